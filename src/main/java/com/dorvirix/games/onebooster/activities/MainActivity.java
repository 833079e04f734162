/*
 * Hosts the app's main screen: a three-tab pager (home, toolkit, mine) with an overlay container,
 * R.id.frame_layout_full, that holds full-screen feature fragments on the back stack. onCreate
 * loads the premium flag into a static LiveData, counts app starts, creates billing, builds the
 * tabs, starts two services and two handlers, then routes the launch intent's action. onNewIntent
 * routes later actions the same way. Each route clears the back stack and adds one feature
 * fragment. Back presses go to the top overlay fragment, or show an exit dialog when none is open.
 * onDestroy releases what onCreate set up.
 */
package com.dorvirix.games.onebooster.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.start.StartActivity;
import com.dorvirix.games.onebooster.adapters.MainFragmentAdapter;
import com.dorvirix.games.onebooster.databinding.ActivityMainBinding;
import com.dorvirix.games.onebooster.fragments.AntivirusFragment;
import com.dorvirix.games.onebooster.fragments.home.HomeFragment;
import com.dorvirix.games.onebooster.fragments.home.batterySaver.BatterySaverFragment;
import com.dorvirix.games.onebooster.fragments.home.cpuCooler.CpuCoolerFragment;
import com.dorvirix.games.onebooster.fragments.home.phoneBoost.PhoneBoostFragment;
import com.dorvirix.games.onebooster.fragments.home.storage.StorageCleanerFragment;
import com.dorvirix.games.onebooster.fragments.mine.MineFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ChargingOptimizationFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.ToolkitFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.automaticCleaner.AutomaticCleanerFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.automaticVirusScan.AutomaticVirusScanningFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner.NotificationCleanerFragment;
import com.dorvirix.games.onebooster.handlers.StorageScanHandler;
import com.dorvirix.games.onebooster.handlers.TemperatureHandler;
import com.dorvirix.games.onebooster.interfaces.OnBackPressedImpl;
import com.dorvirix.games.onebooster.models.BillingManager;
import com.dorvirix.games.onebooster.models.RemindNotificationManager;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.repositories.common.CountStartRepository;
import com.dorvirix.games.onebooster.repositories.common.PremiumRepository;
import com.dorvirix.games.onebooster.services.NotificationCleanerService;
import com.dorvirix.games.onebooster.services.TaskbarService;
import com.dorvirix.games.onebooster.utils.CleanToolUtils;
import com.dorvirix.games.onebooster.utils.NetworkUtils;
import com.dorvirix.games.onebooster.utils.SizeUtil;

