/*
 * Binds the automatic scan settings: a switch that enqueues or cancels the unique periodic
 * AutoAntivirusWorker, a radio group of scan intervals stored in AutoAntivirusTimeRepository, and
 * a notification switch. The main switch stores no flag of its own; its state comes from
 * WorkManager's live status for WORK_NAME. The radio buttons come from the layout, and their child
 * order must match INTERVALS.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.automaticVirusScan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.VpFragmentSecuritySettingBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AutoAntivirusNotificateRepository;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AutoAntivirusTimeRepository;
import com.dorvirix.games.onebooster.workers.AutoAntivirusWorker;

import java.util.concurrent.TimeUnit;

// On enqueues AutoAntivirusWorker hourly; the worker scans once the chosen interval has passed.
public class ViewPagerSecuritySettingFragment extends BaseFragment {

    /**
     * Enqueue, cancel and the status observer all use this name, so they refer to the same job.
     */
    public static final String WORK_NAME = "auto_antivirus";
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    /**
     * Intervals in milliseconds: DAY is 86,400,000, so the third entry is 604,800,000, which is
     * seven days.
     */
    private static final long[] INTERVALS = {DAY, 3 * DAY, 7 * DAY};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VpFragmentSecuritySettingBinding layout = DataBindingUtil.inflate(inflater, R.layout.vp_fragment_security_setting, container, false);
        Context context = requireContext();

        WorkManager workManager = WorkManager.getInstance(context);
        // The switch shows whether the unique work is still scheduled.
        workManager.getWorkInfosForUniqueWorkLiveData(WORK_NAME).observe(getViewLifecycleOwner(), infos ->
                layout.switchAutoSecurity.setChecked(!infos.isEmpty() && !infos.get(0).getState().isFinished()));
        // When the observer changes the switch state, this listener also fires. With KEEP, an
        // enqueue while the work is still scheduled does nothing. LiveData delivers only once the
        // view is started, which is after this listener is attached.
        layout.switchAutoSecurity.setOnCheckedChangeListener((button, on) -> {
            if (on) {
                workManager.enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP,
                        new PeriodicWorkRequest.Builder(AutoAntivirusWorker.class, 1, TimeUnit.HOURS).build());
            } else {
                workManager.cancelUniqueWork(WORK_NAME);
            }
        });

        AutoAntivirusTimeRepository timeRepository = new AutoAntivirusTimeRepository(context);
        RadioGroup intervals = layout.rgSecurityInterval;
        // Assumes the group's first INTERVALS.length children are RadioButtons in interval order.
        // A stored value that matches none leaves every button unchecked, and no write happens
        // because the group listener is set afterwards.
        for (int i = 0; i < INTERVALS.length; i++) {
            ((RadioButton) intervals.getChildAt(i)).setChecked(INTERVALS[i] == timeRepository.get());
        }
        // The checked id is mapped to its child position; choosing the third button stores 7 *
        // DAY.
        intervals.setOnCheckedChangeListener((group, id) -> timeRepository.set(INTERVALS[group.indexOfChild(group.findViewById(id))]));

        AutoAntivirusNotificateRepository notificateRepository = new AutoAntivirusNotificateRepository(context);
        layout.switchSecurityNotify.setChecked(notificateRepository.get());
        layout.switchSecurityNotify.setOnCheckedChangeListener((button, on) -> notificateRepository.set(on));
        return layout.getRoot();
    }
}
