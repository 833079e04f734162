/*
 * Covers automatic junk cleaning end to end. The toolkit row opens the cleaner, its switch
 * enqueues and cancels unique work, and a radio button stores the interval. AutoCleanWorker is run
 * inline against files of known size in external storage's Download folder. Each run is checked
 * for deleted files, stored reports, a broadcast, a notification and the refreshed report page.
 * Other checks confirm that nothing changes for non-premium users, for junk under the threshold,
 * or within the interval.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.fragments.toolkit.ToolkitFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.automaticCleaner.AutomaticCleanerFragment;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanTimeRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.CleanReportRepository;
import com.dorvirix.games.onebooster.repositories.common.PremiumRepository;
import com.dorvirix.games.onebooster.workers.AutoCleanWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutoCleanTest {
    /**
     * One mebibyte, 1 << 20 = 1048576 bytes. This matches SizeUtil's 1024 base, so 60 * MB prints
     * as 60.00 MB.
     */
    private static final long MB = 1L << 20;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setLength gives the file its size without writing content, so large junk files are cheap to
     * create.
     */
    private static File junk(String name, long size) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        File file = new File(dir, name);
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            f.setLength(size);
        }
        return file;
    }

    private ListenableWorker.Result runWorker() {
        // Runnable::run executes the worker inline. doWork is called directly, outside WorkManager
        // scheduling.
        return TestWorkerBuilder.from(app, AutoCleanWorker.class, Runnable::run).build().doWork();
    }

    private WorkInfo.State workState() throws Exception {
        // Returns the state of the first entry under the unique name; get(0) throws if nothing was
        // enqueued.
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("AutoCleanWorker").get();
        return infos.get(0).getState();
    }

    @Test
    public void toolkitRowOpensCleanerWhoseSwitchSchedulesAndCancelsWorker() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        Fragment toolkit = null;
        // If more than one ToolkitFragment is present, the last one wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof ToolkitFragment) toolkit = f;
        RecyclerView rows = toolkit.getView().findViewById(R.id.recycler_view);
        // RecyclerView creates no view holders until it is measured and laid out. The 1000 by 2000
        // box leaves room for row 1.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        Fragment cleaner = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_full);
        assertTrue(cleaner instanceof AutomaticCleanerFragment);
        View root = cleaner.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.bottom_dialog).getVisibility());

        root.findViewById(R.id.switch_auto_clean).performClick();
        assertEquals(WorkInfo.State.ENQUEUED, workState());
        ((RadioGroup) root.findViewById(R.id.rg_auto_clean_time)).getChildAt(2).performClick();
        assertEquals(3 * 24 * 3600_000L, new AutoCleanTimeRepository(app).get());

        // A second click turns the switch off, and the same unique work should end up cancelled.
        root.findViewById(R.id.switch_auto_clean).performClick();
        assertEquals(WorkInfo.State.CANCELLED, workState());
    }

    @Test
    public void premiumWorkerDeletesJunkOverThresholdAndReportShowsIt() throws Exception {
        new PremiumRepository(app).set(true);
        // A 60 MB .apk is expected to count as junk over the threshold, while the 1 MB .tmp in the
        // next test is not.
        File apk = junk("old.apk", 60 * MB);
        // The report page is open, still empty, when the worker's report arrives.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).setAction("open automatic cleaning")).setup().get();
        idle();
        View root = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_full).getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_empty_clean_report).getVisibility());
        // The worker runs while the report page is open, so the checks at the end show whether the
        // page refreshed from the new report.
        assertEquals(ListenableWorker.Result.success(), runWorker());
        idle();
        assertFalse(apk.exists());
        // The report keeps the deleted byte count, 62914560 for 60 MB.
        assertEquals(60 * MB, new CleanReportRepository(app).getAll().get(0).getSize());
        // Exactly one posted notification is expected, along with a broadcast carrying the
        // worker's action.
        assertEquals(AutoCleanWorker.ACTION_AUTOMATIC_CLEAN, shadowOf(app).getBroadcastIntents().get(0).getAction());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).size());

        // Within the interval nothing runs again.
        File log = junk("again.log", 60 * MB);
        // The result is ignored here; the file still existing and the report count staying at 1
        // show that the run was skipped.
        runWorker();
        assertTrue(log.exists());
        assertEquals(1, new CleanReportRepository(app).getAll().size());

        assertEquals(1, ((ViewPager) root.findViewById(R.id.vp_auto_clean)).getCurrentItem());
        // 62914560 / 1024 / 1024 = 60, formatted by SizeUtil as 60.00 MB.
        assertEquals("60.00 MB", ((TextView) root.findViewById(R.id.tv_total_cleansize)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.tv_empty_clean_report).getVisibility());
    }

    @Test
    public void workerChangesNothingWhenNotPremiumOrBelowThreshold() throws Exception {
        new PremiumRepository(app).set(false);
        File apk = junk("old.apk", 60 * MB);
        runWorker();
        assertTrue(apk.exists());
        // The test deletes this file itself, so the premium run below sees only the 1 MB file.
        apk.delete();

        new PremiumRepository(app).set(true);
        File tmp = junk("small.tmp", MB);
        // Success is still returned when nothing is cleaned, with no report stored and no
        // broadcast sent.
        assertEquals(ListenableWorker.Result.success(), runWorker());
        assertTrue(tmp.exists());
        assertTrue(new CleanReportRepository(app).getAll().isEmpty());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}
