/*
 * Drives the security scan and the automatic antivirus schedule under Robolectric, with the main
 * looper advanced by hand. Packages are added to the shadow package manager, and a screen is
 * opened by building MainActivity with an intent action. runUntil then alternates real sleeps with
 * looper steps while the scan runs off the main thread. The scheduled worker is also run directly
 * through TestWorkerBuilder, and its stored reports are checked. The open report page is expected
 * to pick those reports up.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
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
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.airbnb.lottie.LottieTask;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.adapters.AntivirusResultAdapter;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.automaticVirusScan.ViewPagerSecuritySettingFragment;
import com.dorvirix.games.onebooster.objects.AntivirusReport;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AntivirusReportRepository;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AutoAntivirusLastTimeRepository;
import com.dorvirix.games.onebooster.repositories.common.PremiumRepository;
import com.dorvirix.games.onebooster.workers.AutoAntivirusWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AntivirusTest {
    private static final String FLAGGED = "com.flashlight.spy";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs Lottie's tasks inline on the calling thread, so animation loading completes inside
        // looper idles instead of on a background pool.
        LottieTask.EXECUTOR = Runnable::run;
        // With the choreographer paused, frames advance only as the looper clock is moved forward.
        ShadowChoreographer.setPaused(true);
        // Gives WorkManager.getInstance a test instance for this application; this must happen
        // before any UI enqueues work.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
    }

    /**
     * Registers a minimal package with the shadow package manager, so package queries made in the
     * test process see it.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static MainActivity open(String action) {
        // The intent action picks the screen MainActivity opens. setup runs create, start, resume
        // and makes the activity visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(action)).setup().get();
        settle();
        // Robolectric leaves the window app-invisible, which keeps Lottie from playing.
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        return activity;
    }

    /**
     * Advances the main looper clock by one second, running each task that falls due in that
     * window.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // Runs the main looper in frame-sized steps while the scan thread works, until done.
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Bounded at 5000 rounds, which is about 5 s of real sleep and 50 s of looper time. A
        // stuck scan therefore fails the assertion below instead of hanging.
        for (int i = 0; i < 5000 && !done.getAsBoolean(); i++) {
            Thread.sleep(1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    private static BooleanSupplier resultShown(MainActivity activity) {
        return () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only the first ResultFragment found decides the outcome, and it counts only when
                // its "from" argument is 4, the value these tests tie to the security scan.
                if (f instanceof ResultFragment) return f.requireArguments().getInt("from") == 4;
            }
            return false;
        };
    }

    @Test
    public void scanListsFlaggedAppAndItsUninstallLeadsToResult() throws Exception {
        install("com.example.notes");
        install(FLAGGED);
        MainActivity activity = open("open security fragment");
        RecyclerView list = activity.findViewById(R.id.app_list);
        // Two packages are installed, but only the flagged one is expected to produce a row.
        runUntil(() -> list.getChildCount() == 1);
        assertEquals(FLAGGED, ((AntivirusResultAdapter) list.getAdapter()).getAppInfos().get(0).getPackageName());

        // Registers a handler for the exact uninstall intent, so a package manager lookup of that
        // intent finds an activity.
        ResolveInfo uninstaller = new ResolveInfo();
        uninstaller.activityInfo = new ActivityInfo();
        uninstaller.activityInfo.packageName = "com.android.packageinstaller";
        uninstaller.activityInfo.name = "UninstallerActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_UNINSTALL_PACKAGE, Uri.parse("package:" + FLAGGED)), uninstaller);
        list.getChildAt(0).findViewById(R.id.uninstall).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("package:" + FLAGGED, request.intent.getDataString());
        // Feeds RESULT_OK back as the uninstall outcome. The row is then expected gone at once,
        // and with the list empty the result screen follows.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(0, list.getAdapter().getItemCount());
        runUntil(resultShown(activity));

        // A new scan reads the apps anew: the removed one is gone, one installed since is flagged.
        shadowOf(app.getPackageManager()).deletePackage(FLAGGED);
        install("com.sms.cashbot");
        // A fresh activity runs the second scan; the first activity is left as it is.
        RecyclerView again = open("open security fragment").findViewById(R.id.app_list);
        runUntil(() -> again.getChildCount() == 1);
        assertEquals("com.sms.cashbot", ((AntivirusResultAdapter) again.getAdapter()).getAppInfos().get(0).getPackageName());
    }

    @Test
    public void cleanDeviceGoesStraightToResult() throws Exception {
        MainActivity activity = open("open security fragment");
        runUntil(resultShown(activity));
    }

    @Test
    public void automaticScanIsScheduledAndPremiumWorkerReportIsShown() throws Exception {
        install(FLAGGED);
        MainActivity activity = open("open automatic antivirus");
        settle();
        // The pager is expected on page index 1, with the empty-report text visible because
        // nothing is stored yet.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_auto_scanning)).getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty_security_report).getVisibility());

        activity.findViewById(R.id.switch_auto_security).performClick();
        // The unique work is looked up by the fragment's WORK_NAME, and the switch click is
        // expected to leave it enqueued.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(ViewPagerSecuritySettingFragment.WORK_NAME).get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        // A run the test WorkManager may start at once scans nothing for a non-premium user.
        assertTrue(new AntivirusReportRepository(app).getAll().isEmpty());

        // The premium flag is set before the direct run, so this run's scan is expected to store a
        // report, unlike the non-premium case above.
        new PremiumRepository(app).set(true);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // TestWorkerBuilder needs an executor. doWork is submitted to the single thread and the
        // test blocks on the future.
        AutoAntivirusWorker worker = TestWorkerBuilder.from(app, AutoAntivirusWorker.class, executor).build();
        assertEquals(ListenableWorker.Result.success(), executor.submit(worker::doWork).get());
        // Index 0 is a risk report because FLAGGED is still installed at this point.
        assertEquals(AntivirusReport.TYPE_RISK, new AntivirusReportRepository(app).getAll().get(0).getType());

        // Lets the open report page react to the stored report; one row should then show and the
        // empty text should hide.
        settle();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_security_report)).getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty_security_report).getVisibility());

        // The next scan after the app's removal is safe.
        shadowOf(app.getPackageManager()).deletePackage(FLAGGED);
        // Zeroes the stored last-run time before the second direct run, which is then expected to
        // append a second report.
        new AutoAntivirusLastTimeRepository(app).set(0L);
        executor.submit(worker::doWork).get();
        // Reports accumulate in order, so index 1 holds this run's safe result after the earlier
        // risk at index 0.
        assertEquals(AntivirusReport.TYPE_OK, new AntivirusReportRepository(app).getAll().get(1).getType());
    }
}
