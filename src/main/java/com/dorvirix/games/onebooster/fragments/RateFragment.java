/*
 * Inflates the rating dialog and wires its two buttons: rate opens this app's store page and
 * closes the fragment, later only closes it.
 */
package com.dorvirix.games.onebooster.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.DialogEvaluatoinGuideBinding;

/**
 * Asks for a store rating. HomeFragment adds it once and records that it was shown.
 */
public class RateFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogEvaluatoinGuideBinding layout = DataBindingUtil.inflate(inflater, R.layout.dialog_evaluatoin_guide, container, false);
        layout.tvRate.setOnClickListener(view -> {
            // The store page is found by this app's package name, so no id has to be kept in sync
            // by hand.
            String id = requireContext().getPackageName();
            try {
                // The market scheme is opened by an installed store app; if no activity handles
                // it, the catch below opens the same page as a web address.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
            }
            // Runs after either branch, so the dialog closes once the store page has been started.
            hide();
        });
        layout.tvLater.setOnClickListener(view -> hide());
        return layout.getRoot();
    }
}
