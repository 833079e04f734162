/*
 * Toggles one stored flag for charging optimization. The switch is loaded from
 * ChargingOptimizationRepository when the view is built, and each change is written back
 * immediately.
 */
package com.dorvirix.games.onebooster.fragments.mine.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.FragmentChargingOptimizationBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.repositories.common.ChargingOptimizationRepository;

// TaskbarService acts on this setting when the charger is plugged in.
public class ChargingOptimizationFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentChargingOptimizationBinding layout = DataBindingUtil.inflate(inflater, R.layout.fragment_charging_optimization, container, false);
        ChargingOptimizationRepository repository = new ChargingOptimizationRepository(requireContext());
        layout.back.setOnClickListener(view -> hide());
        // The switch is set before the listener is attached, so loading the saved value does not
        // cause a write back to the repository.
        layout.chargingSwitch.setChecked(repository.get());
        // Each toggle is saved at once, and there is no save step, so leaving by back keeps the
        // last toggled value.
        layout.chargingSwitch.setOnCheckedChangeListener((view, checked) -> repository.set(checked));
        return layout.getRoot();
    }
}
