/*
 * Robolectric tests of the launch flow: consent screen, privacy page, storage permission, splash
 * timing, the storage and antivirus prompts, and the permissions screen. Helpers pop the next
 * started intent and check its class, and they answer the last permission request with one result
 * for both permissions. tap() sends a real touch through the window, so a view on top of the
 * target receives it. The helper then idles so work posted by the handlers has run before the
 * checks. Intents that one screen starts are fed to Robolectric to build the next screen.
 */
package com.dorvirix.games.onebooster;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.storage.IStorageManager;
import android.os.storage.VolumeInfo;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.activities.PermissionActivity;
import com.dorvirix.games.onebooster.activities.start.AppLaunchAntivirusActivity;
import com.dorvirix.games.onebooster.activities.start.AppLaunchStorageActivity;
import com.dorvirix.games.onebooster.activities.start.StartActivity;
import com.dorvirix.games.onebooster.activities.start.StartPrivacyActivity;
import com.dorvirix.games.onebooster.activities.start.WebActivity;
import com.dorvirix.games.onebooster.repositories.common.FirstLaunchRepository;
import com.dorvirix.games.onebooster.utils.StorageQueryUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStorageStatsManager;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * Pops the next started intent and checks its target class. A screen that started nothing
     * makes getComponent fail here. The intent is returned so a test can build the started
     * activity from it.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The second requested permission must be WRITE_EXTERNAL_STORAGE, and both entries get the
     * same result, so the request is expected to hold two permissions. Idling then runs anything
     * the result handler posted.
     */
    private static void answer(Activity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(WRITE_EXTERNAL_STORAGE, request.requestedPermissions[1]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result, result});
        shadowOf(getMainLooper()).idle();
    }

    // A real touch at the view's centre, dispatched to the window as a finger would.
    private static void tap(Activity activity, int viewId) {
        // Idling first lets layout finish, so the location and size below are real values and not
        // zeros.
        shadowOf(getMainLooper()).idle();
        View view = activity.findViewById(viewId);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For a view at (100, 200) in the window, 300 wide and 80 high, the touch lands at (250,
        // 240).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // DOWN then UP at one point through the decor view lets hit-testing choose the topmost
        // view under the finger. performClick would reach the target directly, past any overlay.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Builds the screen, clicks the view, and expects MainActivity to start with the given action
     * (null for skip). The screen must also be finishing.
     */
    private static void opensMain(Class<? extends Activity> screen, int viewId, String action) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        activity.findViewById(viewId).performClick();
        assertEquals(action, next(activity, MainActivity.class).getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchConsentAsksStorageAndOpensStorageScreen() {
        StartPrivacyActivity activity = Robolectric.buildActivity(StartPrivacyActivity.class).setup().get();
        CheckBox checkbox = activity.findViewById(R.id.checkbox);
        View start = activity.findViewById(R.id.button_layout);
        int[] before = new int[2], after = new int[2];
        start.getLocationInWindow(before);
        // An unchecked consent box must show the tip.
        checkbox.setChecked(false);
        assertTrue(activity.findViewById(R.id.tip).isShown());
        // The overlay covers Start and takes its taps, and Start does not move.
        tap(activity, R.id.button_layout);
        // Start keeps its window position, so the tap at its centre went to the overlay.
        start.getLocationInWindow(after);
        assertArrayEquals(before, after);
        // No consent is stored (null, not false) and nothing is started while the box is
        // unchecked.
        assertEquals(null, new FirstLaunchRepository(activity).get());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        checkbox.setChecked(true);
        activity.findViewById(R.id.privacy).performClick();
        // WebActivity is built from the very intent the privacy view started, so the loaded URL
        // comes from that intent.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next(activity, WebActivity.class)).setup().get();
        assertEquals("https://legal-pages.example/privacy", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        // Once the box is checked, the same tap reaches Start; consent is stored as TRUE before
        // the permission prompt is answered.
        tap(activity, R.id.button_layout);
        assertEquals(Boolean.TRUE, new FirstLaunchRepository(activity).get());
        // A denied storage permission still leads on to the storage screen.
        answer(activity, PackageManager.PERMISSION_DENIED);
        next(activity, AppLaunchStorageActivity.class);

        // With consent already stored, a new consent screen goes straight to StartActivity.
        next(Robolectric.buildActivity(StartPrivacyActivity.class).setup().get(), StartActivity.class);
    }

    @Test
    public void splashGoesToMainOfflineAndAfterTheBarOnline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a disconnected network, the splash starts MainActivity during setup.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        next(Robolectric.buildActivity(StartActivity.class).setup().get(), MainActivity.class);

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        StartActivity online = Robolectric.buildActivity(StartActivity.class).setup().get();
        // When online, nothing starts at once; the splash waits for its bar to fill.
        assertEquals(null, shadowOf(online).getNextStartedActivity());
        // After 15 seconds of looper time the bar is at 100, and either MainActivity or the
        // antivirus prompt has been started.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(100, ((ProgressBar) online.findViewById(R.id.progress_bar)).getProgress());
        String nextScreen = shadowOf(online).getNextStartedActivity().getComponent().getClassName();
        assertTrue(nextScreen.equals(MainActivity.class.getName()) || nextScreen.equals(AppLaunchAntivirusActivity.class.getName()));

        // A splash left before the bar fills opens nothing later.
        ActivityController<StartActivity> left = Robolectric.buildActivity(StartActivity.class).setup();
        // Destroying the splash before its bar fills must stop the later start, even after the
        // same 15 seconds pass.
        left.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(null, shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void storageScreenCountsEachVolumeOnceAndOpensScanOrSkips() {
        // The phone's private volume, its emulated view and a mounted card.
        Context app = RuntimeEnvironment.getApplication();
        // The emulated volume gets no path and no mounted state; the private and public volumes
        // get both.
        VolumeInfo[] volumes = {new VolumeInfo("private", VolumeInfo.TYPE_PRIVATE, null, null),
                new VolumeInfo("emulated", VolumeInfo.TYPE_EMULATED, null, null), new VolumeInfo("card", VolumeInfo.TYPE_PUBLIC, null, null)};
        volumes[0].path = app.getFilesDir().getPath();
        volumes[2].path = app.getExternalCacheDir().getPath();
        volumes[0].state = volumes[2].state = VolumeInfo.STATE_MOUNTED;
        ActivityController<AppLaunchStorageActivity> storage = Robolectric.buildActivity(AppLaunchStorageActivity.class);
        // The StorageManager's internal service field is replaced by a proxy that answers every
        // call with the volumes array. This must happen before setup(), so the screen reads these
        // volumes when it is created.
        ReflectionHelpers.setField(storage.get().getSystemService(Context.STORAGE_SERVICE), "mStorageManager",
                Proxy.newProxyInstance(IStorageManager.class.getClassLoader(), new Class<?>[]{IStorageManager.class}, (proxy, method, args) -> volumes));
        String info = ((TextView) storage.setup().get().findViewById(R.id.storage_info)).getText().toString();
        // The expected total is the shadow's default storage total plus the card's total space,
        // with the emulated view not counted a second time. The text ends with "/" and the
        // formatted total.
        long total = ShadowStorageStatsManager.DEFAULT_STORAGE_TOTAL_BYTES + app.getExternalCacheDir().getTotalSpace();
        assertTrue(info, info.endsWith("/" + StorageQueryUtil.getUnit(total, 1000, app)));

        // Clean opens the storage scan in MainActivity, and skip opens MainActivity with no
        // action.
        opensMain(AppLaunchStorageActivity.class, R.id.clean, "open storage scan");
        opensMain(AppLaunchStorageActivity.class, R.id.skip, null);
    }

    @Test
    public void antivirusPromptOpensScanOrSkips() {
        // Scan opens the security screen in MainActivity, and skip opens it with no action.
        opensMain(AppLaunchAntivirusActivity.class, R.id.scan, "open security fragment");
        opensMain(AppLaunchAntivirusActivity.class, R.id.skip, null);
    }

    @Test
    public void homeNoAdsOpensPermissionsThatAsk() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // The no-ads view sets the static needNotFinishMainActivity flag and starts
        // PermissionActivity.
        main.findViewById(R.id.noads).performClick();
        assertTrue(MainActivity.needNotFinishMainActivity);
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, next(main, PermissionActivity.class)).setup().get();
        TextView storage = activity.findViewById(R.id.storage);
        // Before the grant, the storage row's text ends with the ask string.
        assertTrue(storage.getText().toString().endsWith(activity.getString(R.string.start_permission_ask)));

        storage.performClick();
        // Permissions are granted in the shadow before the result is delivered, so any permission
        // check made on the result agrees with the granted answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertTrue(storage.getText().toString().endsWith(activity.getString(R.string.start_permission_granted)));

        // The notification row opens the notification-listener settings.
        activity.findViewById(R.id.notification).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
