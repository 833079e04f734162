/*
 * Acts as a settings menu: each row opens one sub-screen (charging optimization, automatic cleaner
 * or automatic virus scan) on top of this one through open.
 */
package com.dorvirix.games.onebooster.fragments.mine.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.FragmentSettingBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.automaticCleaner.AutomaticCleanerFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.automaticVirusScan.AutomaticVirusScanningFragment;

public class SettingFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSettingBinding layout = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        layout.back.setOnClickListener(view -> hide());
        layout.settingCharging.setOnClickListener(view -> open(new ChargingOptimizationFragment()));
        // Each tap builds a fresh fragment instance, so a sub-screen carries no fragment state
        // from an earlier opening.
        layout.settingAutoClean.setOnClickListener(view -> open(new AutomaticCleanerFragment()));
        layout.settingAutoScan.setOnClickListener(view -> open(new AutomaticVirusScanningFragment()));
        return layout.getRoot();
    }

    /**
     * Uses add rather than replace in R.id.frame_layout_full, so this menu stays underneath. The
     * back-stack entry takes the class's simple name, so back pops the sub-screen and shows this
     * menu again.
     */
    private void open(Fragment fragment) {
        getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, fragment)
                .addToBackStack(fragment.getClass().getSimpleName()).commit();
    }
}
