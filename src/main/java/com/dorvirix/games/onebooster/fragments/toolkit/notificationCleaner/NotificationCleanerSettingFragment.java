/*
 * Offers a single turn-on button that saves the enable flag and replaces this screen with the list
 * of cleaned notifications.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.FragmentNotificationCleanerSettingBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.repositories.notification_cleaner.NotificationCleanerEnableRepository;

/** Turns the notification cleaner on, then opens the list of cleaned notifications. */
public class NotificationCleanerSettingFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNotificationCleanerSettingBinding layout = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_cleaner_setting, container, false);
        layout.back.setOnClickListener(v -> hide());
        layout.turnOn.setOnClickListener(v -> {
            // The flag is written before navigation, so it is saved even though this screen is
            // hidden straight afterwards.
            new NotificationCleanerEnableRepository(requireContext()).set(true);
            hide();
            // The list is added to the shared full-screen container with a back-stack entry named
            // after its class, so back removes it.
            getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new NotificationCleanerFragment()).addToBackStack("NotificationCleanerFragment").commit();
        });
        return layout.getRoot();
    }
}
