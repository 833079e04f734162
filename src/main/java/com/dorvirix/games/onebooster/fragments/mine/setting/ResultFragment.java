/*
 * Shows a result message picked by the integer argument "from". On first creation only, it stores
 * that function as the last scan and increments the use counter. Callers must set the argument
 * with setFromWhere before the fragment is added, because every lookup reads the arguments bundle.
 * The back image and Done both go through onBackPressed, which hides the screen and posts a
 * ShowHomeFragmentEvent on the default EventBus.
 */
package com.dorvirix.games.onebooster.fragments.mine.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.databinding.FragmentResultBinding;
import com.dorvirix.games.onebooster.event.ShowHomeFragmentEvent;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.repositories.common.CountFunctionUseRepository;
import com.dorvirix.games.onebooster.repositories.common.LastCleanSizeRepository;
import com.dorvirix.games.onebooster.repositories.common.LastScanTimeRepository;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows what function `from` did (1 storage, 2 boost, 3 battery, 4 antivirus, 5 cooler) and
 * records the use. Leaving tells HomeFragment, which may then ask for a rating.
 */
public class ResultFragment extends BaseFragment {

    /**
     * The value is stored in the arguments bundle so it survives recreation, and the method
     * returns this for chaining, as in new ResultFragment().setFromWhere(2).
     */
    public ResultFragment setFromWhere(int from) {
        Bundle args = new Bundle();
        args.putInt("from", from);
        setArguments(args);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when restoring from saved state, so a recreation does not record the same use a
        // second time.
        if (savedInstanceState == null) {
            new LastScanTimeRepository(requireContext()).set(getFrom());
            new CountFunctionUseRepository(requireContext()).increase();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentResultBinding layout = DataBindingUtil.inflate(inflater, R.layout.fragment_result, container, false);
        // "from" is a one-based index into R.array.result_texts: from 3 reads element 2, and a
        // value outside 1..length throws.
        String text = getResources().getStringArray(R.array.result_texts)[getFrom() - 1];
        if (getFrom() == 1) {
            // Only the storage text is formatted here; it receives the last cleaned size as
            // rendered by SizeUtil.
            text = String.format(text, SizeUtil.getFileSize(new LastCleanSizeRepository(requireContext()).get()));
        }
        layout.tvResult.setText(text);
        layout.imgBack.setOnClickListener(view -> onBackPressed());
        layout.tvDone.setOnClickListener(view -> onBackPressed());
        return layout.getRoot();
    }

    private int getFrom() {
        return requireArguments().getInt("from");
    }

    @Override
    public boolean onBackPressed() {
        hide();
        EventBus.getDefault().post(new ShowHomeFragmentEvent());
        // Returning true tells the caller that the back press was handled.
        return true;
    }
}
