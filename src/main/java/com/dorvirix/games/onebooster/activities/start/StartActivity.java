/*
 * Shows a splash progress bar that fills to 100 while an interstitial ad loads, then moves on to
 * the next screen. onCreate sends offline or premium users straight to MainActivity; everyone else
 * gets an ad load plus a self-reposting Handler loop. The ad callback and the loop share the
 * isAdLoaded flag: once it is set, ticks speed up, and at 100 the ad is shown after
 * openNextActivity. onDestroy cancels any pending tick.
 */
package com.dorvirix.games.onebooster.activities.start;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.BaseActivity;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.models.AdManager;
import com.dorvirix.games.onebooster.utils.NetworkUtils;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class StartActivity extends BaseActivity {
    private static final String TAG = "StartActivity";

    /**
     * Set by the ad load callback and read by the progress runnable; a failed load leaves it
     * false, so the splash runs at its slow pace and exits without an ad.
     */
    boolean isAdLoaded = false;
    private Handler handlerProgress;
    private int loadingProgress = 0;
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Must run before the getInstance calls below.
        NetworkUtils.initialize((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE));

        MainActivity.initPremiumStatus(this);
        NetworkUtils.getInstance().addOnNetworkListener(null);
        // The return skips initProgressBar, which is why handlerProgress can still be null in
        // onDestroy.
        if(!NetworkUtils.getInstance().isOnline() || MainActivity.isPremium()){
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }

        AdManager.getInstance()
                .loadInterstitialAd(StartActivity.this, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Nothing is flagged on failure; the loop reaches 100 on its own and takes
                        // the no-ad branch.
                        super.onAdFailedToLoad(loadAdError);
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        isAdLoaded = true;
                    }
                });

        setStatusBarColor(R.color.white);
        initProgressBar();
    }

    private void initProgressBar() {
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        handlerProgress = new Handler();


        // Each run either advances one step and reposts itself, or, at 100, navigates and stops
        // reposting. Without an ad, 100 steps of 50–99 ms take roughly 5–10 s; if the ad loads at
        // 40, the remaining 60 steps at 15 ms take about 0.9 s.
        runnable = () -> {
            if(loadingProgress >= 100){
                if(isAdLoaded){
                    isAdLoaded = false;

                    // The next screen is started and this one finished before the ad is shown.
                    openNextActivity();

                    AdManager.getInstance().showInterstitialAd(StartActivity.this);
                }
                else {
                    openNextActivity();
                }
            } else {
                loadingProgress++;
                progressBar.setProgress(loadingProgress);
                // The upper bound is exclusive, giving 50–99 ms.
                int time = ThreadLocalRandom.current().nextInt(50, 100);
                if(isAdLoaded){
                    handlerProgress.postDelayed(runnable, 15);
                }
                else{
                    handlerProgress.postDelayed(runnable, time);
                }
            }
        };
        handlerProgress.post(runnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Offline and premium users leave before the progress bar has a handler.
        if (handlerProgress != null) handlerProgress.removeCallbacks(runnable);
    }

    private void openNextActivity(){
        Intent intent;
        // nextInt(5) + 1 yields 1–5, so this equals 2 in one case of five (20%) and opens
        // AppLaunchAntivirusActivity.
        if(new Random().nextInt(5) + 1 == 2){
            intent = new Intent(StartActivity.this, AppLaunchAntivirusActivity.class);
        }
        else {
            intent = new Intent(StartActivity.this, MainActivity.class);
        }

        // When the launching intent carries an "a" extra, no screen is started; MainActivity's
        // flag is set instead and this activity only finishes.
        if(getIntent().getStringExtra("a") == null){
            startActivity(intent);
        }
        else {
            MainActivity.needNotFinishMainActivity = true;
        }
        finish();
    }
}
