/*
 * Checks three toolkit tools end to end under Robolectric: each test makes files or fake installed
 * packages, opens a tool with tapTool, then checks the rows shown and what survives a delete or
 * uninstall. tapTool builds MainActivity once per test, shows pager page 1 and clicks a row of the
 * toolkit list. Rows exist only after list lays the RecyclerView out, and scanned idles the main
 * looper until the file search hides the empty view.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.adapters.AntivirusResultAdapter;
import com.dorvirix.games.onebooster.fragments.FragmentPhotoCleaner;
import com.dorvirix.games.onebooster.fragments.toolkit.ToolkitFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.largeFilesCleaner.LargeFilesCleanerFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.premium.FragmentTryBoosterPremium;
import com.dorvirix.games.onebooster.fragments.toolkit.uninstallApps.UninstallAppsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ToolkitToolsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null at each test's start, as JUnit makes a new instance per test; later taps in one test
     * reuse it.
     */
    private MainActivity activity;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(Fragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_view);
        // A layout pass at a fixed 1000 by 3000 size makes the RecyclerView bind rows; without it
        // getChildAt and findViewHolderForAdapterPosition find none.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** Taps a row of the toolkit tab; returns the screen on top. */
    private Fragment tapTool(int position) {
        if (activity == null) activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ToolkitFragment) list(f).findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        // The tool's screen is expected to be the last fragment added once idling has run the
        // click's transaction.
        idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /** Waits for the screen's file search; returns its list. */
    private static RecyclerView scanned(Fragment screen) throws InterruptedException {
        View empty = screen.getView().findViewById(R.id.empty);
        // At most 200 polls of 10 ms, about two seconds; if the empty view never hides, the list
        // is returned anyway.
        for (int i = 0; i < 200 && empty.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            idle();
        }
        return list(screen);
    }

    private static File file(String name, long size, int firstByte) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength gives the size; only the first byte is written, so files differ by size
            // and first byte.
            out.setLength(size);
            out.write(firstByte);
        }
        return file;
    }

    @Test
    public void largeFilesAreListedLargestFirstAndOnlyCheckedOnesDeleted() throws Exception {
        // 30 << 20 is 31,457,280 bytes (30 MiB); the 1 MiB file is expected to stay off the list.
        File big = file("Movies/big.mp4", 30 << 20, 0);
        File other = file("other.zip", 12 << 20, 0);
        File small = file("Download/small.pdf", 1 << 20, 0);
        Fragment screen = tapTool(3);
        assertTrue(screen instanceof LargeFilesCleanerFragment);
        RecyclerView list = scanned(screen);
        assertEquals(2, list.getAdapter().getItemCount());
        // Deleting big from row 0 proves the largest-first order.
        list.getChildAt(0).performClick();
        screen.getView().findViewById(R.id.delete).performClick();
        assertFalse(big.exists());
        assertTrue(other.exists() && small.exists());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void photosCleanerIsPremiumAndDeletesTheCheckedCopy() throws Exception {
        // a and b match in size and first byte; c has another first byte, and exactly one of a and
        // b must be deleted.
        File a = file("DCIM/a.jpg", 5000, 1);
        File b = file("Pictures/b.JPG", 5000, 1);
        File other = file("DCIM/c.png", 5000, 2);
        // Row 4 opens the premium offer until IS_PREMIUM is set, then the cleaner in the same
        // activity.
        assertTrue(tapTool(4) instanceof FragmentTryBoosterPremium);
        MainActivity.IS_PREMIUM.setValue(true);
        Fragment screen = tapTool(4);
        assertTrue(screen instanceof FragmentPhotoCleaner);
        assertEquals(2, scanned(screen).getAdapter().getItemCount());
        screen.getView().findViewById(R.id.delete).performClick();
        assertNotEquals(a.exists(), b.exists());
        assertTrue(other.exists());
    }

    @Test
    public void uninstalledAppLeavesTheList() {
        // The uninstall list is expected to show exactly these two packages without any wait.
        for (String name : new String[]{"com.example.notes", "com.example.game"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        Fragment screen = tapTool(5);
        assertTrue(screen instanceof UninstallAppsFragment);
        RecyclerView list = list(screen);
        AntivirusResultAdapter adapter = (AntivirusResultAdapter) list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        String tapped = adapter.getAppInfos().get(0).getPackageName();

        // A handler for the exact uninstall intent lets it resolve in the shadow package manager.
        ResolveInfo uninstaller = new ResolveInfo();
        uninstaller.activityInfo = new ActivityInfo();
        uninstaller.activityInfo.packageName = "com.android.packageinstaller";
        uninstaller.activityInfo.name = "UninstallerActivity";
        Intent uninstall = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, Uri.parse("package:" + tapped));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(uninstall, uninstaller);
        list.getChildAt(0).findViewById(R.id.uninstall).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // filterEquals ignores extras, comparing action, data, type, class, package and
        // categories.
        assertTrue(uninstall.filterEquals(request.intent));
        // A RESULT_OK answer stands for a finished uninstall, after which the tapped package must
        // leave the list.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(1, adapter.getItemCount());
        assertNotEquals(tapped, adapter.getAppInfos().get(0).getPackageName());
    }
}
