/*
 * Sends the user to the system notification-listener settings. Each time the fragment resumes, it
 * checks whether access is now granted and, if so, replaces itself with
 * NotificationCleanerSettingFragment.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.activities.MainActivity;
import com.dorvirix.games.onebooster.databinding.FragmentNotificationCleanerAnimBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.models.PermissionController;

/** Explains the notification cleaner and asks for notification access; goes on once it is granted. */
public class NotificationCleanerAnimationFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNotificationCleanerAnimBinding layout = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_cleaner_anim, container, false);
        layout.back.setOnClickListener(v -> hide());
        layout.allow.setOnClickListener(v -> {
            MainActivity.needNotFinishMainActivity = true;
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        });
        return layout.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on first display and again on return from the settings screen, so a user
        // who already granted access moves straight on.
        if (PermissionController.isNotificationAccessGranted(requireContext())) {
            hide();
            // This screen is hidden first, then the settings screen is added to the shared
            // container with its own back-stack entry.
            getParentFragmentManager().beginTransaction().add(R.id.frame_layout_full, new NotificationCleanerSettingFragment()).addToBackStack("NotificationCleanerSettingFragment").commit();
        }
    }
}
