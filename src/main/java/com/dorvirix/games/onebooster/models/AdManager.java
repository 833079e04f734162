/*
 * Holds one interstitial ad and an optional full-screen callback for the whole process. A load
 * stores the delivered ad and forwards the load result to the caller's callback.
 * showInterstitialAd takes both the ad and the callback out of their fields before showing, so
 * each loaded ad is shown at most once. Native ads are loaded with no listener.
 */
package com.dorvirix.games.onebooster.models;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the interstitial that a load delivers; a show without one tells the show callback of the
 * last load that it failed, so its owner moves on.
 */
public class AdManager {
    private static AdManager instance;
    private FullScreenContentCallback fullScreenContentCallback;
    private InterstitialAd interstitialAd;

    public static AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    public void loadInterstitialAd(Context context) {
        // The empty callback lets a load run without telling anyone its result. The ad is still
        // stored by the inner callback.
        loadInterstitialAd(context, new InterstitialAdLoadCallback() {
        });
    }

    public void loadInterstitialAd(Context context, FullScreenContentCallback callback) {
        loadInterstitialAd(context);
        // This is set after the load call because that load clears fullScreenContentCallback
        // first. Swapping the order would lose the callback.
        fullScreenContentCallback = callback;
    }

    public void loadInterstitialAd(Context context, InterstitialAdLoadCallback callback) {
        // A new load drops the show callback from any earlier load. An ad that was already loaded
        // stays until it is replaced or shown.
        fullScreenContentCallback = null;
        InterstitialAd.load(context, "interstitial", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                callback.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                callback.onAdFailedToLoad(loadAdError);
            }
        });
    }

    public boolean isInterstitialAdLoaded() {
        return interstitialAd != null;
    }

    public void showInterstitialAd(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        fullScreenContentCallback = null;
        InterstitialAd ad = interstitialAd;
        // Both fields are cleared before showing, so a second show with no new load takes the
        // no-ad branch.
        interstitialAd = null;
        // With no ad, the callback taken above is told that showing failed so its owner can move
        // on. With no callback either, nothing happens.
        if (ad != null) {
            ad.setFullScreenContentCallback(callback);
            ad.show(activity);
        } else if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(3, "No ad loaded.", ""));
    }

    public void loadNativeAds(Context context) {
        new AdLoader.Builder(context, "native").build().loadAd(new AdRequest.Builder().build());
    }
}
