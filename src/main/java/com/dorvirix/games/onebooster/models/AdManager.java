package com.dorvirix.games.onebooster.models;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * No ad ever fills: a show tells the show callback of the last load, so its owner moves on.
 */
public class AdManager {
    private static AdManager instance;
    private FullScreenContentCallback fullScreenContentCallback;

    public static AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    public void loadInterstitialAd(Context context) {
        loadInterstitialAd(context, new InterstitialAdLoadCallback() {
        });
    }

    public void loadInterstitialAd(Context context, FullScreenContentCallback callback) {
        loadInterstitialAd(context);
        fullScreenContentCallback = callback;
    }

    public void loadInterstitialAd(Context context, InterstitialAdLoadCallback callback) {
        fullScreenContentCallback = null;
        InterstitialAd.load(context, "interstitial", new AdRequest.Builder().build(), callback);
    }

    public boolean isInterstitialAdLoaded() {
        return false;
    }

    public void showInterstitialAd(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        fullScreenContentCallback = null;
        if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(3, "No ad loaded.", ""));
    }

    public void loadNativeAds(Context context) {
        new AdLoader.Builder(context, "native").build().loadAd(new AdRequest.Builder().build());
    }
}
