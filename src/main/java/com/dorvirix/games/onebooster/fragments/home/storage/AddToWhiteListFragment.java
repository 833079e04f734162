/*
 * setAppObject has to be called before the view is created, because onCreateView reads the app's
 * icon, name and package from it; a missing object makes those reads throw. The add button saves
 * the package through StorageCleanerUtil and closes the fragment, while cancel only closes it.
 */
package com.dorvirix.games.onebooster.fragments.home.storage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.DialogAddtoWhitelistBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.models.apps.AppObject;
import com.dorvirix.games.onebooster.models.storage_cleaner.StorageCleanerUtil;

/**
 * Asks to add an app to the clean whitelist, which later junk scans skip.
 */
public class AddToWhiteListFragment extends BaseFragment {
    private AppObject appObject;

    /**
     * Returns this so creation and setup can be chained in one expression.
     */
    public AddToWhiteListFragment setAppObject(AppObject appObject) {
        this.appObject = appObject;
        return this;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogAddtoWhitelistBinding layout = DataBindingUtil.inflate(inflater, R.layout.dialog_addto_whitelist, container, false);
        layout.icon.setImageDrawable(appObject.getIcon());
        layout.name.setText(appObject.getName());
        layout.cancel.setOnClickListener(v -> hide());
        layout.add.setOnClickListener(v -> {
            // Only the package name is saved, so the entry is keyed by package and not by display
            // name.
            StorageCleanerUtil.addToWhiteList(requireContext(), appObject.getPackageName());
            hide();
        });
        return layout.getRoot();
    }
}
