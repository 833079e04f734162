/*
 * Shows the manual screen, which is static; the only behaviour here is the back button, which
 * closes the screen through BaseFragment's hide.
 */
package com.dorvirix.games.onebooster.fragments.mine.manual;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.FragmentManualBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;

public class ManualFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The attachToParent argument is false because the fragment manager inserts the returned
        // root into the container itself.
        FragmentManualBinding layout = DataBindingUtil.inflate(inflater, R.layout.fragment_manual, container, false);
        layout.back.setOnClickListener(view -> hide());
        return layout.getRoot();
    }
}
