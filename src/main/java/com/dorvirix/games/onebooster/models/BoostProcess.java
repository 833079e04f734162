/*
 * Steps through the subprocess array on the main thread. For each step, next() starts its animator
 * and runs its work on the common ForkJoinPool, and done() advances only after both have
 * signalled. pause() holds the advance until resume(). release() stops further steps and cancels
 * the running animator. Set the listener before start(), because next() calls it without a null
 * check.
 */
package com.dorvirix.games.onebooster.models;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ForkJoinPool;

/**
 * Runs subprocesses in turn. Each plays its animation while its work runs off the main thread;
 * the next starts when both are done. Callbacks come on the main thread.
 */
public class BoostProcess {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Subprocess[] subprocesses;
    private Animator.AnimatorPauseListener pauseListener;
    private OnProcessListener listener;
    private int index = -1, pending;
    private boolean paused, held, released;

    public BoostProcess(Context context, Subprocess... subprocesses) {
        this.subprocesses = subprocesses;
    }

    public void setAnimatorPauseListener(Animator.AnimatorPauseListener pauseListener) {
        this.pauseListener = pauseListener;
    }

    public void setOnProcessListener(OnProcessListener listener) {
        this.listener = listener;
    }

    public void start() {
        next();
    }

    private void next() {
        if (released) return;
        // index moves past the last step only here, so isCompleted() turns true as completion is
        // reported.
        if (++index == subprocesses.length) {
            listener.onProcessCompleted();
            return;
        }
        listener.onSubprocessStart(index);
        Subprocess subprocess = subprocesses[index];
        // One count for the animation end and one for the work.
        pending = 2;
        // onAnimationEnd also fires after cancel(), and that counts as one of the two signals.
        subprocess.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                done();
            }
        });
        if (pauseListener != null) subprocess.animator.addPauseListener(pauseListener);
        subprocess.animator.start();
        ForkJoinPool.commonPool().execute(() -> {
            subprocess.work.run();
            // The work's completion is posted back to the main thread, so pending is changed only
            // there.
            handler.post(this::done);
        });
    }

    /** A step's animation or work has ended; a paused process holds the next step until resume(). */
    private void done() {
        // Example: the animation ends first and pending goes from 2 to 1, so this returns. The
        // work then posts done(), pending goes from 1 to 0, and the step advances.
        if (--pending > 0) return;
        if (paused) {
            held = true;
        } else {
            next();
        }
    }

    public void pause() {
        paused = true;
        // The guard keeps pause() before start(), or after completion, from indexing out of range.
        if (index >= 0 && !isCompleted()) subprocesses[index].animator.pause();
    }

    public void resume() {
        paused = false;
        if (index >= 0 && !isCompleted()) subprocesses[index].animator.resume();
        // If the step finished while paused, resume() performs the advance that done() deferred.
        if (held) {
            held = false;
            next();
        }
    }

    public boolean isCompleted() {
        return index >= subprocesses.length;
    }

    public void release() {
        released = true;
        // Queued done() posts are dropped. Work still running posts later, and next() then returns
        // because released is set.
        handler.removeCallbacksAndMessages(null);
        if (index >= 0 && !isCompleted()) subprocesses[index].animator.cancel();
    }

    public interface OnProcessListener {
        void onSubprocessStart(int index);

        void onProcessCompleted();
    }

    /** One step: its animation and the work done meanwhile (which may block). */
    public static class Subprocess {
        final Animator animator;
        final Runnable work;

        public Subprocess(Animator animator, Runnable work) {
            this.animator = animator;
            this.work = work;
        }
    }
}
