/*
 * Runs the first-launch consent screen, where the user confirms a checkbox and button, is asked
 * for storage permission, may see an interstitial ad, and then reaches AppLaunchStorageActivity. A
 * null value from FirstLaunchRepository marks a first launch. Any later launch is forwarded to
 * StartActivity at once. Pressing the button stores true, so the next launch takes that forwarding
 * path. Both permission outcomes lead to tryShowInterstitialAd, and both ad end callbacks, as well
 * as the no-ad case, lead to startNextActivity.
 */
package com.dorvirix.games.onebooster.activities.start;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.databinding.ActivityStartPrivacyBinding;
import com.dorvirix.games.onebooster.models.AdManager;
import com.dorvirix.games.onebooster.models.PermissionRequestManager;
import com.dorvirix.games.onebooster.repositories.common.FirstLaunchRepository;
import com.dorvirix.games.onebooster.repositories.common.FirstLaunchTimeRepository;

public class StartPrivacyActivity extends AppCompatActivity {

    private static final String TAG = "StartPrivacyAct";

    private ActivityStartPrivacyBinding layout;
    private FirstLaunchRepository firstLaunchRepository;
    private PermissionRequestManager.Storage storagePermissionRequest;
    /**
     * Granted and denied are handled alike, so the permission result never blocks moving on.
     */
    PermissionRequestManager.ResultListener storageResultListener = new PermissionRequestManager.ResultListener() {
        @Override
        public void onGranted() {
            tryShowInterstitialAd();
        }

        @Override
        public void onFailed() {
            tryShowInterstitialAd();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = DataBindingUtil.setContentView(this, R.layout.activity_start_privacy);
        storagePermissionRequest = new PermissionRequestManager.Storage();
        // Registered in onCreate, before any button tap can start a request.
        storagePermissionRequest.registerForActivityResult(this);

        MainActivity.initPremiumStatus(this);
        firstLaunchRepository = new FirstLaunchRepository(StartPrivacyActivity.this);

        // The ad is loaded only on a first launch, as later ones forward at once. Its callbacks go
        // to AppLaunchStorageActivity whether the ad fails to show or is dismissed.
        if (firstLaunchRepository.get() == null) AdManager.getInstance()
                .loadInterstitialAd(getBaseContext(), new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        startNextActivity();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        startNextActivity();
                    }
                });

        // Still null on a first launch here, because the repository is only set when the button is
        // pressed.
        boolean isFirstLaunch = firstLaunchRepository.get() == null;
        if(isFirstLaunch){
            // Only written on the first-launch branch, so later launches never overwrite the
            // recorded time.
            new FirstLaunchTimeRepository(getBaseContext()).set(System.currentTimeMillis());

            initInterface();
        }
        else {
            startActivity(new Intent(this, StartActivity.class));
            finish();
        }
    }

    private void initInterface(){
        // The initial state matches the listener's checked branch, with the tip hidden and noClick
        // gone.
        layout.checkbox.setChecked(true);
        layout.tip.setVisibility(View.INVISIBLE);
        layout.noClick.setVisibility(View.GONE);
        layout.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    layout.tip.setVisibility(View.INVISIBLE);
                    layout.noClick.setVisibility(View.GONE);
                }
                else {
                    // Unchecking reveals the tip and the noClick view; checking again hides them.
                    layout.tip.setVisibility(View.VISIBLE);
                    layout.noClick.setVisibility(View.VISIBLE);
                }
            }
        });
        layout.privacy.setOnClickListener(v -> {
            openWebActivity("https://legal-pages.example/privacy");
        });
        layout.terms.setOnClickListener(v -> {
            openWebActivity("https://legal-pages.example/tof");
        });
        layout.buttonLayout.setOnClickListener(v -> {
            // Stored before the permission request, so the next launch forwards to StartActivity
            // whatever the permission or ad outcome.
            firstLaunchRepository.set(true);
            requestStoragePermission();
        });
    }

    private void openWebActivity(String url) {
        Intent intent = new Intent(getBaseContext(), WebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void requestStoragePermission(){
        // If permission is already granted, no prompt is shown and the flow goes straight to the
        // ad step.
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(result == PackageManager.PERMISSION_GRANTED){
            tryShowInterstitialAd();
        }
        else{
            storagePermissionRequest.tryToRequestStoragePermission(getBaseContext(), storageResultListener);
        }
    }

    private void tryShowInterstitialAd(){
        Log.d(TAG, "tryShowInterstitialAd: AdManager.getInstance().isInterstitialAdLoaded() : " + AdManager.getInstance().isInterstitialAdLoaded());
        // If the ad is still loading or failed, the flow moves on now; once shown, navigation
        // waits for the FullScreenContentCallback passed at load.
        if(AdManager.getInstance().isInterstitialAdLoaded()){
            AdManager.getInstance().showInterstitialAd(this);
        }
        else {
            startNextActivity();
        }
    }

    /**
     * Finishing removes the consent screen, so Back from the next screen does not return here.
     */
    private void startNextActivity() {
        startActivity(new Intent(this, AppLaunchStorageActivity.class));
        finish();
    }
}
