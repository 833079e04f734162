/*
 * Checks Home's storage and junk display, the temperature badge, usage counting on the result
 * screen and the one-time rating prompt. Statics and the EventBus singleton persist across tests
 * in the shared sandbox, so setUp resets them by reflection. Files, battery broadcasts and StatFs
 * stats are staged before MainActivity is built. Result and rating screens are added directly to
 * the full-screen frame on the back stack, with the main looper idled after each step.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.fragments.RateFragment;
import com.dorvirix.games.onebooster.fragments.home.HomeFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.repositories.common.CountFunctionUseRepository;
import com.dorvirix.games.onebooster.repositories.common.FakeSizeRepository;
import com.dorvirix.games.onebooster.repositories.common.IsRateDialogShowRepository;
import com.dorvirix.games.onebooster.repositories.common.LastCleanSizeRepository;
import com.dorvirix.games.onebooster.repositories.common.LastScanTimeRepository;
import com.dorvirix.games.onebooster.utils.CleanToolUtils;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Storage permissions are granted before any activity starts, since the junk scan works on
        // external storage files.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Statics outlive a test in the shared sandbox: drop earlier tests' subscribers and Home's flags.
        HomeFragment.clearBytesStatic = -1;
        // Nulling EventBus's private singleton makes the next getDefault create a new bus with no
        // leftover subscribers.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Resets Home's private static rating flag so an earlier test cannot bring up the rating
        // screen.
        Field rate = HomeFragment.class.getDeclaredField("needToShowRateDialog");
        rate.setAccessible(true);
        rate.setBoolean(null, false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The last fragment in the manager's list is taken as the one on top.
     */
    private static Fragment top(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private static ResultFragment openResult(MainActivity activity, int from) {
        // Adds a result screen over the full frame on the back stack, as a finished feature would.
        ResultFragment result = new ResultFragment().setFromWhere(from);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, result)
                .addToBackStack("ResultFragment").commit();
        idle();
        return result;
    }

    @Test
    public void homeShowsFoundJunkThenStorageUsedAfterAClean() throws Exception {
        // A single 5000-byte .tmp file at the external storage root is the only junk staged.
        try (RandomAccessFile f = new RandomAccessFile(new File(Environment.getExternalStorageDirectory(), "a.tmp"), "rw")) {
            f.setLength(5000);
        }
        // 455 tenths of a degree is 45.5, which matches the 45.5f expected on the badge.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 455));
        MainActivity activity = start();
        // Polls up to 200 times with 10 ms sleeps, about 2 s, until the scan replaces the -1 that
        // setUp stored.
        for (int i = 0; i < 200 && HomeFragment.clearBytesStatic == -1; i++) {
            Thread.sleep(10);
            idle();
        }
        TextView found = activity.findViewById(R.id.tv_junk_found_size);
        // The first scan adds the kept fake size.
        assertEquals(SizeUtil.getFileSize(5000 + new FakeSizeRepository(app).get()), found.getText().toString());
        assertEquals(View.VISIBLE, found.getVisibility());
        // The first temperature reading reaches the new Home screen's badge.
        TextView cpu = activity.findViewById(R.id.card4_notification_text);
        assertEquals(CleanToolUtils.getCpuTemperatureString(45.5f, app).toString(), cpu.getText().toString());
        assertEquals(View.VISIBLE, cpu.getVisibility());

        // Internal storage of 1000 blocks (4096 bytes each), 400 free.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400);
        // With a stored last-scan time, Home is expected to show storage used instead of the junk
        // found.
        new LastScanTimeRepository(app).set(1);
        activity = start();
        TextView storage = activity.findViewById(R.id.tv_junk_size);
        // Used space is (1000 - 400) * 4096 = 2457600 bytes, shown in base 1000 as 2.46 MB, over a
        // total of 4096000 bytes shown as 4.10 MB.
        assertEquals(SizeUtil.getFileSize1000(600 * 4096) + " / " + SizeUtil.getFileSize1000(1000 * 4096),
                storage.getText().toString());
        assertEquals(View.VISIBLE, storage.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_junk_found_size).getVisibility());
    }

    @Test
    public void resultRecordsUseAndSecondUseAsksOnceForRating() {
        MainActivity activity = start();
        FragmentManager fm = activity.getSupportFragmentManager();
        openResult(activity, 2);
        // Opening the result for feature 2 is expected to mark it recently scanned and count one
        // use.
        assertTrue(new LastScanTimeRepository(app).isRecentlyScanned(2));
        assertEquals(1, new CountFunctionUseRepository(app).get());
        activity.onBackPressed();
        idle();
        // The first use leaves nothing behind: back pops the result and no rating screen is
        // stacked.
        assertEquals(0, fm.getBackStackEntryCount());

        // 2048 bytes at base 1024 formats as 2.00 KB in the result text.
        new LastCleanSizeRepository(app).set(2048);
        ResultFragment result = openResult(activity, 1);
        TextView text = result.getView().findViewById(R.id.tv_result);
        assertTrue(text.getText().toString().contains(SizeUtil.getFileSize(2048)));
        // On the second use, pressing done is expected to stack the rating screen and store that
        // it was shown.
        result.getView().findViewById(R.id.tv_done).performClick();
        idle();
        assertTrue(top(activity) instanceof RateFragment);
        assertTrue(new IsRateDialogShowRepository(app).get());

        top(activity).getView().findViewById(R.id.tv_rate).performClick();
        idle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Activity checks are off here, so the market-scheme intent is recorded as started without
        // needing a handler. Rating also empties the back stack.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertEquals(0, fm.getBackStackEntryCount());

        // Third use: the rating is not asked again.
        openResult(activity, 5);
        // Back is used here instead of done, and the rating screen should still stay away.
        activity.onBackPressed();
        idle();
        assertEquals(0, fm.getBackStackEntryCount());
        assertFalse(top(activity) instanceof RateFragment);
    }

    @Test
    public void rateOpensWebStoreWithoutMarketApp() {
        // With activity checks on, starting an intent that no activity resolves fails, so only the
        // web link registered below can start.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        MainActivity activity = start();
        // The rating screen is added on its own, without a result screen beneath it.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new RateFragment())
                .addToBackStack("RateFragment").commit();
        idle();
        top(activity).getView().findViewById(R.id.tv_rate).performClick();
        assertEquals(web.getData(), shadowOf(app).getNextStartedActivity().getData());
    }
}
