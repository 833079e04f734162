/*
 * CPU cooler screen: passes result id 5, its texts and a CpuTempUpdateEvent to the shared steps,
 * and uses its third step to refresh the stored CPU temperature before the event is posted.
 */
package com.dorvirix.games.onebooster.fragments.home.cpuCooler;

import android.content.Context;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.DialogScaningExitBinding;
import com.dorvirix.games.onebooster.databinding.FragmentCpuCoolerBinding;
import com.dorvirix.games.onebooster.event.CpuTempUpdateEvent;
import com.dorvirix.games.onebooster.fragments.home.BoostStepsFragment;
import com.dorvirix.games.onebooster.repositories.common.CpuTempRepository;

public class CpuCoolerFragment extends BoostStepsFragment<FragmentCpuCoolerBinding> {

    public CpuCoolerFragment() {
        super(R.layout.fragment_cpu_cooler, 5, R.string.boost_step_cool, R.string.boost_exit_cooler, new CpuTempUpdateEvent());
    }

    @Override
    protected void lastWork(Context context) {
        // Runs off the main thread with the application context, so a slow temperature read does
        // not block the UI.
        new CpuTempRepository(context).update();
    }

    @Override
    public DialogScaningExitBinding getExitDialogLayout() {
        // Valid only once onCreateView has set the layout.
        return layout.exitDialog;
    }
}
