/*
 * Start screen that shows storage usage and offers a clean. Clean opens MainActivity with the
 * storage-scan action, and skip opens it with no action. Either way this activity finishes.
 */
package com.dorvirix.games.onebooster.activities.start;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.BaseActivity;
import com.dorvirix.games.onebooster.databinding.FragmentAppLaunchStorageBinding;
import com.dorvirix.games.onebooster.utils.StorageQueryUtil;

public class AppLaunchStorageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentAppLaunchStorageBinding layout = DataBindingUtil.setContentView(this, R.layout.fragment_app_launch_storage);
        // Queried once, directly on the main thread during onCreate, and not refreshed while the
        // screen stays open.
        layout.storageInfo.setText(StorageQueryUtil.queryWithStorageManager(this));
        layout.clean.setOnClickListener(v -> openMain("open storage scan"));
        layout.skip.setOnClickListener(v -> openMain(null));
    }
}
