/*
 * Robolectric tests for the Mine tab rows, the premium offer and purchase, charging optimization
 * and the taskbar notification. start() opens MainActivity with an optional action and drains the
 * activities started during launch. After that, getNextStartedActivity reports only what a tap
 * started. tapMine returns either the intent a row started or the fragment now in the full-screen
 * container, and the tests cast it to the type they expect. The notification tests read the posted
 * notifications through the shadow NotificationManager held in a field, and they start
 * TaskbarService directly.
 */
package com.dorvirix.games.onebooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.activities.start.WebActivity;
import com.dorvirix.games.onebooster.fragments.FragmentBillingPurchased;
import com.dorvirix.games.onebooster.fragments.mine.MineFragment;
import com.dorvirix.games.onebooster.fragments.mine.about.AboutFragment;
import com.dorvirix.games.onebooster.fragments.mine.manual.ManualFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ChargingOptimizationFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.SettingFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.ToolkitFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.premium.FragmentTryBoosterPremium;
import com.dorvirix.games.onebooster.models.BillingManager;
import com.dorvirix.games.onebooster.repositories.common.PremiumRepository;
import com.dorvirix.games.onebooster.services.TaskbarService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the app's NotificationManager, used to read the charging and taskbar notifications
     * by their ids.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    /**
     * Set by start(); each test that touches the activity calls start() first.
     */
    private MainActivity activity;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds MainActivity with the given action (null opens the plain tabs) and idles. It then
     * pops every intent started so far, so later reads see only intents started by the test's own
     * taps.
     */
    private void start(String action) {
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).setAction(action)).setup().get();
        idle();
        while (shadowOf(activity).getNextStartedActivity() != null) ;
    }

    /**
     * Opened screens are placed in frame_layout_full, so its current fragment is the screen on
     * top; it returns null when that container is empty.
     */
    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_full);
    }

    private void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        idle();
    }

    /**
     * Switches the pager, then idles so the page fragment is created. It returns the first
     * attached fragment of the type and throws AssertionError when none is attached.
     */
    private <T extends Fragment> T tab(int index, Class<T> type) {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(index);
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type);
    }

    private RecyclerView mineRows() {
        RecyclerView rows = tab(2, MineFragment.class).getView().findViewById(R.id.recycler_view);
        // A manual layout makes the RecyclerView bind view holders. Without it,
        // findViewHolderForAdapterPosition returns null. 3000 pixels of height leaves room for
        // every row that is tapped.
        rows.layout(0, 0, 1000, 3000);
        return rows;
    }

    // The activity intent a Mine row started, or the screen it opened.
    private Object tapMine(int position) {
        mineRows().findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        // A started activity takes precedence. If the row started nothing, the fragment on top is
        // returned, so callers cast by what they expect, for example Intent for rows 3 and 4.
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started != null ? started : top();
    }

    /**
     * Taps the row, checks the screen type, presses the screen's own back view, and expects the
     * screen to be gone from the top container.
     */
    private void assertOpensAndBack(int position, Class<?> type) {
        Fragment screen = (Fragment) tapMine(position);
        assertTrue(type.isInstance(screen));
        click(screen, R.id.back);
        assertFalse(type.isInstance(top()));
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        start(null);
        // Registers an activity that answers ACTION_SENDTO with the mailto scheme, so an intent of
        // that kind can resolve while the rows are tapped.
        ComponentName mail = new ComponentName("mail.app", "mail.app.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mail, filter);

        assertOpensAndBack(0, FragmentTryBoosterPremium.class);
        assertOpensAndBack(1, ManualFragment.class);
        // Row 3 starts a chooser, so the intent the test sees is the chooser wrapper and not the
        // inner intent.
        assertEquals(Intent.ACTION_CHOOSER, ((Intent) tapMine(3)).getAction());
        // Row 4 opens a URI that ends with a details query for this app's own package name.
        assertTrue(((Intent) tapMine(4)).getDataString().endsWith("details?id=" + app.getPackageName()));

        Fragment about = (Fragment) tapMine(5);
        assertTrue(about instanceof AboutFragment);
        // The privacy view starts WebActivity and passes the address in the url extra, which is
        // read back below.
        click(about, R.id.privacy_policy);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://booster-site.example/privacy", web.getStringExtra("url"));
        click(about, R.id.back);

        // Settings comes last because the test leaves ChargingOptimizationFragment on top without
        // going back.
        Fragment settings = (Fragment) tapMine(2);
        assertTrue(settings instanceof SettingFragment);
        click(settings, R.id.setting_charging);
        assertTrue(top() instanceof ChargingOptimizationFragment);
    }

    @Test
    public void buyingAsNewUserLeavesUserUnpaid() {
        start(null);
        Fragment offer = (Fragment) tapMine(0);
        // After buy, the static premium flag and the stored flag both stay false, and the offer's
        // premium_container holds no fragment.
        click(offer, R.id.buy);
        assertFalse(MainActivity.isPremium());
        assertFalse(new PremiumRepository(app).get());
        assertNull(offer.getChildFragmentManager().findFragmentById(R.id.premium_container));
    }

    @Test
    public void purchaseUnlocksPremiumLive() throws Exception {
        start(null);
        // The Toolkit page's banner must be visible before the purchase, so its later GONE state
        // shows a live change.
        View banner = tab(1, ToolkitFragment.class).getView().findViewById(R.id.try_booster_premiuim);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        idle();
        Fragment offer = top();

        // The purchase JSON carries the premium product id, a token and acknowledged=true; the
        // second argument is its signature.
        Purchase purchase = new Purchase("{\"productId\":\"" + BillingManager.PREMIUM_SKU
                + "\",\"purchaseToken\":\"token\",\"acknowledged\":true}", "signature");
        // Response code 0 is the billing library's OK code, so the listener treats the list as a
        // successful purchase.
        BillingManager.getInstance(app).onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase));
        // Idling delivers the updates the purchase posted, before the flags and views are checked.
        idle();

        assertTrue(MainActivity.isPremium());
        assertTrue(new PremiumRepository(app).get());
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(offer.getChildFragmentManager().findFragmentById(R.id.premium_container) instanceof FragmentBillingPurchased);
        // Five rows remain after the purchase, one fewer than the six positions (0 to 5) tapped in
        // mineRowsOpenTheirScreens.
        assertEquals(5, mineRows().getAdapter().getItemCount());
    }

    @Test
    public void chargingOptimizationReactsToChargerOnlyWhenOn() {
        // A second installed package gives the charger action something to act on. The shadow
        // ActivityManager records it as the last package passed to killBackgroundProcesses.
        shadowOf(app.getPackageManager()).addPackage("other.app");
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        start("open charge optimization setting");
        Fragment setting = top();
        assertTrue(setting instanceof ChargingOptimizationFragment);
        // TaskbarService owns CHARGING_ID, so it is started before the charger broadcasts; flags 0
        // and start id 1 are passed to onStartCommand.
        Robolectric.buildService(TaskbarService.class).create().startCommand(0, 1);

        // While the switch is off, a power-connected broadcast must post no charging notification
        // and kill nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle();
        assertNull(notifications.getNotification(TaskbarService.CHARGING_ID));
        assertNull(shadowOf(am).getBackgroundPackage());

        // Clicking the switch turns the option on; the same broadcast is then sent again.
        click(setting, R.id.charging_switch);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle();
        assertEquals("other.app", shadowOf(am).getBackgroundPackage());
        Notification notification = notifications.getNotification(TaskbarService.CHARGING_ID);
        // Tapping the charging notification reopens the setting screen through the same action
        // start() used.
        assertEquals("open charge optimization setting", shadowOf(notification.contentIntent).getSavedIntent().getAction());
    }

    @Test
    public void taskbarButtonsCarryTheFiveActions() {
        // Starting the service alone, with no activity, posts the taskbar notification.
        Robolectric.buildService(TaskbarService.class).create().startCommand(0, 1);
        Notification notification = notifications.getNotification(TaskbarService.TASKBAR_ID);
        // The ongoing flag keeps the notification in place when the shade is cleared.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        String[] actions = {"open phone boost saver", "open battery saver", "open storage scan",
                "open security fragment", "Open Cool down fragment"};
        assertEquals(actions.length, notification.actions.length);
        // Buttons are matched by position, so the order of actions must match the order of
        // buttons, and every button targets MainActivity.
        for (int i = 0; i < actions.length; i++) {
            Intent intent = shadowOf(notification.actions[i].actionIntent).getSavedIntent();
            assertEquals(actions[i], intent.getAction());
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        }
    }
}
