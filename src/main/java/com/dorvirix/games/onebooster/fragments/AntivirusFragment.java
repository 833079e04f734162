/*
 * Runs a two-phase malware scan screen: a timed preparing bar, then an Antivirus scan whose
 * progress callbacks are replayed on the main thread at staggered delays. onCreateView checks
 * whether a first-scan value is stored, stores one, and starts preparing; a first scan fills the
 * whole bar, while later scans begin 1000 ms before the end. When the intro animation finishes,
 * the scan starts, and each malware result is added to results and counted. On completion the
 * screen either lists the risky apps for uninstall or plays a finish animation and then opens
 * ResultFragment. Until completion, back presses toggle an exit dialog, and onDetach stops the
 * scan and the preparing ticks.
 */
package com.dorvirix.games.onebooster.fragments;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.adapters.AntivirusResultAdapter;
import com.dorvirix.games.onebooster.databinding.FragmentCloudScanBinding;
import com.dorvirix.games.onebooster.event.ShowHomeFragmentEvent;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.interfaces.ClickListener;
import com.dorvirix.games.onebooster.interfaces.OnBackPressedImpl;
import com.dorvirix.games.onebooster.models.AdManager;
import com.dorvirix.games.onebooster.models.antivirus.Antivirus;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;
import com.dorvirix.games.onebooster.repositories.common.FirstCloudScanRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

public class AntivirusFragment extends BaseFragment implements OnBackPressedImpl {

    private static final String TAG = "CloudScanActivity";

    public static final int ALL_SAFE = 3534;
    /**
     * Request code that onActivityResult matches to pick out results from the system uninstaller.
     */
    private final int UNINSTALL_APP_REQUEST = 23234;
    private Antivirus antivirus;
    private FragmentCloudScanBinding layout;

