/*
 * Runs a storage junk scan and lets the user delete the selected results. It first asks for
 * storage permission, and then runs the same setup in a fixed order: initFakeSize, then
 * initInterface (its list adapter reads fakeSize), then initStorageCleaner (its listeners write to
 * that adapter). While the scan runs, StorageCleaner listeners update the progress bar, the path
 * text, the size text and the app bar color. When the scan ends, the adapter's groups are replaced
 * by the result. clean() hands the groups to a background deletion, records the selected size in
 * two repositories and swaps in ResultFragment. The flags isCompleted, cleanStart and
 * isSaveInstance steer the exit dialog, the teardown and the fragment transactions.
 */
package com.dorvirix.games.onebooster.fragments.home.storage;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.adapters.JunkExpandableListAdapter;
import com.dorvirix.games.onebooster.databinding.FragementStorageCleanerBinding;
import com.dorvirix.games.onebooster.event.OpenFragmentAddAppToWhiteListEvent;
import com.dorvirix.games.onebooster.event.ShowHomeFragmentEvent;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.handlers.StorageNoScanHandler;
import com.dorvirix.games.onebooster.interfaces.OnBackPressedImpl;
import com.dorvirix.games.onebooster.models.AdManager;
import com.dorvirix.games.onebooster.models.PermissionRequestManager;
import com.dorvirix.games.onebooster.models.storage_cleaner.StorageCleaner;
import com.dorvirix.games.onebooster.models.storage_cleaner.StorageCleanerUtil;
import com.dorvirix.games.onebooster.repositories.common.CommonCleanSizeRepository;
import com.dorvirix.games.onebooster.repositories.common.FakeSizeRepository;
import com.dorvirix.games.onebooster.repositories.common.LastCleanSizeRepository;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StorageCleanerFragment extends BaseFragment implements OnBackPressedImpl {
    private static final String TAG = "PhoneBoosterFragment";

    /**
     * Set in onCreateView; every init method and listener reads it, so none of them may run before
     * inflation.
     */
    FragementStorageCleanerBinding layout;
    /**
     * Created in onCreate, so it exists before onCreateView uses it, and released in onDestroy.
     */
    private StorageCleaner storageCleaner;
    private JunkExpandableListAdapter adapter;
    private PermissionRequestManager.Storage storagePermissionRequest;
    /**
     * Added to the scanned byte count in the size text; initFakeSize makes it 0 unless this is the
     * first scan.
     */
    private long fakeSize = 0;
    /**
     * Becomes true only in the scan end listener; onBackPressed uses it to choose the exit
     * dialog's buttons.
     */
    private boolean isCompleted = false;

    ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * onGranted repeats the setup sequence that onCreateView runs when no request is needed, but
     * it does not load ads.
     */
    PermissionRequestManager.ResultListener storageResultListener = new PermissionRequestManager.ResultListener() {
        @Override
        public void onGranted() {
            initFakeSize();
            initInterface();
            initStorageCleaner();
        }

        @Override
        public void onFailed() {
            // Every dismissal fires the dismiss listener, including one from the Yes button, so
            // hide() runs even after Yes starts a new permission request.
            new AlertDialog.Builder(requireContext(), R.style.MyDialogTheme)
                    .setTitle(R.string.permission_request)
                    .setMessage(R.string.home_screen_storage_permission)
                    .setPositiveButton(android.R.string.yes, (di, i) -> {
                        // The click can arrive after the fragment has detached, and
                        // requireContext() would then throw.
                        if (getContext() != null) {
                            storagePermissionRequest.tryToRequestStoragePermission(requireContext(), storageResultListener);
                        }
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .setOnDismissListener(di -> {
                        hide();
                    }).show();
        }
    };
    /**
     * Set by clean(); while it is true, onDestroyView does not start StorageNoScanHandler.
     */
    private boolean cleanStart = false;
    /**
     * True from onSaveInstanceState until the next onStart; clean() skips its fragment
     * transactions during that window, because committing after the state is saved throws
     * IllegalStateException.
     */
    private boolean isSaveInstance = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragement_storage_cleaner, container, false);
        storagePermissionRequest = new PermissionRequestManager.Storage();
        storagePermissionRequest.registerForActivityResult(this);
        // When this returns true, the bare view is returned, and onGranted sets up the adapter,
        // listeners and scan once storage is granted.
        if (storagePermissionRequest.tryToRequestStoragePermission(requireContext(), storageResultListener)) {
            return layout.getRoot();
        }
        // The order matters: the list adapter built in initInterface reads fakeSize, and the scan
        // listeners write to that adapter.
        initFakeSize();
        initInterface();
        initStorageCleaner();
        AdManager.getInstance().loadNativeAds(requireContext());
        AdManager.getInstance().loadInterstitialAd(requireContext());
        return layout.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storageCleaner = new StorageCleaner(requireActivity());
        // Registered here and unregistered in onDestroy, so events can arrive even while no view
        // exists.
        EventBus.getDefault().register(this);

    }

    private void initInterface() {

        // Stays disabled until onCleanSizeUpdate sees a nonzero selection outside progress mode.
        layout.clean.setEnabled(false);

        layout.back.setOnClickListener(view -> onBackPressed());
        layout.clean.setOnClickListener(view -> clean());

        initListAdapter();
        initExpandableLV(adapter);
        initExitDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openFragmentAddToWhiteList(OpenFragmentAddAppToWhiteListEvent event) {
        // The container is made visible before the child fragment is added into it.
        layout.frameLayoutStorage.setVisibility(View.VISIBLE);
        getParentFragmentManager().beginTransaction()
                .add(R.id.frame_layout_storage, new AddToWhiteListFragment().setAppObject(event.appObject))
                .addToBackStack("AddToWhiteListFragment")
                .commit();
    }

    private void initListAdapter() {
        adapter = new JunkExpandableListAdapter(requireContext());
        adapter.getGroups().addAll(StorageCleanerUtil.generateAllGroups(
                requireContext(),
                StorageCleanerUtil.isFirstScan(requireContext()),
                fakeSize
        ));
        // On a first scan, the last generated group is marked complete at once; with six groups,
        // that is index 5.
        if (StorageCleanerUtil.isFirstScan(requireContext())) {
            adapter.addCompleteGroups(adapter.getGroupCount() - 1);
        }
    }

    private void initExpandableLV(JunkExpandableListAdapter adapter) {
        // Shows the selected size now and again after each checkbox click; the end listener calls
        // this again for the new groups.
        onCleanSizeUpdate();
        adapter.setCbClickListener((view, pos) -> {
            onCleanSizeUpdate();
        });
        layout.expandableListView.setAdapter(adapter);
        layout.expandableListView.setGroupIndicator(null);
    }


    private void initStorageCleaner() {
        storageCleaner.setFirstScan(StorageCleanerUtil.isFirstScan(requireContext()));
        storageCleaner.addOnUpdateListener((progress, fraction, color) -> {
            layout.progressBar.setProgress(progress);
            handleCompleteProgress(fraction);
            // A color code of 1 fades main to red, and 3 fades yellow to red only when
            // isColorHook() is true; any other code leaves the app bar as it is.
            if (color == 1) {
                colorAppBar(R.color.main, R.color.red, fraction);
            } else if (color == 3) {
                if (storageCleaner.isColorHook())
                    colorAppBar(R.color.yellow, R.color.red, fraction);
            }
        });
        storageCleaner.addOnScanningStatusListener(s -> {
            layout.tvProgressPath.setText(String.format(getString(R.string.scanning), s));
        });
        storageCleaner.addOnScanListener(l -> {
            // Scanned bytes plus fakeSize: with l = 2,000,000 and fakeSize = 500,000, the text
            // shows 2,500,000 bytes formatted.
            layout.progressText.setText(SizeUtil.getFileNumberSize(l + fakeSize));
            layout.progressTextUnit.setText(SizeUtil.getFileUnit(l + fakeSize));
        });

        storageCleaner.addOnEndListener(((list, originSize) -> {
            isCompleted = true;
            // The free-up group is appended before the emptiness check below, so a first scan
            // never cleans automatically.
            if (StorageCleanerUtil.isFirstScan(requireContext()))
                list.add(StorageCleanerUtil.generateFreeUpJunkGroup(requireContext(), fakeSize));
            layout.progressLayout.setVisibility(View.INVISIBLE);
            layout.warningLayout.setVisibility(View.VISIBLE);
            layout.tvProgressPath.setVisibility(View.GONE);
            layout.expandableListView.setEnabled(true);
            // Progress mode is switched off before initExpandableLV, so onCleanSizeUpdate may now
            // enable Clean.
            adapter.setProgressMode(false);
            adapter.getGroups().clear();
            adapter.getGroups().addAll(list);
            initExpandableLV(adapter);

            boolean isListEmpty = list.size() == 0;
            // An empty result on a visible screen goes straight to clean() and the result screen.
            if (isVisible() && isListEmpty)
                clean();
        }));
        storageCleaner.startScanning();
    }

    private void initFakeSize() {
        if (StorageCleanerUtil.isFirstScan(requireContext()))
            fakeSize = new FakeSizeRepository(requireContext()).get();
        else fakeSize = 0;
    }

    private void handleCompleteProgress(float fraction) {
        // The thresholds add up: at 0.85, groups 0, 1 and 5 are marked; above 0.9, group 3 is
        // marked as well.
        if (fraction > 0.7f) {
            adapter.addCompleteGroups(0);
            adapter.addCompleteGroups(1);
            adapter.notifyDataSetChanged();
        }
        if (fraction > 0.8f) {
            adapter.addCompleteGroups(5);
            adapter.notifyDataSetChanged();
        }
        if (fraction > 0.9f) {
            adapter.addCompleteGroups(3);
            adapter.notifyDataSetChanged();
        }
    }


    private void colorAppBar(int startColor, int endColor, float fraction) {
        int colorFrom = getResources().getColor(startColor);
        int colorTo = getResources().getColor(endColor);
        // The color is interpolated linearly: a fraction of 0 gives startColor, and 1 gives
        // endColor.
        layout.appBar.setBackgroundColor((int) argbEvaluator.evaluate(fraction, colorFrom, colorTo));
    }

    private void clean() {

        cleanStart = true;

        // Deletion runs on its own thread and reads the adapter's live group list, while the code
        // below continues at once.
        new Thread(() -> {
            if (storageCleaner != null)
                storageCleaner.removeFiles(adapter.getGroups());
        }).start();

        // The selected size is recorded before the deletion finishes; the common total is
        // increased, and the last-clean value is overwritten.
        new CommonCleanSizeRepository(requireContext()).add(adapter.getSelectedSize());
        new LastCleanSizeRepository(requireContext()).set(adapter.getSelectedSize());

        if (!isSaveInstance) {
            // This fragment's entry is popped before ResultFragment is added on the activity's
            // full-screen container.
            getParentFragmentManager().popBackStack();
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame_layout_full, new ResultFragment().setFromWhere(1))
                    .addToBackStack("ResultFragment")
                    .commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        isSaveInstance = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        isSaveInstance = true;
    }

    private void onCleanSizeUpdate() {
        layout.progressText.setText(SizeUtil.getFileNumberSize(adapter.getSelectedSize()));
        layout.progressTextUnit.setText(SizeUtil.getFileUnit(adapter.getSelectedSize()));
        // While in progress mode, only the text changes and the button keeps its state.
        if (!adapter.isProgressMode())
            layout.clean.setEnabled(adapter.getSelectedSize() != 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If more than 30,000,000 scanned bytes are left without a clean, StorageNoScanHandler is
        // started.
        if (storageCleaner != null && (storageCleaner.getScanningBytes() > 30_000_000) && !cleanStart) {
            StorageNoScanHandler
                    .getInstance(requireContext())
                    .start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (storageCleaner != null)
            storageCleaner.release();
    }


    private void initExitDialog() {
        layout.exitDialog.tvDialogExitDes.setText(String.format(
                getString(R.string.exit_cleaning_des), getString(R.string.text_scanning2)));

        // A tap on the overlay hides it.
        layout.exitDialog.root.setOnClickListener(view -> layout.exitDialog.root.setVisibility(View.GONE));
    }



    /**
     * The button labels and actions are rebound on every call from isCompleted, and then the
     * overlay is toggled, so a second back press hides it. It returns true to consume the back
     * event.
     */
    @Override
    public boolean onBackPressed() {
        Log.d(TAG, "onBackPressed: isComplete : " + isCompleted);
        if (isCompleted) {
            layout.exitDialog.tvDialogLeftActioin.setText(getString(R.string.stop));
            layout.exitDialog.tvDialogRightActioin.setText(getString(R.string.clean_now));

            layout.exitDialog.tvDialogLeftActioin.setOnClickListener(view -> {
                hide();
                EventBus.getDefault().post(new ShowHomeFragmentEvent());
            });

            layout.exitDialog.tvDialogRightActioin.setOnClickListener(view -> {
                clean();
            });
        } else {
            layout.exitDialog.tvDialogLeftActioin.setText(getString(R.string.cancel));
            layout.exitDialog.tvDialogRightActioin.setText(getString(R.string.stop));

            layout.exitDialog.tvDialogLeftActioin.setOnClickListener(view -> {
                layout.exitDialog.root.setVisibility(View.GONE);
            });

            layout.exitDialog.tvDialogRightActioin.setOnClickListener(view -> {
                hide();
                EventBus.getDefault().post(new ShowHomeFragmentEvent());
            });

        }

        if (layout.exitDialog.root.getVisibility() == View.GONE)
            layout.exitDialog.root.setVisibility(View.VISIBLE);
        else layout.exitDialog.root.setVisibility(View.GONE);
        return true;
    }
}
