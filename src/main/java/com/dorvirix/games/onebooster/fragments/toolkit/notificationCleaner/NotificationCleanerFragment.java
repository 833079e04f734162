/*
 * Shows the notifications held in NotificationCleanerService.CLEANED, a LiveData shared with the
 * service, and writes every removal back to it. The adapter's list is the working copy: a swipe
 * (through SwipeDismissCallback and the remove listener) or clean all changes it. onListChanged
 * then publishes the list and updates the summary with the new count.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.notificationCleaner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.adapters.NotificationCleanedAdapter;
import com.dorvirix.games.onebooster.adapters.utils.SwipeDismissCallback;
import com.dorvirix.games.onebooster.databinding.FragmentNotificationCleanerBinding;
import com.dorvirix.games.onebooster.fragments.BaseFragment;
import com.dorvirix.games.onebooster.services.NotificationCleanerService;

/** Lists the cleaned notifications; a swipe dismisses one, clean all dismisses every one. */
public class NotificationCleanerFragment extends BaseFragment {
    private FragmentNotificationCleanerBinding layout;
    private final NotificationCleanedAdapter adapter = new NotificationCleanedAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_cleaner, container, false);
        layout.back.setOnClickListener(v -> hide());
        // The listener ignores which item was removed and simply republishes the adapter's whole
        // current list.
        adapter.setRemoveListener((v, position) -> onListChanged());
        layout.recyclerView.setAdapter(adapter);
        new ItemTouchHelper(new SwipeDismissCallback(adapter)).attachToRecyclerView(layout.recyclerView);
        // Observed with the view lifecycle, so updates stop when the view is destroyed and start
        // again for a new view.
        NotificationCleanerService.CLEANED.observe(getViewLifecycleOwner(), list -> {
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
            layout.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        layout.cleanAll.setOnClickListener(v -> {
            // Clears the adapter's own list in place; onListChanged then publishes that same, now
            // empty, list.
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
            onListChanged();
        });
        return layout.getRoot();
    }

    private void onListChanged() {
        // The observer above receives this list back and re-renders, which is how the empty label
        // appears after clean all. setValue must run on the main thread, and both callers are UI
        // callbacks.
        NotificationCleanerService.CLEANED.setValue(adapter.getItems());
        NotificationCleanerService.showSummary(requireContext(), adapter.getItemCount());
    }
}