    private Antivirus.OnAntivirusListener onAntivirusListener;
    /**
     * Package names whose status equalled the malware string, in the order their delayed updates
     * ran; showRiskyAppList turns them into list rows.
     */
    private List<String> results = new ArrayList<>();
    private AntivirusResultAdapter adapter;
    /**
     * Only the first increment starts the background colour change, and a value above zero selects
     * the risky-app list at completion.
     */
    private int virusCount = 0;
    /**
     * Adapter position of the row whose uninstall was last launched, or -1 before any click;
     * onActivityResult removes that row.
     */
    private int uninstallAppIndex = -1;
    private Handler preparingHandler;
    private Runnable preparingRunnable;
    /**
     * Serves both as the preparing bar's maximum and as the end value of the runnable's counter,
     * which counts up in steps of 10.
     */
    private final int PREPARING_TIME = 5000;
    private FirstCloudScanRepository firstCloudScanRepository;
    /**
     * Set by onScanComplete; onBackPressed reads it to stop showing the exit dialog.
     */
    private boolean isCompleted = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_cloud_scan, container, false);

        // Static flag shared with MainActivity; onDestroyView clears it.
        MainActivity.isOpenedUninstallAppsFragment = true;
        firstCloudScanRepository = new FirstCloudScanRepository(requireContext());
        // A null from the repository means nothing has been stored yet, so this is the first scan.
        boolean isFirstCloudScan = firstCloudScanRepository.get() == null;

        initAntivirus();

        layout.back.setOnClickListener(view -> onBackPressed());
        initExitDialog();

        // Stored before preparing starts, so the next opening takes the short path even if the
        // user leaves this one early.
        firstCloudScanRepository.set(false);

        startPreparing(isFirstCloudScan);

        AdManager.getInstance().loadNativeAds(requireContext());
        AdManager.getInstance().loadInterstitialAd(requireContext());
        return layout.getRoot();
    }

    private void initAntivirus() {

        antivirus = new Antivirus(requireContext());
        // Each progress update is shown 200 ms after the previous one
        AtomicInteger pause = new AtomicInteger();
        onAntivirusListener = new Antivirus.OnAntivirusListener() {
            @Override
            public void onStartScanning() {
                Log.i(TAG, "onScanStarted");
                layout.progressText.setVisibility(View.VISIBLE);
                layout.tvPercent.setVisibility(View.VISIBLE);
                layout.scanInfo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(int current, int total, String packageName, String status) {
                Log.d(TAG, "onProgress() called with: current = [" + current + "], total = [" + total + "], packageName = [" + packageName + "], status = [" + status + "]");

                // pause.getAndAdd returns the old value, so successive callbacks get delays of 0,
                // 200, 400 ms and so on; the fifth callback is drawn 800 ms after it was posted,
                // which spaces the updates out even when they arrive together.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // An update that runs after the fragment has left is dropped.
                        if (isAdded()) {
                            // Worked example: current 3 and total 12 give 3 * 100f / 12 = 25.0,
                            // which is shown as 25.
                            int percent = (int) (current * 100f / total);
                            layout.progressText.setText(String.valueOf(percent));
                            layout.progressBarVirus.setMax(total);
                            layout.progressBarVirus.setProgress(current);
                            layout.scanInfo.setText(packageName);

                            // The status must match the text of the localized malware resource
                            // exactly; any other status only updates the progress.
                            if (TextUtils.equals(status, getString(R.string.malware))) {
                                results.add(packageName);
                                onRiskAppFound();
                            }

                            // Completion is detected here; onFinishScanning only ends an empty scan.
                            if (current == total) {
                                onScanComplete();
                            }
                        }
                    }
                }, pause.getAndAdd(200));
            }

            @Override
            public void onFinishScanning() {
                if (pause.get() == 0 && isAdded()) onScanComplete();
            }
        };
        antivirus.setOnAntivirusListener(onAntivirusListener);
    }

    private void onRiskAppFound() {
        virusCount++;
        // Because of this check the colour changes from main to av_pua once, over 1000 ms, however
        // many risks follow.
        if (virusCount == 1) {
            //First virus risk found
            setBackgroundColor(getResources().getColor(R.color.main), getResources().getColor(R.color.av_pua));
        }
        layout.resultScaning.setVisibility(View.VISIBLE);
        layout.resultScaning.setText(String.format(getResources().getString(R.string.av_result_title), virusCount));
        layout.findAv.setVisibility(View.VISIBLE);
    }

    private void setBackgroundColor(int colorFrom, int colorTo) {
        // ArgbEvaluator blends each colour channel separately, so the frames in between are mixed
        // colours and not raw int steps.
        ValueAnimator anim = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        anim.setDuration(1000);
        anim.addUpdateListener(animation -> layout.scanLayout.setBackgroundColor((Integer) animation.getAnimatedValue()));
        anim.start();
    }

    private void onScanComplete() {
        // Set before either result path, so back presses from now on go past the exit dialog.
        isCompleted = true;
        if (isVirusFound()) {
            showRiskyAppList();
        } else {
            showScanDone();
        }
    }

    private void showRiskyAppList() {
        layout.scanResultLayout.setVisibility(View.VISIBLE);
        layout.resultTitle.setText(String.format(getString(R.string.av_result_title), virusCount));
        layout.resultDes.setText(R.string.av_result_des);
        adapter = new AntivirusResultAdapter();
        ArrayList<AppObject> list = new ArrayList<>();
        // Rows keep the order of results, and a package reported twice appears twice.
        for (String packageName : results) {
            AppObject app = AppManager.getInstance().getApp(packageName);
            list.add(app);
        }
        adapter.setClickListener(new ClickListener() {
            @Override
            public void onClick(View v, int pos) {
                // Remembered so that onActivityResult removes this exact row if the uninstall
                // succeeds.
                uninstallAppIndex = pos;
                AppObject app = adapter.getAppInfos().get(pos);
                uninstallApp(app.getPackageName());
            }
        });
        adapter.setAppInfos(list);
        layout.appList.setAdapter(adapter);
    }

    private void uninstallApp(String packageName) {
        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
        intent.setData(Uri.parse("package:" + packageName));
        // Asks the uninstaller to return a result code, which onActivityResult checks for
        // RESULT_OK. If no activity resolves the intent, nothing starts.
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivityForResult(intent, UNINSTALL_APP_REQUEST);
        }
    }

    /**
     * Reached both when a scan ends clean and when onActivityResult removes the last risky app, so
     * it hides every scanning and result view before playing the finish animation.
     */
    private void showScanDone() {

        layout.avScan.cancelAnimation();
        layout.avScan.setVisibility(View.GONE);
        layout.scanResultLayout.setVisibility(View.GONE);
        layout.scanLayout.setBackgroundColor(getResources().getColor(R.color.main));
        layout.layoutProgress.setVisibility(View.INVISIBLE);

        layout.resultScaning.setVisibility(View.INVISIBLE);
        layout.scaningLayout.setVisibility(View.INVISIBLE);

        layout.tvPercent.setVisibility(View.INVISIBLE);
        layout.progressText.setVisibility(View.INVISIBLE);

        layout.lottieFinish.setVisibility(View.VISIBLE);
        layout.lottieFinish.playAnimation();
        layout.tvFinish.setVisibility(View.VISIBLE);
        layout.lottieFinish.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The result screen opens only after the finish animation ends.
                openResultFragment();

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void openResultFragment() {

        AdManager.getInstance().showInterstitialAd(requireActivity());
        // The interstitial is shown first; after 600 ms this fragment pops itself and
        // ResultFragment is added on the full-screen frame. commitAllowingStateLoss lets the
        // commit go through even if state was saved during the delay.
        new Handler().postDelayed(() -> {
            hide();
            requireActivity().getSupportFragmentManager().beginTransaction().add(R.id.frame_layout_full,
                    new ResultFragment().setFromWhere(4))
                    .addToBackStack("ResultFragment").commitAllowingStateLoss();
        }, 600);
    }

    private void startPreparing(boolean isFirstCloudScan) {
        // A repeat count of -1 loops frames 10 to 50 for as long as the preparing phase lasts.
        layout.avScan.setRepeatCount(-1);
        layout.avScan.setMinAndMaxFrame(10, 50);
        layout.avScan.playAnimation();

        layout.lottieProgressBgInit.playAnimation();

        if (preparingHandler == null) {
            preparingHandler = new Handler();
        }
        layout.progressBarVirusInit.setMax(PREPARING_TIME);

        // Simulated preparing time in ms, held in an AtomicInteger so the anonymous Runnable can
        // change it.
        AtomicInteger time = new AtomicInteger();

        if (!isFirstCloudScan) {
            // Later scans start at 4000, leaving about 100 ticks instead of about 500.
            time.set(PREPARING_TIME - 1000);
            layout.progressBarVirusInit.setProgress(time.get());
        }

        preparingRunnable = new Runnable() {
            @Override
            public void run() {
                // Each tick adds 10 and re-posts itself 10 ms later. On a first scan the counter
                // goes 0, 10, …, 5000, still re-posts at 5000, and calls startDefaultScan at 5010,
                // after 501 ticks. postDelayed only sets a minimum delay, so real time can be
                // longer.
                time.addAndGet(10);
                layout.progressBarVirusInit.setProgress(time.get());
                if (time.get() <= PREPARING_TIME) {
                    preparingHandler.postDelayed(this, 10);
                } else {
                    startDefaultScan();
                }
            }
        };
        preparingHandler.post(preparingRunnable);
    }

    /**
     * Swaps the preparing bar for the scan progress views and plays frames 55 to 83 once; only
     * when that clip ends does the scan start, with frames 84 to 174 looping.
     */
    private void startDefaultScan() {

        layout.lottieProgressBgInit.cancelAnimation();
        layout.lottieProgressBg.playAnimation();

        layout.layoutProgressInit.setVisibility(View.INVISIBLE);
        layout.layoutProgress.setVisibility(View.VISIBLE);
        layout.avScan.setMinAndMaxFrame(55, 83);
        layout.avScan.setRepeatCount(0);
        layout.avScan.playAnimation();
        layout.avScan.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // antivirus.start is called only here, so the scan never begins before the intro
                // clip has ended.
                antivirus.start();
                layout.avScan.setRepeatCount(-1);
                layout.avScan.setMinAndMaxFrame(84, 174);
                layout.avScan.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    private boolean isVirusFound() {
        return virusCount > 0;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the scan and the preparing ticks so neither touches views after detach. Delayed
        // progress updates rely on the isAdded check instead.
        if (antivirus != null) {
            antivirus.cancelScan();
        }
        if (preparingHandler != null) {
            preparingHandler.removeCallbacks(preparingRunnable);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UNINSTALL_APP_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // Removes the row stored at click time and notifies the adapter; when no rows
                // remain the screen switches to the done state.
                adapter.getAppInfos().remove(uninstallAppIndex);
                adapter.notifyItemRemoved(uninstallAppIndex);
                if (adapter.getAppInfos().size() == 0) {
                    showScanDone();
                }
            }
        }
    }

    private void initExitDialog() {
        // The exit description is the exit_cleaning_des template filled with the scanning text.
        layout.exitDialog.tvDialogExitDes.setText(String.format(getString(R.string.exit_cleaning_des), getString(R.string.text_scanning2)));
        layout.exitDialog.tvDialogLeftActioin.setOnClickListener(view -> {
            layout.exitDialog.root.setVisibility(View.GONE);
        });
        // Confirming leaves the scan: this fragment pops itself and a ShowHomeFragmentEvent goes
        // to the default EventBus for its subscribers.
        layout.exitDialog.tvDialogRightActioin.setOnClickListener(view -> {
            hide();
            EventBus.getDefault().post(new ShowHomeFragmentEvent());
        });
        // Tapping the dialog's root area dismisses it, like the left action.
        layout.exitDialog.root.setOnClickListener(view -> layout.exitDialog.root.setVisibility(View.GONE));
    }

    @Override
    public boolean onBackPressed() {
        // Until the scan is complete, back only toggles the exit dialog and returns true, so the
        // press is consumed.
        if (!isCompleted) {
            if (layout.exitDialog.root.getVisibility() == View.GONE) {
                layout.exitDialog.root.setVisibility(View.VISIBLE);
            } else {
                layout.exitDialog.root.setVisibility(View.GONE);
            }
            return true;
        }
        // After completion the press is not consumed, so the caller handles it.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the flag set in onCreateView.
        MainActivity.isOpenedUninstallAppsFragment = false;
    }
}
