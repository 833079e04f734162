/*
 * Declares the cloud scan screen's bindings. It covers a scan area with Lottie animations and a
 * finish text, a scanning area with progress text, percent and two progress bars in their own
 * containers, a result area with title, description and an app RecyclerView, a back image, and
 * exitDialog, a nested DialogScaningExitBinding for an included dialog. All 22 references are
 * final and are set once by a concrete subclass through the single protected constructor after it
 * has located every view.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentCloudScanBinding extends ViewDataBinding {
    public final RecyclerView appList;
    public final LottieAnimationView avScan;
    public final ImageView back;
    /**
     * A child binding, not a View; the included dialog's root and action texts are reached through
     * its fields.
     */
    public final DialogScaningExitBinding exitDialog;
    public final TextView findAv;
    public final LinearLayout layoutProgress;
    public final FrameLayout layoutProgressInit;
    public final LottieAnimationView lottieFinish;
    /**
     * lottieProgressBg and lottieProgressBgInit are separate views with their own ids, as are
     * progressBarVirus and progressBarVirusInit; code changing one member of a pair leaves the
     * other untouched.
     */
    public final LottieAnimationView lottieProgressBg;
    public final LottieAnimationView lottieProgressBgInit;
    public final ProgressBar progressBarVirus;
    public final ProgressBar progressBarVirusInit;
    public final TextView progressText;
    public final TextView resultDes;
    public final TextView resultScaning;
    public final TextView resultTitle;
    public final TextView scanInfo;
    /**
     * scanLayout, scanResultLayout and scaningLayout are three distinct containers with different
     * ids, so showing or hiding one does not affect the others.
     */
    public final LinearLayout scanLayout;
    public final LinearLayout scanResultLayout;
    public final LinearLayout scaningLayout;
    public final TextView tvFinish;
    public final TextView tvPercent;

    /**
     * Parameters follow ASCII name order, so scanResultLayout comes before scaningLayout; with
     * many TextViews and LinearLayouts of the same type, a subclass that misorders them still
     * compiles but binds the wrong widget.
     */
    protected FragmentCloudScanBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView appList, LottieAnimationView avScan, ImageView back, DialogScaningExitBinding exitDialog, TextView findAv, LinearLayout layoutProgress, FrameLayout layoutProgressInit, LottieAnimationView lottieFinish, LottieAnimationView lottieProgressBg, LottieAnimationView lottieProgressBgInit, ProgressBar progressBarVirus, ProgressBar progressBarVirusInit, TextView progressText, TextView resultDes, TextView resultScaning, TextView resultTitle, TextView scanInfo, LinearLayout scanLayout, LinearLayout scanResultLayout, LinearLayout scaningLayout, TextView tvFinish, TextView tvPercent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appList = appList;
        this.avScan = avScan;
        this.back = back;
        this.exitDialog = exitDialog;
        this.findAv = findAv;
        this.layoutProgress = layoutProgress;
        this.layoutProgressInit = layoutProgressInit;
        this.lottieFinish = lottieFinish;
        this.lottieProgressBg = lottieProgressBg;
        this.lottieProgressBgInit = lottieProgressBgInit;
        this.progressBarVirus = progressBarVirus;
        this.progressBarVirusInit = progressBarVirusInit;
        this.progressText = progressText;
        this.resultDes = resultDes;
        this.resultScaning = resultScaning;
        this.resultTitle = resultTitle;
        this.scanInfo = scanInfo;
        this.scanLayout = scanLayout;
        this.scanResultLayout = scanResultLayout;
        this.scaningLayout = scaningLayout;
        this.tvFinish = tvFinish;
        this.tvPercent = tvPercent;
    }
}
