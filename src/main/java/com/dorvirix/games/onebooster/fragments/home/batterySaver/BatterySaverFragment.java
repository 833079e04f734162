/*
 * Battery screen: passes result id 3 and its step and exit texts to the shared steps, posts no
 * event and keeps the empty lastWork, so its third step only animates the progress bar.
 */
package com.dorvirix.games.onebooster.fragments.home.batterySaver;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.DialogScaningExitBinding;
import com.dorvirix.games.onebooster.databinding.FragmentBatterySaverBinding;
import com.dorvirix.games.onebooster.fragments.home.BoostStepsFragment;

public class BatterySaverFragment extends BoostStepsFragment<FragmentBatterySaverBinding> {

    public BatterySaverFragment() {
        super(R.layout.fragment_battery_saver, 3, R.string.boost_step_battery, R.string.boost_exit_battery, null);
    }

    @Override
    public DialogScaningExitBinding getExitDialogLayout() {
        return layout.exitDialog;
    }
}
