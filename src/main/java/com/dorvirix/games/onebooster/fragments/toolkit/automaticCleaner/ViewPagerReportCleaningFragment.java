/*
 * Shows the stored automatic-clean reports as a list with their total size, or an empty-state text
 * when there are none. It refreshes when AutoCleanWorker broadcasts ACTION_AUTOMATIC_CLEAN.
 * newInstance stores the page index in the arguments and onCreate reads it back. The broadcast
 * receiver is registered on the activity in onCreate and unregistered in onDestroy, so it lives as
 * long as the fragment, not only its view. onCreateView rebuilds the list from
 * CleanReportRepository every time the view is created.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.automaticCleaner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.adapters.CleanReportAdapter;
import com.dorvirix.games.onebooster.databinding.VpFragmentCleaningReportBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.repositories.auto_clean.CleanReportRepository;
import com.dorvirix.games.onebooster.utils.SizeUtil;
import com.dorvirix.games.onebooster.workers.AutoCleanWorker;

import java.util.ArrayList;
import java.util.Collections;

public class ViewPagerReportCleaningFragment extends BaseFragment {

    private static final String TAG = "ViewPagerReportCleaning";

    public static final String ARG_PAGE = "ARG_PAGE";

    private VpFragmentCleaningReportBinding layout;

    private CleanReportAdapter adapter;

    private CleanReportRepository cleanReportRepository;

    /**
     * Page index read from ARG_PAGE. It stays 0 when the fragment was created without arguments.
     */
    private int mPage;

    private CleanReportReceiver cleanReportReceiver;


    public static ViewPagerReportCleaningFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        ViewPagerReportCleaningFragment fragment = new ViewPagerReportCleaningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPage = getArguments().getInt(ARG_PAGE);
        }
        cleanReportReceiver = new CleanReportReceiver();
        IntentFilter intentFilter = new IntentFilter(AutoCleanWorker.ACTION_AUTOMATIC_CLEAN);
        // Registered on the activity, so onDestroy has to unregister it from the activity as well,
        // not from the fragment.
        requireActivity().registerReceiver(cleanReportReceiver, intentFilter);
        cleanReportRepository = new CleanReportRepository(requireContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting the field to null after unregistering means a repeated call skips the
        // unregister.
        if (cleanReportReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(cleanReportReceiver);
            cleanReportReceiver = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.vp_fragment_cleaning_report, container, false);
        initInterface();
        return layout.getRoot();
    }

    private void initInterface() {
        initReportList();
        updateEmptyState();
    }

    private void initReportList() {
        adapter = new CleanReportAdapter();
        // A new list copied from the repository is reversed before it reaches the adapter, so the
        // adapter gets the reports in the opposite of their stored order. The total label shows
        // the adapter's summed size, formatted by SizeUtil.
        ArrayList reports = new ArrayList<>(cleanReportRepository.getAll());
        Collections.reverse(reports);
        adapter.setItems(reports);
        layout.rvAutoReport.setAdapter(adapter);
        layout.tvTotalCleansize.setText(SizeUtil.getFileSize(adapter.getTotalSize()));
    }

    private void updateEmptyState() {
        // Asks the repository again rather than the adapter. With zero reports the empty text is
        // shown and the scroll view hidden; otherwise it is the other way round.
        boolean isReportListEmpty = cleanReportRepository.getAll().size() == 0;
        layout.tvEmptyCleanReport.setVisibility(isReportListEmpty ? View.VISIBLE : View.GONE);
        layout.scrollviewCleanReport.setVisibility(isReportListEmpty ? View.GONE : View.VISIBLE);
    }

    class CleanReportReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Refreshes only while the fragment is visible. When it is not, the broadcast changes
            // nothing on screen, and the next onCreateView reads the repository afresh.
            if (ViewPagerReportCleaningFragment.this.isVisible()) {
                initReportList();
                updateEmptyState();
            }
            Log.d(TAG, "onReceive: CleanReportReceiver");
        }
    }
}
