/*
 * Runs the boost, battery and cool-down flows from Home or from an intent action through to their
 * result screen. The choreographer is paused, and the test subscribes to the default EventBus to
 * record every posted event class. Background steps on the common ForkJoinPool are awaited and the
 * looper is advanced in turns, so each chained step and its animation can finish. Other checks
 * cover closing user apps, the exit dialog on back, leaving mid-run and the overheating reminder.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.event.CpuTempUpdateEvent;
import com.dorvirix.games.onebooster.event.MemoryPercentUpdateEvent;
import com.dorvirix.games.onebooster.event.ShowHomeFragmentEvent;
import com.dorvirix.games.onebooster.fragments.home.BasePhoneBoostFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BoostTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the class of every event received on the default bus while registered, in arrival
     * order.
     */
    private final List<Class<?>> events = new ArrayList<>();
    private MainActivity activity;

    /**
     * A parameter of type Object receives every event type, through EventBus's event inheritance.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event.getClass());
    }

    @Before
    public void setUp() {
        // Animations then follow the looper's clock.
        ShadowChoreographer.setPaused(true);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregisters so that posts from later tests do not reach this instance.
        EventBus.getDefault().unregister(this);
    }

    private void start(String action) {
        // A null action gives an intent with no action; the tests that use it then navigate by
        // clicking Home cards.
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).setAction(action)).setup().get();
        frame();
    }

    /** Lays out and runs what was posted (the choreographer is paused). */
    private static void frame() {
        // Each frame step moves the looper 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        frame();
    }

    /** Lets each step's work end and its animation play. */
    private void run() {
        // Each of the six rounds waits up to 5 s for the common ForkJoinPool to go quiet, then
        // moves the looper 2 s. That adds up to as much as 12 s of looper time for chained steps.
        for (int i = 0; i < 6; i++) {
            ForkJoinPool.commonPool().awaitQuiescence(5, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_full);
    }

    private int resultFrom() {
        // Fails unless the top full-screen fragment is a ResultFragment, then returns the feature
        // code passed to it.
        assertTrue(top() instanceof ResultFragment);
        return top().requireArguments().getInt("from");
    }

    @Test
    public void boostFromHomeClosesTheUserAppsAndUpdatesMemory() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        start(null);
        click(R.id.card1);
        run();
        assertEquals(2, resultFrom());
        // getBackgroundPackage reports the package last passed to killBackgroundProcesses, so the
        // installed game is expected to have been closed.
        assertEquals("com.example.game", shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage());
        assertTrue(events.contains(MemoryPercentUpdateEvent.class));
    }

    @Test
    public void eachActionRunsItsScreenToItsResult() {
        String[] actions = {"open phone boost saver", "open battery saver", "Open Cool down fragment"};
        // Expected "from" codes matched by index to the actions: phone boost 2, battery 3, cool
        // down 5.
        int[] results = {2, 3, 5};
        for (int i = 0; i < actions.length; i++) {
            // Each action builds a new activity; the field is overwritten each time.
            start(actions[i]);
            assertTrue(top() instanceof BasePhoneBoostFragment);
            run();
            assertEquals(results[i], resultFrom());
        }
    }

    @Test
    public void backPausesTheRunUntilBackAgain() {
        start(null);
        click(R.id.card2);
        // Back during a run is expected to show the exit dialog. The run should not finish while
        // the dialog is up, as the following run() and check confirm.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, ((BasePhoneBoostFragment) top()).getExitDialogLayout().root.getVisibility());
        run();
        assertTrue(top() instanceof BasePhoneBoostFragment);
        // A second back hides the dialog, and the battery run then reaches its result, 3.
        activity.onBackPressed();
        assertEquals(View.GONE, ((BasePhoneBoostFragment) top()).getExitDialogLayout().root.getVisibility());
        run();
        assertEquals(3, resultFrom());
    }

    @Test
    public void leavingMidRunReturnsHome() {
        start(null);
        click(R.id.card1);
        activity.onBackPressed();
        // The dialog's right-hand button confirms leaving the run.
        click(R.id.tv_dialog_right_actioin);
        run();
        assertTrue(events.contains(ShowHomeFragmentEvent.class));
        // Home may put its rating screen on top; the run neither stays nor ends in a result.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            assertFalse(f instanceof BasePhoneBoostFragment || f instanceof ResultFragment);
    }

    @Test
    public void coolerRemindsWhenHotAndPostsTheNewTemperature() {
        // EXTRA_TEMPERATURE is in tenths of a degree, so 500 means 50.0 degrees, which is expected
        // to post the cool-down reminder at startup.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 500));
        start(null);
        List<Notification> notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The reminder's PendingIntent carries the same action string that the action test uses to
        // open the cooler.
        assertEquals("Open Cool down fragment", shadowOf(notifications.get(0).contentIntent).getSavedIntent().getAction());
        // Clears the startup events so only events from the cooler run are checked.
        events.clear();
        click(R.id.card4);
        run();
        assertEquals(5, resultFrom());
        assertTrue(events.contains(CpuTempUpdateEvent.class));
    }
}
