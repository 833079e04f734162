/*
 * Shows the purchased-subscription screen, whose controls go back through hide, open the privacy
 * policy and terms pages in WebActivity, or start a feedback email. The email body carries the
 * device model, the app version and the language, with each value formatted into a string
 * resource.
 */
package com.dorvirix.games.onebooster.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.BuildConfig;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.start.WebActivity;
import com.dorvirix.games.onebooster.databinding.FragmentBillingPurchasedBinding;

import java.util.Locale;

public class FragmentBillingPurchased extends BaseFragment {

    private static final String TAG = "FragmentBillingPurchased";
    FragmentBillingPurchasedBinding layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_billing_purchased, container, false);

        initInterface();

        return layout.getRoot();
    }

    private void initInterface() {
        layout.back.setOnClickListener(view -> hide());
        layout.privacyPolicy.setOnClickListener(view -> openWebActivity("https://booster-site.example/privacy"));
        layout.termsOfService.setOnClickListener(view -> openWebActivity("https://booster-site.example/tof"));
        // The feedback body gets this device's model, the app's version and the language.
        layout.billingFeedbackLayout.setOnClickListener(view->composeEmail("contact@booster-site.example", Build.MODEL, BuildConfig.VERSION_NAME, Locale.getDefault().getLanguage()));

    }

    private void openWebActivity(String url) {
        Intent intent = new Intent(getActivity(), WebActivity.class);
        // The page address is passed to WebActivity under the key "url".
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Builds a mailto URI whose address, subject and body are each passed through Uri.encode, so
     * spaces and the newlines between the debug lines stay intact in the link.
     */
    public  void composeEmail(String address, String phoneModel, String appVersion, String appLanguage) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // The body starts with a debug log line, followed by the phone model, app version and app
        // language lines, each ending in a newline.
        intent.setData(Uri.parse("mailto:" + Uri.encode(address) +
                "?subject=" + Uri.encode("ONE BOOSTER Feedback") + "&body=" +
                Uri.encode("--debug log--\n" + String.format(getString(R.string.phone_model), phoneModel) + "\n" +
                        String.format(getString(R.string.app_version), appVersion) + "\n" +
                        String.format(getString(R.string.app_language), appLanguage) + "\n")));
        // The chooser opens only if some app handles ACTION_SENDTO; if none does, the tap does
        // nothing.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "Feedback..."));
        }
    }
}
