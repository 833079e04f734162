/*
 * Base for screens that play a multi-step boost run and then hand off to a result screen.
 * onViewCreated wires the exit dialog, builds and starts a BoostProcess from the subclass's
 * getSubprocesses(), and preloads native and interstitial ads. While the run is unfinished, Back
 * pauses it and toggles the exit dialog. Dismissing the dialog resumes the run, and confirming it
 * hides the screen and posts ShowHomeFragmentEvent. isSaveInstance is true from
 * onSaveInstanceState until the next onStart, and openResultFragment does nothing during that
 * time.
 */
package com.dorvirix.games.onebooster.fragments.home;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.DialogScaningExitBinding;
import com.dorvirix.games.onebooster.event.ShowHomeFragmentEvent;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.fragments.mine.setting.ResultFragment;
import com.dorvirix.games.onebooster.interfaces.OnBackPressedImpl;
import com.dorvirix.games.onebooster.models.AdManager;
import com.dorvirix.games.onebooster.models.BoostProcess;

import org.greenrobot.eventbus.EventBus;

public abstract class BasePhoneBoostFragment extends BaseFragment implements BoostProcess.OnProcessListener, OnBackPressedImpl {
    private BoostProcess boostProcess;
    private boolean isSaveInstance = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog listeners are attached before boostProcess exists, so hideExitDialog checks
        // it for null.
        initExitDialog();
        initBoostProcess();
        AdManager.getInstance().loadNativeAds(requireContext());
        AdManager.getInstance().loadInterstitialAd(requireContext());
    }


    public void initBoostProcess() {
        // The subclass supplies the steps. This runs from onViewCreated, so requireContext() is
        // valid here.
        boostProcess = new BoostProcess(requireContext(), getSubprocesses());
        boostProcess.setAnimatorPauseListener(new Animator.AnimatorPauseListener() {
            @Override
            public void onAnimationPause(Animator animation) {

            }

            @Override
            public void onAnimationResume(Animator animation) {

            }
        });
        // The listener is set before start() so that no process callback can be missed.
        boostProcess.setOnProcessListener(this);
        boostProcess.start();
    }

    /**
     * Pops the top entry of the parent manager's stack, then adds ResultFragment, tagged with
     * from, over the whole activity and shows an interstitial. It is skipped after state is saved
     * because committing a transaction then throws IllegalStateException.
     */
    public void openResultFragment(int from) {
        if (!isSaveInstance) {
            getParentFragmentManager().popBackStack();
            requireActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame_layout_full, new ResultFragment().setFromWhere(from))
                    .addToBackStack("ResultFragment").commit();
            AdManager.getInstance().showInterstitialAd(requireActivity());
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Transactions are allowed again once the fragment restarts.
        isSaveInstance = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isSaveInstance = true;
    }

    public abstract BoostProcess.Subprocess[] getSubprocesses();

    public abstract DialogScaningExitBinding getExitDialogLayout();

    public abstract String getExitDialogPostfix();

    public void initExitDialog() {
        // The string resource is formatted with the subclass postfix as its single argument.
        getExitDialogLayout().tvDialogExitDes.setText(String.format(getString(R.string.exit_cleaning_des),getExitDialogPostfix()));
        getExitDialogLayout().tvDialogLeftActioin.setOnClickListener(view -> hideExitDialog());
        getExitDialogLayout().tvDialogRightActioin.setOnClickListener(view -> {
            // Leaving here does not resume the paused process.
            hide();
            EventBus.getDefault().post(new ShowHomeFragmentEvent());
        });
        getExitDialogLayout().root.setOnClickListener(view -> hideExitDialog());
    }

    private void hideExitDialog() {
        if (boostProcess != null) {
            boostProcess.resume();
        }
        getExitDialogLayout().root.setVisibility(View.GONE);
    }

    private void showExitDialog() {
        getExitDialogLayout().root.setVisibility(View.VISIBLE);
    }

    private boolean isExitDialogGone() {
        return getExitDialogLayout().root.getVisibility() == View.GONE;
    }


    /**
     * Returns true to consume Back while the run is still going. It returns false after completion
     * so the host's default handling proceeds. pause() is called on every press, and when the
     * dialog is already open, hideExitDialog resumes the run straight away.
     */
    @Override
    public boolean onBackPressed() {
        if (!boostProcess.isCompleted()) {
            boostProcess.pause();
            if (isExitDialogGone()) {
                showExitDialog();
            } else {
                hideExitDialog();
            }
            return true;
        }
        return false;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the process with the view so it no longer drives callbacks into a destroyed
        // layout.
        if (boostProcess != null) {
            boostProcess.release();
        }
    }

}
