/*
 * Binds the automatic cleaner's settings to stored preferences. An on/off switch also schedules or
 * cancels a unique periodic AutoCleanWorker, two radio groups choose the interval and the size
 * threshold, and a second switch controls notifications. bindChoice builds each radio group at
 * runtime from a label array and a parallel value array, so the labels must be in value order and
 * number at least as many as the values. Each control writes to its repository as soon as it
 * changes.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.automaticCleaner;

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
import com.dorvirix.games.onebooster.databinding.VpFragmentCleaningSettingBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.repositories.LongRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanEnableRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanNotificateRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanSizeRepository;
import com.dorvirix.games.onebooster.repositories.auto_clean.AutoCleanTimeRepository;
import com.dorvirix.games.onebooster.workers.AutoCleanWorker;

import java.util.concurrent.TimeUnit;

/** Automatic cleaner settings. The worker runs hourly and checks the interval itself. */
public class ViewPagerSettingCleaningFragment extends BaseFragment {

    /**
     * The same unique work name is used to enqueue and to cancel, so both calls address one job.
     */
    private static final String WORK_NAME = "AutoCleanWorker";
    // In the order of R.array.auto_clean_times and auto_clean_sizes.
    private static final long[] TIMES = {TimeUnit.HOURS.toMillis(12), TimeUnit.DAYS.toMillis(1), TimeUnit.DAYS.toMillis(3)};
    /**
     * Size thresholds in bytes: shifting left by 20 multiplies by 1,048,576, so 50L << 20 is
     * 52,428,800.
     */
    private static final long[] SIZES = {50L << 20, 100L << 20, 200L << 20};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VpFragmentCleaningSettingBinding layout = DataBindingUtil.inflate(inflater, R.layout.vp_fragment_cleaning_setting, container, false);
        Context context = requireContext();
        AutoCleanEnableRepository enableRepository = new AutoCleanEnableRepository(context);
        AutoCleanNotificateRepository notificateRepository = new AutoCleanNotificateRepository(context);

        // The switch is set before its listener exists, so showing the saved state neither
        // enqueues nor cancels work.
        layout.switchAutoClean.setChecked(enableRepository.get());
        layout.switchAutoClean.setOnCheckedChangeListener((v, on) -> {
            enableRepository.set(on);
            WorkManager workManager = WorkManager.getInstance(context);
            if (on) {
                // KEEP leaves an existing job with this name untouched instead of replacing it.
                workManager.enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP,
                        new PeriodicWorkRequest.Builder(AutoCleanWorker.class, 1, TimeUnit.HOURS).build());
            } else {
                workManager.cancelUniqueWork(WORK_NAME);
            }
        });
        bindChoice(layout.rgAutoCleanTime, R.array.auto_clean_times, TIMES, new AutoCleanTimeRepository(context));
        bindChoice(layout.rgAutoCleanSize, R.array.auto_clean_sizes, SIZES, new AutoCleanSizeRepository(context));
        layout.switchAutoCleanNotify.setChecked(notificateRepository.get());
        layout.switchAutoCleanNotify.setOnCheckedChangeListener((v, on) -> notificateRepository.set(on));
        return layout.getRoot();
    }

    private void bindChoice(RadioGroup group, int labels, long[] values, LongRepository repository) {
        String[] texts = getResources().getStringArray(labels);
        for (int i = 0; i < values.length; i++) {
            // Buttons are appended in array order; the group listener relies on this order to map
            // a child index back to a value.
            RadioButton button = new RadioButton(getContext());
            button.setText(texts[i]);
            group.addView(button);
            // A button is checked only when its value equals the stored value exactly, so a stored
            // value not in the array leaves every button unchecked. This runs before the group
            // listener is set, so setup writes nothing.
            button.setChecked(values[i] == repository.get());
        }
        // The checked id is turned into the button's child position and then into the value at
        // that position; picking the second size stores 100L << 20, which is 104,857,600.
        group.setOnCheckedChangeListener((g, id) -> repository.set(values[g.indexOfChild(g.findViewById(id))]));
    }
}
