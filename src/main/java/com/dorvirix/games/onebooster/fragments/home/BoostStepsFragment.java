/*
 * Subclasses pass a layout, a result id, the last step's text, the exit text and an optional
 * event, and may override lastWork. getSubprocesses pairs three tasks with progress animations;
 * onSubprocessStart shows the step's label, and onProcessCompleted posts the event and opens the
 * result. The layout field is set in onCreateView, which therefore has to run before either of
 * those reads views from it.
 */
package com.dorvirix.games.onebooster.fragments.home;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.models.BoostProcess;
import com.dorvirix.games.onebooster.models.apps.AppManager;

import org.greenrobot.eventbus.EventBus;

/**
 * The steps the boost, battery and cooler screens share: scan the installed apps, close their
 * background processes, then the screen's own step. At the end the screen's event is posted and
 * its result shown.
 */
public abstract class BoostStepsFragment<B extends ViewDataBinding> extends BasePhoneBoostFragment {
    /**
     * Length in milliseconds of each step's progress animation.
     */
    private static final int STEP_TIME = 1500;
    /**
     * functionId selects the result screen, lastStep is the string shown during the third step,
     * and exitPostfix is the string returned for the exit dialog.
     */
    private final int layoutId, functionId, lastStep, exitPostfix;
    /**
     * Posted once at completion only when not null; the battery screen passes null.
     */
    private final Object doneEvent;
    protected B layout;

    protected BoostStepsFragment(int layoutId, int functionId, int lastStep, int exitPostfix, Object doneEvent) {
        this.layoutId = layoutId;
        this.functionId = functionId;
        this.lastStep = lastStep;
        this.exitPostfix = exitPostfix;
        this.doneEvent = doneEvent;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, layoutId, container, false);
        return layout.getRoot();
    }

    /** The screen's own last step; runs off the main thread. */
    protected void lastWork(Context context) {
    }

    @Override
    public BoostProcess.Subprocess[] getSubprocesses() {
        // The application context is taken here, before the steps run, because lastWork runs off
        // the main thread and requireContext would throw once the fragment is detached.
        Context context = requireContext().getApplicationContext();
        AppManager apps = AppManager.getInstance();
        Runnable[] works = {apps::getInstalledApps, apps::closeBackgroundApps, () -> lastWork(context)};
        ProgressBar progress = layout.getRoot().findViewById(R.id.pb_boost);
        // A max of 300 gives each of the three steps 100 units: step 0 animates from 0 to 100,
        // step 1 from 100 to 200, step 2 from 200 to 300.
        progress.setMax(works.length * 100);
        BoostProcess.Subprocess[] subprocesses = new BoostProcess.Subprocess[works.length];
        for (int i = 0; i < works.length; i++) {
            subprocesses[i] = new BoostProcess.Subprocess(ObjectAnimator.ofInt(progress, "progress", i * 100, i * 100 + 100)
                    .setDuration(STEP_TIME), works[i]);
        }
        return subprocesses;
    }

    @Override
    public void onSubprocessStart(int index) {
        // The labels must stay in the same order as the tasks in getSubprocesses, since both are
        // read by the same index.
        int[] steps = {R.string.boost_step_scan, R.string.boost_step_close, lastStep};
        ((TextView) layout.getRoot().findViewById(R.id.tv_boost_step)).setText(steps[index]);
    }

    @Override
    public void onProcessCompleted() {
        // The event is posted before the result opens, so listeners get it even when no
        // event-specific screen follows.
        if (doneEvent != null) EventBus.getDefault().post(doneEvent);
        openResultFragment(functionId);
    }

    @Override
    public String getExitDialogPostfix() {
        // Resolves the string id passed to the constructor each time it is asked, so it needs an
        // attached fragment.
        return getString(exitPostfix);
    }
}
