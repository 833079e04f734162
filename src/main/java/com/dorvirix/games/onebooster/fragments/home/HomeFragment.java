/*
 * Home dashboard that shows junk-scan status in a central button and opens feature screens over
 * the whole activity from cards. It also shows memory and CPU badges and handles a
 * storage-permission prompt and a one-time rate screen. The EventBus subscription and the
 * StorageCleaner both live from onCreate to onDestroy, and the cleaner's end listener feeds
 * onJunkScanFinished. Each back-stack change re-runs the junk UI, when this fragment is visible,
 * and the badge logic, so the dashboard refreshes when an overlay closes. clearBytesStatic
 * publishes the last computed junk total, or -1 after a recent scan.
 */
package com.dorvirix.games.onebooster.fragments.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.StatFs;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.activities.PermissionActivity;
import com.dorvirix.games.onebooster.databinding.FragmentHomeBinding;
import com.dorvirix.games.onebooster.event.CpuTempUpdateEvent;
import com.dorvirix.games.onebooster.event.MemoryPercentUpdateEvent;
import com.dorvirix.games.onebooster.event.ShowHomeFragmentEvent;
import com.dorvirix.games.onebooster.fragments.AntivirusFragment;
import com.dorvirix.games.onebooster.fragments.RateFragment;
import com.dorvirix.games.onebooster.fragments.home.batterySaver.BatterySaverFragment;
import com.dorvirix.games.onebooster.fragments.home.cpuCooler.CpuCoolerFragment;
import com.dorvirix.games.onebooster.fragments.home.phoneBoost.PhoneBoostFragment;
import com.dorvirix.games.onebooster.fragments.home.storage.StorageCleanerFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.premium.FragmentTryBoosterPremium;
import com.dorvirix.games.onebooster.fragments.views.HomeScreenButton;
import com.dorvirix.games.onebooster.models.PermissionRequestManager;
import com.dorvirix.games.onebooster.models.storage_cleaner.StorageCleaner;
import com.dorvirix.games.onebooster.models.storage_cleaner.StorageCleanerUtil;
import com.dorvirix.games.onebooster.repositories.common.CountFunctionUseRepository;
import com.dorvirix.games.onebooster.repositories.common.CpuTempRepository;
import com.dorvirix.games.onebooster.repositories.common.FakeSizeRepository;
import com.dorvirix.games.onebooster.repositories.common.IsRateDialogShowRepository;
import com.dorvirix.games.onebooster.repositories.common.LastScanTimeRepository;
import com.dorvirix.games.onebooster.repositories.common.MemoryPercentRepository;
import com.dorvirix.games.onebooster.utils.CleanToolUtils;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment implements FragmentManager.OnBackStackChangedListener {
    private StorageCleaner storageCleaner;
    private static final String TAG = "HomeFragment";
    private FragmentHomeBinding layout;
    private HomeScreenButton homeScreenButton;
    private PermissionRequestManager.Storage storagePermissionRequest;
    /**
     * Holds -1 when no fresh count applies. onJunkScanFinished sets it to junk plus any fake size.
     */
    public static long clearBytesStatic = -1;
    /**
     * Because it is static, once the usage threshold sets it, it stays true for the rest of the
     * process.
     */
    private static boolean needToShowRateDialog = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not just its view, and unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        storageCleaner = new StorageCleaner(requireActivity());
        // Only the byte total is used; the junk list is ignored.
        storageCleaner.addOnEndListener((junkList, totalBytes) -> {
            onJunkScanFinished(totalBytes);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        storagePermissionRequest = new PermissionRequestManager.Storage();
        // The ActivityResult API needs registration before the fragment reaches STARTED, which
        // onCreateView satisfies. Each new view asks for permission again.
        storagePermissionRequest.registerForActivityResult(this);
        storagePermissionRequest.tryToRequestStoragePermission(requireContext(), storageResultListener);
        initInterface();
        return layout.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeFragmentShowed(ShowHomeFragmentEvent event) {
        Log.d(TAG, "onHomeFragmentShowed: ");
        int functionUsingCount = new CountFunctionUseRepository(requireContext()).get();
        boolean rateDialogShown = new IsRateDialogShowRepository(requireContext()).get();
        Log.d(TAG, "onHomeFragmentShowed: functionUsingCount : " + functionUsingCount);
        if (functionUsingCount >= 2) {
            needToShowRateDialog = true;
        }
        if (needToShowRateDialog && !rateDialogShown) {
            new IsRateDialogShowRepository(requireContext()).set(true);
            getParentFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame_layout_full, new RateFragment())
                    .addToBackStack("RateFragment")
                    .commit();
        }
    }

    /**
     * Fills the badges, card clicks and junk UI, then listens to the parent back stack.
     * onDestroyView removes that listener.
     */
    private void initInterface() {
        updateTextCardNotification();
        initButtonPanel();
        initJunkScannerUI();

        getParentFragmentManager().addOnBackStackChangedListener(this);
        layout.permissions.setOnClickListener(view -> {
            getParentFragmentManager().beginTransaction().add(
                    R.id.frame_layout_full,
                    new FragmentTryBoosterPremium()
            ).addToBackStack("FragmentTryBoosterPremium").commit();
        });

        layout.noads.setOnClickListener(view -> {
            // Sets MainActivity's static flag before launching PermissionActivity.
            MainActivity.needNotFinishMainActivity = true;
            startActivity(new Intent(requireContext(), PermissionActivity.class));
        });
    }

    /**
     * Logs free, total and used storage, each formatted in both 1000-based and default units.
     */
    private void initMemory() {
        Log.d(TAG, "initInterface: getTotalFreeMemory 1000: " + SizeUtil.getFileSize1000(getTotalFreeMemory()));
        Log.d(TAG, "initInterface: getTotalFreeMemory: " + SizeUtil.getFileSize(getTotalFreeMemory()));
        Log.d(TAG, "initInterface: --------------------------------------------------------------------");

        Log.d(TAG, "initInterface: getTotalMemory 1000: " + SizeUtil.getFileSize1000(getTotalMemory()));
        Log.d(TAG, "initInterface: getTotalMemory: " + SizeUtil.getFileSize(getTotalMemory()));
        Log.d(TAG, "initInterface: --------------------------------------------------------------------");

        Log.d(TAG, "initInterface: getUsedMemory 1000: " + SizeUtil.getFileSize1000(getUsedMemory()));
        Log.d(TAG, "initInterface: getUsedMemory: " + SizeUtil.getFileSize(getUsedMemory()));

    }

    /**
     * Sums available bytes, computed as available blocks times block size, over every app-specific
     * external files directory. For example, 1,000,000 blocks of 4096 bytes give 4,096,000,000.
     */
    public long getTotalFreeMemory() {
        File[] extDirs = getContext().getExternalFilesDirs(null);
        long totalMemory = 0L;
        for (int i = 0; i < extDirs.length; i++) {
            StatFs stats = new StatFs(extDirs[i].getAbsolutePath());
            long avail = stats.getAvailableBlocksLong() * stats.getBlockSizeLong();
            totalMemory += avail;
        }
        return totalMemory;
    }

    /**
     * Sums the capacity, block size times block count, of each entry listed under /mnt/.
     */
    public long getTotalMemory() {
        File[] extDirs = new File("/mnt/").listFiles();
        long totalMemory = 0L;
        for (int i = 0; i < extDirs.length; i++) {
            StatFs stats = new StatFs(extDirs[i].getAbsolutePath());
            long total = stats.getBlockSizeLong() * stats.getBlockCountLong();
            totalMemory += total;
            Log.d(TAG, "getTotalMemory1 path: " + extDirs[i].getAbsolutePath());
            Log.d(TAG, "getTotalMemory1 memory: " + SizeUtil.getFileSize1000(stats.getTotalBytes()));
        }

        return totalMemory;
    }


    /**
     * Subtracts the free sum over the app's external directories from the /mnt capacity sum.
     */
    public long getUsedMemory() {
        return getTotalMemory() - getTotalFreeMemory();
    }

    private void updateTextCardNotification() {
        // Both badges start hidden. They only become visible in the event handlers below.
        layout.card1NotificationText.setVisibility(View.GONE);
        layout.card4NotificationText.setVisibility(View.GONE);

        // The memory percent is refreshed unless a scan is recent under window 2. CPU temperature
        // uses window 5.
        if (!new LastScanTimeRepository(requireContext()).isRecentlyScanned(2)) {
            new MemoryPercentRepository(requireContext()).update();
        }
        if (!new LastScanTimeRepository(requireContext()).isRecentlyScanned(5)) {
            new CpuTempRepository(requireContext()).update();
        }
        int memoryPercent = new MemoryPercentRepository(requireContext()).get();
        float cpuTemp = new CpuTempRepository(requireContext()).get();
        // These thresholds only hide a badge again and never show one.
        if (memoryPercent <= 70) {
            layout.card1NotificationText.setVisibility(View.GONE);
        }

        if (cpuTemp <= 40) {
            layout.card4NotificationText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The parent manager outlives this view, so the listener added in initInterface must be
        // removed here.
        getParentFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the latest HomeScreenButton and the cleaner, both of which were created for
        // this fragment.
        if (homeScreenButton != null) {
            homeScreenButton.release();
        }
        if (storageCleaner != null) {
            storageCleaner.release();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackStackChanged() {
        // Rebuilding the scanner UI only while this fragment is visible avoids restarting
        // animations behind an overlay. The badges are refreshed either way.
        if (isVisible()) {
            initJunkScannerUI();
        }
        updateTextCardNotification();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemoryPercentUpdate(MemoryPercentUpdateEvent memoryPercentUpdateEvent) {
        // Shows the stored percent only when no scan falls within window 2. For example, 83 is
        // shown as "83%".
        layout.card1NotificationText.setVisibility(View.GONE);
        if (!new LastScanTimeRepository(requireContext()).isRecentlyScanned(2)) {
            int memoryPercent = new MemoryPercentRepository(requireContext()).get();
            layout.card1NotificationText.setVisibility(View.VISIBLE);
            layout.card1NotificationText.setText(memoryPercent + "%");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCpuTempUpdate(CpuTempUpdateEvent cpuTempUpdateEvent) {
        // Uses the same pattern with window 5, and CleanToolUtils formats the temperature text.
        layout.card4NotificationText.setVisibility(View.GONE);
        if (!new LastScanTimeRepository(requireContext()).isRecentlyScanned(5)) {
            float cpuTemp = new CpuTempRepository(requireContext()).get();
            layout.card4NotificationText.setVisibility(View.VISIBLE);
            layout.card4NotificationText.setText(CleanToolUtils.getCpuTemperatureString(cpuTemp, requireContext()));

        }
    }

    /**
     * The fake size from FakeSizeRepository is added only on the first scan. For example, 0 bytes
     * on a later scan gives 0 and the safe state, while 5,000,000 bytes gives the warning state
     * with that size formatted.
     */
    private void onJunkScanFinished(long totalBytes) {
        homeScreenButton.stopScanAnim();
        layout.tvJunkStatus.setText(R.string.junk_found);
        long fakeSize = StorageCleanerUtil.isFirstScan(requireContext())
                ? new FakeSizeRepository(requireContext()).get()
                : 0;
        long clearBytes = totalBytes + fakeSize;
        clearBytesStatic = clearBytes;
        if (clearBytes == 0) {
            setSafeState();
        } else {
            setWarningState(clearBytes);
        }
    }

    private void initJunkScannerUI() {
        // A new HomeScreenButton wraps centerLayout on each call. The field keeps only the latest
        // one, which is the one onDestroy releases.
        homeScreenButton = new HomeScreenButton(layout.centerLayout);
        homeScreenButton.startRippleAnim();
        // A scan within window 1 shows stored-usage figures instead of scanning and clears the
        // static total.
        boolean isScanned = new LastScanTimeRepository(requireContext()).isRecentlyScanned(1);
        layout.tvJunkFoundSize.setVisibility(View.GONE);
        layout.tvJunkSize.setVisibility(View.GONE);
        if (isScanned) {
            clearBytesStatic = -1;
            setSafeState();
        } else {
            setScanningState();
        }
        // The first-scan flag is passed to the cleaner after the UI state is chosen.
        storageCleaner.setFirstScan(StorageCleanerUtil.isFirstScan(requireContext()));

    }

    /**
     * Replaces the storage text with the junk size, formatted by getFileSize.
     */
    private void setWarningState(long totalSize) {
        layout.tvJunkSize.setVisibility(View.GONE);
        layout.tvJunkFoundSize.setVisibility(View.VISIBLE);
        layout.tvJunkFoundSize.setText(SizeUtil.getFileSize(totalSize));
    }

    /**
     * Shows used over total storage in 1000-based units, then turns the button green and stops the
     * scan animation.
     */
    private void setSafeState() {
        long totalUsedMemory = CleanToolUtils.getTotalUsedMemory(getContext());
        long totalMemory = CleanToolUtils.getTotalMemory(getContext());
        String totalStorage = SizeUtil.getFileSize1000(totalUsedMemory) + " / " + SizeUtil.getFileSize1000(totalMemory);
        layout.tvJunkStatus.setText(R.string.storage_used);
        layout.tvJunkSize.setText(totalStorage);
        layout.tvJunkSize.setVisibility(View.VISIBLE);
        homeScreenButton.setGreenColor();
        homeScreenButton.stopScanAnim();
    }

    private void setScanningState() {
        layout.tvJunkStatus.setText(R.string.str_scanning);
        homeScreenButton.startScanAnim();
        homeScreenButton.setRedColor();
        // If the cleaner already finished, for example while this view was being rebuilt, its
        // stored total is reported at once.
        if (storageCleaner.isScanningComplete()) {
            onJunkScanFinished(storageCleaner.getScanningBytes());
        }

        // A scan starts only when none is running, so repeated back-stack changes do not restart
        // it.
        if (!storageCleaner.isScanning()) {
            storageCleaner.startScanning();
        }
    }

    private void initButtonPanel() {
        // Each target is added, not replaced, over frame_layout_full, with slide animations and a
        // back-stack name equal to its class. The commit fires onBackStackChanged.
        layout.centerButton.setOnClickListener(view -> {
            getParentFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left)
                    .add(R.id.frame_layout_full, new StorageCleanerFragment())
                    .addToBackStack("StorageCleanerFragment").commit();
        });

        layout.card1.setOnClickListener(view -> {
            getParentFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left)
                    .add(R.id.frame_layout_full, new PhoneBoostFragment())
                    .addToBackStack("PhoneBoostFragment").commit();
        });

        layout.card2.setOnClickListener(view -> {
            getParentFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left)
                    .add(R.id.frame_layout_full, new BatterySaverFragment())
                    .addToBackStack("BatterySaverFragment").commit();
        });

        layout.card3.setOnClickListener(view -> {
            getParentFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left)
                    .add(R.id.frame_layout_full, new AntivirusFragment())
                    .addToBackStack("AntivirusFragment").commit();
        });

        layout.card4.setOnClickListener(view -> {
            getParentFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.translate_right_to_center, R.anim.translate_center_to_left)
                    .add(R.id.frame_layout_full, new CpuCoolerFragment())
                    .addToBackStack("CpuCoolerFragment").commit();
        });
    }

    /**
     * On denial, a dialog's Yes retries with this same listener, so each new denial shows the
     * dialog again until the user picks No. The granted case takes no action.
     */
    PermissionRequestManager.ResultListener storageResultListener = new PermissionRequestManager.ResultListener() {
        @Override
        public void onFailed() {
            new AlertDialog.Builder(requireContext(), R.style.MyDialogTheme)
                    .setTitle(R.string.permission_request)
                    .setMessage(R.string.home_screen_storage_permission)
                    .setPositiveButton(android.R.string.yes, (dialogInterface, i) -> {
                        storagePermissionRequest.tryToRequestStoragePermission(requireContext(), storageResultListener);
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        }

        @Override
        public void onGranted() {

        }
    };
}
