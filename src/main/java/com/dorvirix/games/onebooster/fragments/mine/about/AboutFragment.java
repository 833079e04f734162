/*
 * About page: back closes it, the version text fills the build's version name into a string
 * resource, and the privacy and terms rows each open WebActivity with their own address.
 */
package com.dorvirix.games.onebooster.fragments.mine.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.BuildConfig;
import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.start.WebActivity;
import com.dorvirix.games.onebooster.databinding.FragmentAboutBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;

public class AboutFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAboutBinding layout = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        layout.back.setOnClickListener(view -> hide());
        // The version comes from the build config, so it follows the build without a separate
        // edit.
        layout.version.setText(getString(R.string.mine_version, BuildConfig.VERSION_NAME));
        layout.privacyPolicy.setOnClickListener(view -> openWebActivity("https://booster-site.example/privacy"));
        layout.termsOfService.setOnClickListener(view -> openWebActivity("https://booster-site.example/tof"));
        return layout.getRoot();
    }

    private void openWebActivity(String url) {
        // The address is passed under the extra key url, so the receiving activity has to read
        // that same key.
        startActivity(new Intent(getActivity(), WebActivity.class).putExtra("url", url));
    }
}
