/*
 * Lists installed apps from AppManager in an AntivirusResultAdapter and, on a tap, opens the
 * system uninstall dialog for that package with a result requested. The tapped position is kept in
 * uninstallAppIndex so onActivityResult can remove that row after a successful uninstall, and the
 * shared app cache is then released.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.uninstallApps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.adapters.AntivirusResultAdapter;
import com.dorvirix.games.onebooster.databinding.FragmentUninstallAppsBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.models.apps.AppManager;

import java.util.ArrayList;

/** Lists the installed user apps and uninstalls the one tapped, as AntivirusFragment does. */
public class UninstallAppsFragment extends BaseFragment {
    private static final int UNINSTALL_APP_REQUEST = 23234;
    private final AntivirusResultAdapter adapter = new AntivirusResultAdapter();
    /**
     * Stays -1 until a row is tapped; after that it holds the last tapped position and is read
     * only after a successful uninstall.
     */
    private int uninstallAppIndex = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentUninstallAppsBinding layout = DataBindingUtil.inflate(inflater, R.layout.fragment_uninstall_apps, container, false);
        layout.back.setOnClickListener(v -> hide());
        // The apps are copied into a new list so removing rows later does not change the list
        // AppManager returned.
        adapter.setAppInfos(new ArrayList<>(AppManager.getInstance().getInstalledApps()));
        adapter.setClickListener((view, position) -> {
            uninstallAppIndex = position;
            Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, Uri.parse("package:" + adapter.getAppInfos().get(position).getPackageName()));
            // EXTRA_RETURN_RESULT asks the uninstaller to report success or failure, which
            // onActivityResult depends on.
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
            // resolveActivity returns null when no activity handles the intent, and in that case
            // the tap does nothing.
            if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivityForResult(intent, UNINSTALL_APP_REQUEST);
            }
        });
        layout.recyclerView.setAdapter(adapter);
        return layout.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK removes the row; a cancelled or failed uninstall leaves the list
        // unchanged.
        if (requestCode == UNINSTALL_APP_REQUEST && resultCode == Activity.RESULT_OK) {
            adapter.getAppInfos().remove(uninstallAppIndex);
            adapter.notifyItemRemoved(uninstallAppIndex);
            // The cached app list still holds the removed app.
            AppManager.getInstance().release();
        }
    }
}
