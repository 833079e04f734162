/*
 * Robolectric tests of the notification cleaner, from the access prompt through cleaning, swipe
 * dismissal and clear-all, and of the cleaner staying idle while it is off. The service's static
 * CLEANED live list is shared by the service and the list screen. Each test resets it, because
 * static state outlives a single test. The service is built by Robolectric and fed notifications
 * by hand through onNotificationPosted. Counts on the shadow NotificationManager check that the
 * taskbar notification and a single summary are all that remain.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.adapters.NotificationCleanedAdapter;
import com.dorvirix.games.onebooster.adapters.utils.SwipeDismissCallback;
import com.dorvirix.games.onebooster.fragments.toolkit.ToolkitFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner.NotificationCleanerAnimationFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner.NotificationCleanerFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner.NotificationCleanerSettingFragment;
import com.dorvirix.games.onebooster.services.NotificationCleanerService;
import com.dorvirix.games.onebooster.services.TaskbarService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationListenerService;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationCleanerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Idles, then returns the last fragment in the manager's list, which the tests treat as the
     * screen most recently added.
     */
    private static Fragment top(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Moves to the Toolkit page and lays out its list so row 0 has a view holder. It clicks that
     * row, then returns the screen on top.
     */
    private static Fragment openFromToolkit(MainActivity activity) {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ToolkitFragment) {
                RecyclerView rows = f.getView().findViewById(R.id.recycler_view);
                // measure then layout makes the RecyclerView create holders; without it
                // findViewHolderForAdapterPosition(0) returns null.
                rows.measure(0, 0);
                rows.layout(0, 0, 1000, 3000);
                rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            }
        }
        return top(activity);
    }

    @Test
    public void accessThenSwitchOnThenCleanListDismissAndClearAll() {
        // CLEANED is static, so a list left by an earlier test would change the counts below;
        // setValue is allowed because the test runs on the main thread.
        NotificationCleanerService.CLEANED.setValue(new ArrayList<>());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment screen = openFromToolkit(activity);
        assertTrue(screen instanceof NotificationCleanerAnimationFragment);
        // Without listener access, Allow sends the user to the system's notification-listener
        // settings.
        screen.getView().findViewById(R.id.allow).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // Writing the flattened component into enabled_notification_listeners makes the app see
        // its listener as granted.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationCleanerService.class).flattenToString());
        // The animation screen is popped first, so the next openFromToolkit adds a new screen on
        // top instead of stacking on the old one.
        activity.getSupportFragmentManager().popBackStack();
        screen = openFromToolkit(activity);
        assertTrue(screen instanceof NotificationCleanerSettingFragment);
        // Turn on opens the cleaned-list screen, which the later steps read.
        screen.getView().findViewById(R.id.turn_on).performClick();
        screen = top(activity);
        assertTrue(screen instanceof NotificationCleanerFragment);

        // The taskbar notification is posted first, so the count of two below includes it.
        Robolectric.buildService(TaskbarService.class).create().startCommand(0, 1);
        NotificationCleanerService service = Robolectric.buildService(NotificationCleanerService.class).create().get();
        ShadowNotificationListenerService shadow = shadowOf(service);
        // Each loop adds one notification from another package and posts the newest active one
        // (the last in the array) to the service, which cancels it while the cleaner is on.
        for (int id = 1; id <= 3; id++) {
            Notification notification = new Notification.Builder(app, "10117").setContentTitle("title " + id).build();
            shadow.addActiveNotification("com.other.app", id, notification);
            StatusBarNotification[] active = service.getActiveNotifications();
            service.onNotificationPosted(active[active.length - 1]);
        }
        // All three posted notifications are gone from the active list.
        assertEquals(0, service.getActiveNotifications().length);
        // The summary stands beside the taskbar notification and its five buttons.
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification taskbar = shadowOf(manager).getNotification(TaskbarService.TASKBAR_ID);
        assertEquals(5, taskbar.actions.length);
        // Two notifications means the taskbar plus one summary for all three cleaned items, not
        // one summary per item.
        assertEquals(2, shadowOf(manager).size());
        for (Notification shown : shadowOf(manager).getAllNotifications()) {
            // Every notification other than the taskbar must open the list screen through that
            // action.
            if (shown != taskbar) assertEquals("OpenNotificationListFragment", shadowOf(shown.contentIntent).getSavedIntent().getAction());
        }

        RecyclerView list = screen.getView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals(3, list.getAdapter().getItemCount());
        // onSwiped is called directly on a SwipeDismissCallback over the list's adapter, with no
        // touch gesture. Position 0 holds "title 1", so after the swipe "title 2" leads the two
        // that remain.
        new SwipeDismissCallback((NotificationCleanedAdapter) list.getAdapter())
                .onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.END);
        assertEquals(2, NotificationCleanerService.CLEANED.getValue().size());
        assertEquals("title 2", NotificationCleanerService.CLEANED.getValue().get(0).getTitle().toString());
        // Clear all empties the adapter and cancels the summary, so the taskbar notification is
        // the only one left.
        screen.getView().findViewById(R.id.clean_all).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(1, shadowOf(manager).size());
        assertEquals(taskbar, shadowOf(manager).getAllNotifications().get(0));
    }

    @Test
    public void cleanerOffLeavesNotificationsAndActionOpensList() {
        NotificationCleanerService.CLEANED.setValue(new ArrayList<>());
        // The cleaner is never turned on in this test, so posting must leave the notification
        // active and CLEANED empty.
        NotificationCleanerService service = Robolectric.buildService(NotificationCleanerService.class).create().get();
        shadowOf(service).addActiveNotification("com.other.app", 1, new Notification.Builder(app, "10117").build());
        service.onNotificationPosted(service.getActiveNotifications()[0]);
        assertEquals(1, service.getActiveNotifications().length);
        assertTrue(NotificationCleanerService.CLEANED.getValue().isEmpty());

        // Launching with the summary's action alone opens the list screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent("OpenNotificationListFragment")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof NotificationCleanerFragment && fragment.isVisible();
        }
        assertTrue(shown);
    }
}
