/*
 * Shows the stored automatic scan reports in a RecyclerView, in reverse of the repository's order,
 * with an empty-state label when there are none. A receiver registered on the activity for the
 * whole fragment lifetime reloads the list when ACTION_AUTOMATIC_ANTIVIRUS is broadcast. The
 * binding field is shared between onCreateView and that reload.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.automaticVirusScan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.adapters.AntivirusReportAdapter;
import com.dorvirix.games.onebooster.databinding.VpFragmentSecurityReportBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.objects.AntivirusReport;
import com.dorvirix.games.onebooster.repositories.auto_antivirus.AntivirusReportRepository;
import com.dorvirix.games.onebooster.workers.AutoAntivirusWorker;

import java.util.ArrayList;
import java.util.Collections;

// Stored automatic scan reports, newest first; reloaded after each automatic scan.
public class ViewPagerSecurityReportFragment extends BaseFragment {

    private VpFragmentSecurityReportBinding layout;

    /**
     * The receiver lives from onCreate to onDestroy, but getView is null before onCreateView and
     * after onDestroyView, so the check skips the reload during those periods.
     */
    private final BroadcastReceiver reportReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (getView() != null) showReports();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy so the calls stay paired;
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        requireActivity().registerReceiver(reportReceiver, new IntentFilter(AutoAntivirusWorker.ACTION_AUTOMATIC_ANTIVIRUS));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requireActivity().unregisterReceiver(reportReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.vp_fragment_security_report, container, false);
        showReports();
        return layout.getRoot();
    }

    private void showReports() {
        // The list is copied so reversing it does not touch the repository's list; stored order A,
        // B, C is shown as C, B, A.
        ArrayList<AntivirusReport> reports = new ArrayList<>(new AntivirusReportRepository(requireContext()).getAll());
        Collections.reverse(reports);
        // Each reload builds a new adapter and replaces the old one instead of updating it.
        AntivirusReportAdapter adapter = new AntivirusReportAdapter();
        adapter.setItems(reports);
        layout.rvSecurityReport.setAdapter(adapter);
        layout.tvEmptySecurityReport.setVisibility(reports.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
