/*
 * Hosts the automatic-cleaner screen: a ViewPager filled by AutoCleanerPagerAdapter and linked to
 * a tab layout, a back arrow, and a bottom dialog offering premium. For premium users the dialog
 * is hidden when the view is created. Otherwise its get-premium button calls hide() and then opens
 * the premium offer on frame_layout_full, while its close button only calls hide().
 */
package com.dorvirix.games.onebooster.fragments.toolkit.automaticCleaner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.databinding.FragmentAutomaticCleanerBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.fragments.toolkit.premium.FragmentTryBoosterPremium;
import com.dorvirix.games.onebooster.interfaces.OnBackPressedImpl;

public class AutomaticCleanerFragment extends BaseFragment implements OnBackPressedImpl {

    private static final String TAG = "AutoCleanerFragment";

    private FragmentAutomaticCleanerBinding layout;

    /**
     * Read only in initViewPager. setShowResult must therefore be called before the view is
     * created for the pager to open on the second page.
     */
    private boolean showResult = false;

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public AutomaticCleanerFragment setShowResult(boolean showResult) {
        this.showResult = showResult;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_automatic_cleaner, container, false);

        initInterface();
        initViewPager();

        // Checked once when the view is created. A later change in premium state does not hide the
        // dialog until the view is rebuilt.
        if (MainActivity.isPremium()) {
            layout.bottomDialog.getRoot().setVisibility(View.GONE);
        }
        layout.bottomDialog.tvGetPremium.setOnClickListener(view -> {
            hide();
            getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new FragmentTryBoosterPremium()).addToBackStack("FragmentTryBoosterPremium").commit();
        });
        layout.bottomDialog.closeLayout.setOnClickListener(view -> hide());
        return layout.getRoot();
    }

    private void initInterface() {
        layout.imgBack.setOnClickListener(view -> hide());
    }

    private void initViewPager() {
        // The pages are built with the child fragment manager, so they belong to this fragment
        // rather than to the activity.
        AutoCleanerPagerAdapter adapter = new AutoCleanerPagerAdapter(getChildFragmentManager(), getContext());

        layout.vpAutoClean.setAdapter(adapter);

        layout.autoCleanTablayout.setupWithViewPager(layout.vpAutoClean);

        if (showResult) {
            // Index 1 is the second tab. It is selected only when setShowResult(true) was called;
            // otherwise the pager stays on index 0.
            layout.vpAutoClean.setCurrentItem(1);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