public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";
    /**
     * Shared premium flag, readable from anywhere in the app. It stays null until
     * initPremiumStatus runs, so callers should go through isPremium rather than read it directly.
     */
    public static MutableLiveData<Boolean> IS_PREMIUM;

    public static void initPremiumStatus(Context context) {
        // The value is present as soon as IS_PREMIUM is assigned, and the static field keeps no
        // reference to the context.
        IS_PREMIUM = new MutableLiveData<>(new PremiumRepository(context).get());
        Log.d(TAG, "onCreate: Bill IS_PREMIUM : " + IS_PREMIUM.getValue());
    }

    private ActivityMainBinding layout;
    public static boolean isOpenedUninstallAppsFragment = false;

    private final HomeFragment homeFragment = new HomeFragment();
    private final ToolkitFragment toolkitFragment = new ToolkitFragment();
    private final MineFragment mineFragment = new MineFragment();

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private AlertDialog exitAlertDialog = null;
    private StorageScanHandler storageScanHandler;
    private TemperatureHandler temperatureHandler;

    /**
     * Returns false both before initPremiumStatus has run and when the stored value is null. This
     * lets callers skip their own null checks.
     */
    public static boolean isPremium() {
        MutableLiveData<Boolean> data = IS_PREMIUM;
        if (data != null && data.getValue() != null) {
            return IS_PREMIUM.getValue();
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Runs first in onCreate, before any other step that may query network state.
        NetworkUtils.initialize((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE));

        initPremiumStatus(this);

//        IncreaseOpenApp when init start
        new CountStartRepository(this).increase();
        // The counter is increased just before this read. The shortcut is added only on the start
        // where the count reads exactly 4, so later starts (5, 6, …) do not add it again.
        if (new CountStartRepository(this).get() == 4) addAppShortCut();

        // Paired with destroy() in onDestroy.
        BillingManager.getInstance(getApplication()).create();

        initInterface();

        // Each startService call is inside this try. If the first throws, the second is skipped.
        // The failure is printed, and the activity goes on to register its handlers.
        try {
            startService(new Intent(getBaseContext(), NotificationCleanerService.class));
            startService(new Intent(getBaseContext(), TaskbarService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        registerStorageScanHandler();
        registerTemperatureHandler();
        if (getIntent() != null) {
            // At creation no fragment is known, so handleIntent's instanceof guards all fail. A
            // matching action always opens its fragment.
            handleIntent(getIntent().getAction(), null);
        }
    }

    //    add short cut after start 4 times
    private void addAppShortCut() {
        Intent activateIntent = new Intent(Intent.ACTION_VIEW);
        activateIntent.setClass(this, MainActivity.class);
        activateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activateIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        CleanToolUtils.addShortIcon(this, getString(R.string.app_name)
                , R.drawable.ic_launcher_app_a, activateIntent);
    }

    private void registerStorageScanHandler() {
        storageScanHandler = new StorageScanHandler(getBaseContext());
        storageScanHandler.start();
    }

    private void registerTemperatureHandler() {
        temperatureHandler = new TemperatureHandler(getBaseContext());
        temperatureHandler.start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent: ");
        if (intent != null) {
            String action = intent.getAction();
            Log.d(TAG, "onNewIntent: action : " + action);
            try {
                // The last entry of getFragments() serves as the currently shown fragment. If it
                // already has the requested type, handleIntent opens nothing new. The catch covers
                // an empty list, where index size-1 is -1.
                handleIntent(action, getSupportFragmentManager().getFragments().get((getSupportFragmentManager().getFragments().size() - 1)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void handleIntent(String action, Fragment fragment) {
        // A bare Fragment matches none of the instanceof checks below, so a null argument means
        // "always open".
        if (fragment == null) fragment = new Fragment();
        // A switch on a null String throws NullPointerException. The empty string matches no case
        // and falls through harmlessly.
        if (action == null) action = "";
        switch (action) {
            case "open phone boost saver":
                // The five reminder-driven actions in this run of cases also hide the reminder
                // notification. The toolkit and settings actions below do not.
                RemindNotificationManager.getInstance().hideNotification(getBaseContext());
                if (!(fragment instanceof PhoneBoostFragment)) {
                    // Clears every earlier overlay so the new fragment is the only one on the
                    // stack. add() is used rather than replace, so the fragment sits above the
                    // pager. Its back-stack name is its class name.
                    popBackStackAll();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new PhoneBoostFragment()).addToBackStack("PhoneBoostFragment").commit();
                }
                break;
            case "open battery saver":
                RemindNotificationManager.getInstance().hideNotification(getBaseContext());
                if (!(fragment instanceof BatterySaverFragment)) {
                    popBackStackAll();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new BatterySaverFragment()).addToBackStack("BatterySaverFragment").commit();
                }
                break;
            case "open storage scan":
                RemindNotificationManager.getInstance().hideNotification(getBaseContext());
                if (!(fragment instanceof StorageCleanerFragment)) {
                    popBackStackAll();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new StorageCleanerFragment()).addToBackStack("StorageCleanerFragment").commit();
                }
                break;
            case "open security fragment":
                RemindNotificationManager.getInstance().hideNotification(getBaseContext());
                if (!(fragment instanceof AntivirusFragment)) {
                    popBackStackAll();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new AntivirusFragment()).addToBackStack("AntivirusFragment").commit();
                }
                break;
            case "Open Cool down fragment":
                RemindNotificationManager.getInstance().hideNotification(getBaseContext());
                if (!(fragment instanceof CpuCoolerFragment)) {
                    popBackStackAll();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new CpuCoolerFragment()).addToBackStack("CpuCoolerFragment").commit();
                }
                break;
            case "open automatic cleaning":
                if (!(fragment instanceof AutomaticCleanerFragment)) {
                    popBackStackAll();
                    // setShowResult(true) is chained onto the new fragment before it is added.
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new AutomaticCleanerFragment().setShowResult(true)).addToBackStack("AutomaticCleanerFragment").commit();
                }
                break;
            case "open automatic antivirus":
                if (!(fragment instanceof AutomaticVirusScanningFragment)) {
                    popBackStackAll();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new AutomaticVirusScanningFragment().setShowResult(true)).addToBackStack("AutomaticVirusScanningFragment").commit();
                }
                break;
            case "open charge optimization setting":
                if (!(fragment instanceof ChargingOptimizationFragment)) {
                    popBackStackAll();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new ChargingOptimizationFragment()).addToBackStack("ChargingOptimizationFragment").commit();
                }
                break;
            case "OpenNotificationListFragment":
                if (!(fragment instanceof NotificationCleanerFragment)) {
                    popBackStackAll();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new NotificationCleanerFragment()).addToBackStack("NotificationCleanerFragment").commit();
                }
                break;
        }
    }

    private void popBackStackAll() {
        // popBackStackImmediate pops synchronously, so the count drops on each pass. The loop ends
        // once the stack is empty.
        while (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Initialize Interface
     */
    private void initInterface() {
        initViewPager();
    }

    /**
     * Initialize View Pager interface
     * Bottom Navigation Bar
     */
    private void initViewPager() {
        // set View
        viewPager = layout.viewPager;
        tabLayout = layout.tabs;
        // new set View Pager Adapter
        final MainFragmentAdapter mainFragmentAdapter = new MainFragmentAdapter(getSupportFragmentManager(), getBaseContext());
        // add frament to Adapter
        mainFragmentAdapter.addFragment(homeFragment);
        // Adding order fixes tab order: index 0 home, 1 toolkit, 2 mine.
        mainFragmentAdapter.addFragment(toolkitFragment);
        mainFragmentAdapter.addFragment(mineFragment);
        // set Adpater
        viewPager.setAdapter(mainFragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Custom tab views are applied after setupWithViewPager, because that call rebuilds the
        // tabs from the adapter. The tab count therefore matches the three fragments added above.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(mainFragmentAdapter.getTabView(i));
        }
        // The listener is attached only afterwards and does not fire for the initial selection.
        // Tab 0 is therefore styled as selected by hand here.
        mainFragmentAdapter.changeTabState(tabLayout.getTabAt(0), true, tabLayout.getSelectedTabPosition());

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab fires both this and onTabUnselected for the old tab. Both pass
                // the current selected position to the adapter.
                mainFragmentAdapter.changeTabState(tab, true, tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                mainFragmentAdapter.changeTabState(tab, false, tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void showExitDialog() {
        // The size text in the message is formatted from the bytes the home screen found
        // cleanable.
        String size = SizeUtil.getFileSize(HomeFragment.clearBytesStatic);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null);

        TextView desTv = dialogView.findViewById(R.id.tv_dialog_exit_des);
        desTv.setText(String.format(getString(R.string.exit_without_trying_clean), size));
        dialogView.findViewById(R.id.tv_dialog_exit_leftactioin).setOnClickListener(v -> {
            // The left button closes the activity without cleaning.
            finish();
        });
        dialogView.findViewById(R.id.tv_dialog_exit_rightaction).setOnClickListener(v -> {
            try {
                // The right button opens the storage cleaner over the pager and closes the dialog.
                // exitAlertDialog is assigned below before any click can arrive, so it is set when
                // this runs.
                getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full, new StorageCleanerFragment()).addToBackStack("StorageCleanerFragment").commit();
                exitAlertDialog.dismiss();
            } catch (Exception ignored) {
            }
        });
        builder.setView(dialogView);
        exitAlertDialog = builder.show();
    }

    /**
     * Stays false until the first onStop. The check in onStart therefore skips the very first
     * start and acts only on returns to the foreground.
     */
    private boolean isAfterOnStop;
    /**
     * Other code can set this to suppress the launch in the next onStart. onStart clears it every
     * time, so it holds for one start only.
     */
    public static boolean needNotFinishMainActivity;

    @Override
    protected void onStart() {
        super.onStart();
        // StartActivity is launched only when all four conditions hold: the activity is returning
        // from a stop, suppression is off, the device is online, and the user is not premium.
        if ((isAfterOnStop && !needNotFinishMainActivity && NetworkUtils.isOnline(getBaseContext())
                && !IS_PREMIUM.getValue())) {
            Intent activateIntent = new Intent(this, StartActivity.class);
            activateIntent.putExtra("a", "a");
            startActivity(activateIntent);
        }
        // Cleared on every start, whether or not StartActivity was launched.
        needNotFinishMainActivity = false;
    }


    @Override
    protected void onStop() {
        super.onStop();
        isAfterOnStop = true;
    }

    @Override
    public void onBackPressed() {
        long clearBytes = HomeFragment.clearBytesStatic;
        // A non-empty back stack means an overlay fragment from frame_layout_full is showing.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            Fragment fragment = null;
            // Pager pages have R.id.view_pager as their id, so they are skipped. The last other
            // fragment in the list is taken as the top overlay.
            for (Fragment added : getSupportFragmentManager().getFragments()) if (added.getId() != R.id.view_pager) fragment = added;
            // The overlay can consume the press by returning true. Only when it returns false does
            // the default pop run.
            if ((fragment instanceof OnBackPressedImpl) && !((OnBackPressedImpl) fragment).onBackPressed()) {
                super.onBackPressed();
            }
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0 && clearBytes != -1) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().release();
        BillingManager.getInstance(getApplication()).destroy();
        // These null checks guard against destruction before onCreate reached handler
        // registration.
        if (storageScanHandler != null) storageScanHandler.release();
        if (temperatureHandler != null) temperatureHandler.release();
    }
}
