/*
 * Hosts a ViewPager with the automatic scan settings and report pages, tied to a TabLayout, with a
 * premium prompt at the bottom. The showResult flag only chooses which tab is selected when the
 * view is built. Tapping the get-premium button closes this screen and adds
 * FragmentTryBoosterPremium in the full-screen container.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.automaticVirusScan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.databinding.FragmentAutomaticVirusScanningBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.premium.FragmentTryBoosterPremium;

/**
 * Settings and report tabs of the automatic scan; non-premium users see a premium prompt.
 */
public class AutomaticVirusScanningFragment extends BaseFragment {

    private boolean showResult = false;

    // True opens the report tab; set before the view is created.
    public AutomaticVirusScanningFragment setShowResult(boolean showResult) {
        this.showResult = showResult;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAutomaticVirusScanningBinding layout = DataBindingUtil.inflate(inflater, R.layout.fragment_automatic_virus_scanning, container, false);
        layout.imgBack.setOnClickListener(view -> hide());
        // The child fragment manager makes the page fragments belong to this fragment, so they are
        // removed with it.
        layout.vpAutoScanning.setAdapter(new AutoScanningPagerAdapter(getChildFragmentManager(), requireContext()));
        // Called after the adapter is set, because setupWithViewPager builds its tabs from the
        // pager's current adapter.
        layout.autoScanningTablayout.setupWithViewPager(layout.vpAutoScanning);
        if (showResult) {
            layout.vpAutoScanning.setCurrentItem(1);
        }

        if (MainActivity.isPremium()) {
            // Premium status is checked only when the view is created; a later change to premium
            // does not hide the prompt on this view.
            layout.bottomDialog.getRoot().setVisibility(View.GONE);
        }
        layout.bottomDialog.tvGetPremium.setOnClickListener(view -> {
            hide();
            // The offer gets its own back-stack entry in the shared full-screen container, so back
            // from the offer pops it.
            getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new FragmentTryBoosterPremium()).addToBackStack("FragmentTryBoosterPremium").commit();
        });
        layout.bottomDialog.closeLayout.setOnClickListener(view -> hide());
        return layout.getRoot();
    }
}
