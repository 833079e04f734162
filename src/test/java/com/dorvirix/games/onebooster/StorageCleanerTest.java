/*
 * Robolectric tests of the storage cleaner: which files a clean deletes and keeps, how a whitelist
 * entry changes later scans, and how the scan reminder opens the cleaner. Junk files are written
 * under the emulated external storage directory. openCleaner delivers the scan action to
 * MainActivity, answers any permission request, and polls until the scan shows its end. row()
 * finds an item by name through the list adapter. The cleaned size is checked against the stored
 * fake size plus the bytes of the checked files.
 */
package com.dorvirix.games.onebooster;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.adapters.JunkExpandableListAdapter;
import com.dorvirix.games.onebooster.fragments.home.storage.AddToWhiteListFragment;
import com.dorvirix.games.onebooster.fragments.home.storage.StorageCleanerFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.handlers.StorageNoScanHandler;
import com.dorvirix.games.onebooster.models.storage_cleaner.JunkGroup;
import com.dorvirix.games.onebooster.models.storage_cleaner.StorageCleaner;
import com.dorvirix.games.onebooster.repositories.common.CommonCleanSizeRepository;
import com.dorvirix.games.onebooster.repositories.common.FakeSizeRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StorageCleanerTest {
    private Application app;

    @Before
    public void setUp() {
        // Both storage permissions are granted for every test; openCleaner can deny some of them
        // again.
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Writes size zero bytes at the path under external storage, creating missing parent folders.
     */
    private static File junk(String path, int size) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    /**
     * Returns the first attached fragment of the type, or null when none is attached.
     */
    private static <T> T find(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /**
     * Opens the cleaner by the reminder's action with the given permissions revoked, grants them
     * when it asks, and waits until its scan has ended.
     */
    private static StorageCleanerFragment openCleaner(String... revoked) throws Exception {
        // The activity is set up before the permissions are denied, then the scan action arrives
        // through newIntent, so the cleaner opens with them revoked.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(revoked);
        MainActivity activity = main.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction("open storage scan")).get();
        shadowOf(getMainLooper()).idle();
        StorageCleanerFragment fragment = find(activity, StorageCleanerFragment.class);
        if (revoked.length > 0) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // The grant goes into the shadow before the callback, and both results are 0
            // (PERMISSION_GRANTED).
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(revoked);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        }
        // Polls up to 200 times at 10 ms (about 2 s) until warning_layout is visible, which marks
        // the scan's end. Sleeping gives the scan time to progress, and idling runs what it posted
        // to the main thread. On timeout the fragment is still returned.
        for (int i = 0; i < 200 && fragment.requireView().findViewById(R.id.warning_layout).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return fragment;
    }

    /** The row of the item named name, as the list shows it. */
    private static View row(StorageCleanerFragment fragment, String name) {
        ExpandableListView list = fragment.requireView().findViewById(R.id.expandable_list_view);
        JunkExpandableListAdapter adapter = (JunkExpandableListAdapter) list.getExpandableListAdapter();
        // Every child of every group is searched by name. getChildView is called with a null
        // convertView, so it builds a new view bound to that item.
        for (int g = 0; g < adapter.getGroupCount(); g++)
            for (int c = 0; c < adapter.getChildrenCount(g); c++)
                if (((JunkGroup.Item) adapter.getChild(g, c)).name.equals(name))
                    return adapter.getChildView(g, c, false, null, list);
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void cleanDeletesCheckedJunkAndKeepsUnchecked() throws Exception {
        // apk 2000, tmp 1000, thumbnail 300 and app cache 4000 bytes are expected to go; the
        // 500-byte log is unchecked below, and the 7000-byte song is not junk.
        File apk = junk("Download/old.apk", 2000);
        File tmp = junk("tmp/a.tmp", 1000);
        File log = junk("logs/x.log", 500);
        File thumb = junk("DCIM/.thumbnails/t.jpg", 300);
        File cache = junk("Android/data/com.gone.app/cache/c.bin", 4000);
        File keep = junk("Music/song.mp3", 7000);
        File empty = new File(Environment.getExternalStorageDirectory(), "Music/empty");
        empty.mkdirs();

        StorageCleanerFragment fragment = openCleaner(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        MainActivity activity = (MainActivity) fragment.requireActivity();
        // Clicking the log's checkbox unchecks it, so the clean keeps that file.
        row(fragment, "x.log").findViewById(R.id.checkbox).performClick();
        fragment.requireView().findViewById(R.id.clean).performClick();
        // Deletion happens off the main thread, so this waits up to about 1 s for the apk to
        // vanish, then idles to show the result.
        for (int i = 0; i < 100 && apk.exists(); i++) Thread.sleep(10);
        shadowOf(getMainLooper()).idle();

        assertFalse(apk.exists() || tmp.exists() || thumb.exists() || cache.exists() || empty.exists());
        assertTrue(log.exists() && keep.exists());
        assertTrue(find(activity, ResultFragment.class) != null);
        // The first scan's fake size is cleaned too; the unchecked log is not counted.
        assertEquals(new FakeSizeRepository(app).get() + 7300, (long) new CommonCleanSizeRepository(app).get());
    }

    @Test
    public void whitelistedAppIsSkippedByLaterScans() throws Exception {
        File cache = junk("Android/data/com.kept.app/cache/c.bin", 4000);
        File tmp = junk("a.tmp", 1000);

        StorageCleanerFragment fragment = openCleaner();
        // A long press on the app's row opens the whitelist dialog, and its add view adds the app
        // to the whitelist.
        row(fragment, "com.kept.app").performLongClick();
        shadowOf(getMainLooper()).idle();
        AddToWhiteListFragment dialog = find((MainActivity) fragment.getActivity(), AddToWhiteListFragment.class);
        dialog.requireView().findViewById(R.id.add).performClick();
        shadowOf(getMainLooper()).idle();

        List<File> found = new ArrayList<>();
        StorageCleaner cleaner = new StorageCleaner(app);
        // In one-thread mode the assertions right after startScanning depend on the end listener
        // having already filled found.
        cleaner.setOneThread(true);
        cleaner.addOnEndListener((groups, total) -> {
            for (JunkGroup g : groups) for (JunkGroup.Item item : g.items) found.addAll(item.files);
        });
        cleaner.startScanning();
        assertTrue(found.contains(tmp));
        // The scan still finds the tmp file but skips the whitelisted app's cache.
        assertFalse(found.contains(cache));
    }

    @Test
    public void reminderOpensTheCleanerAndIsHidden() {
        StorageNoScanHandler.getInstance(app).start();
        // 31 minutes of looper time pass after the handler starts, and the reminder notification
        // is then expected to have been posted.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(31));
        ShadowNotificationManager nm = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification n = nm.getAllNotifications().get(0);
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        // The reminder opens the scan through this action.
        assertEquals("open storage scan", intent.getAction());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(find(activity, StorageCleanerFragment.class) != null);
        // Opening the cleaner from the reminder removes the reminder notification.
        assertEquals(0, nm.size());
    }
}
