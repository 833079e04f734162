/*
 * Phone boost screen: passes result id 2, its texts and a MemoryPercentUpdateEvent to the shared
 * steps, and uses its third step to refresh the stored memory percent, so listeners of the event
 * see the new value.
 */
package com.dorvirix.games.onebooster.fragments.home.phoneBoost;

import android.content.Context;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.DialogScaningExitBinding;
import com.dorvirix.games.onebooster.databinding.FragmentPhoneBoostBinding;
import com.dorvirix.games.onebooster.event.MemoryPercentUpdateEvent;
import com.dorvirix.games.onebooster.fragments.home.BoostStepsFragment;
import com.dorvirix.games.onebooster.repositories.common.MemoryPercentRepository;

public class PhoneBoostFragment extends BoostStepsFragment<FragmentPhoneBoostBinding> {

    public PhoneBoostFragment() {
        super(R.layout.fragment_phone_boost, 2, R.string.boost_step_memory, R.string.boost_exit_phone, new MemoryPercentUpdateEvent());
    }

    @Override
    protected void lastWork(Context context) {
        // Runs off the main thread with the application context, before completion posts the
        // event.
        new MemoryPercentRepository(context).update();
    }

    @Override
    public DialogScaningExitBinding getExitDialogLayout() {
        // Reads the exit dialog from the binding set in onCreateView.
        return layout.exitDialog;
    }
}
