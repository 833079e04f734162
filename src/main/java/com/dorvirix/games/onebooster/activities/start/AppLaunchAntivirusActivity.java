/*
 * Start screen offering a security scan. Both buttons open MainActivity and finish this activity.
 */
package com.dorvirix.games.onebooster.activities.start;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.BaseActivity;
import com.dorvirix.games.onebooster.databinding.FragmentAppLaunchAntivirusBinding;

public class AppLaunchAntivirusActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentAppLaunchAntivirusBinding layout = DataBindingUtil.setContentView(this, R.layout.fragment_app_launch_antivirus);
        // The scan button sends the request as the Intent's action text. Skip sends a null action,
        // so MainActivity opens with no request.
        layout.scan.setOnClickListener(v -> openMain("open security fragment"));
        layout.skip.setOnClickListener(v -> openMain(null));
    }
}
