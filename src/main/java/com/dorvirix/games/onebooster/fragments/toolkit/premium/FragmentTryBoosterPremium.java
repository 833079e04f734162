/*
 * Presents the premium offer as a set of swipeable pages with a buy button that starts a purchase
 * through BillingManager. It watches MainActivity.IS_PREMIUM and, once the value is true, adds
 * FragmentBillingPurchased to its own child container.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.premium;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.adapters.PremiumViewPagerAdapter;
import com.dorvirix.games.onebooster.databinding.FragmentTryBoosterPremiumBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.fragments.FragmentBillingPurchased;
import com.dorvirix.games.onebooster.models.BillingManager;

// A premium user sees FragmentBillingPurchased over the offer; its back pops the offer.
public class FragmentTryBoosterPremium extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTryBoosterPremiumBinding layout = DataBindingUtil.inflate(inflater, R.layout.fragment_try_booster_premium, container, false);
        layout.back.setOnClickListener(view -> hide());
        layout.viewPager.setAdapter(new PremiumViewPagerAdapter(requireContext()));
        // BillingManager and the activity are looked up on each tap, so the purchase uses the
        // activity current at that moment.
        layout.buy.setOnClickListener(view -> BillingManager.getInstance(requireContext()).purchase(requireActivity()));
        MainActivity.IS_PREMIUM.observe(getViewLifecycleOwner(), isPremium -> {
            // A null value counts as not premium. The findFragmentById check stops a second
            // purchased screen from being added when true is delivered more than once.
            if (isPremium != null && isPremium && getChildFragmentManager().findFragmentById(R.id.premium_container) == null) {
                getChildFragmentManager().beginTransaction().add(R.id.premium_container, new FragmentBillingPurchased()).commit();
            }
        });
        return layout.getRoot();
    }
}
