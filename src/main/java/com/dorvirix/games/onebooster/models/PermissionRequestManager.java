/*
 * Requests storage read and write permissions through the Activity Result API.
 * registerForActivityResult must be called on the caller before tryToRequestStoragePermission.
 * That method launches the request only when write permission is missing, and it keeps the
 * listener for the result.
 */
package com.dorvirix.games.onebooster.models;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

public class PermissionRequestManager {

    public interface ResultListener {
        void onGranted();

        void onFailed();
    }

    public static class Storage {
        private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        private ActivityResultLauncher<String[]> launcher;
        private ResultListener listener;

        public void registerForActivityResult(ActivityResultCaller caller) {
            launcher = caller.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                // The request counts as granted only when every requested permission came back
                // true. An empty result counts as failure.
                if (!result.isEmpty() && !result.containsValue(false)) listener.onGranted();
                else listener.onFailed();
            });
        }

        /** Returns whether it had to ask. */
        public boolean tryToRequestStoragePermission(Context context, ResultListener listener) {
            if (isGranted(context)) return false;
            this.listener = listener;
            launcher.launch(PERMISSIONS);
            return true;
        }

        public static boolean isGranted(Context context) {
            // Only the write permission, PERMISSIONS[1], decides whether the request is needed.
            return ContextCompat.checkSelfPermission(context, PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED;
        }
    }
}
