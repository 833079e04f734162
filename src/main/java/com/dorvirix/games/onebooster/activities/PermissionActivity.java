/*
 * Shows whether storage permission and notification access are granted, and lets the user ask for
 * each. Storage goes through a PermissionRequestManager.Storage request, which reports back
 * through onGranted or onFailed. Notification access opens the system listener settings instead.
 * Both labels are rebuilt on resume and after every storage result, so coming back from settings
 * shows the current state.
 */
package com.dorvirix.games.onebooster.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.ActivityPermissionBinding;
import com.dorvirix.games.onebooster.models.PermissionController;
import com.dorvirix.games.onebooster.models.PermissionRequestManager;

public class PermissionActivity extends AppCompatActivity implements PermissionRequestManager.ResultListener {
    private ActivityPermissionBinding layout;
    private final PermissionRequestManager.Storage storagePermissionRequest = new PermissionRequestManager.Storage();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        // Registered in onCreate, before any click can call tryToRequestStoragePermission. This
        // activity is passed as the ResultListener there.
        storagePermissionRequest.registerForActivityResult(this);
        layout.back.setOnClickListener(v -> finish());
        layout.storage.setOnClickListener(v -> storagePermissionRequest.tryToRequestStoragePermission(this, this));
        // Notification access has no in-app prompt here. The user toggles it in system settings,
        // and onResume reads it again on return.
        layout.notification.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers the return from the notification settings screen, which gives no callback of its
        // own.
        updateStates();
    }

    @Override
    public void onGranted() {
        updateStates();
    }

    @Override
    public void onFailed() {
        updateStates();
    }

    private void updateStates() {
        setState(layout.storage, R.string.start_permission_storage, PermissionRequestManager.Storage.isGranted(this));
        setState(layout.notification, R.string.start_permission_notification, PermissionController.isNotificationAccessGranted(this));
    }

    private void setState(TextView view, int label, boolean granted) {
        // Each label is a format string whose argument is the granted or ask text. For example,
        // start_permission_storage is filled with start_permission_granted when storage is
        // allowed.
        view.setText(getString(label, getString(granted ? R.string.start_permission_granted : R.string.start_permission_ask)));
    }
}
