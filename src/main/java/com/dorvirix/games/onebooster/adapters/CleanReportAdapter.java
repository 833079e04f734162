/*
 * RecyclerView adapter for clean reports. Each row shows a report's formatted time and
 * human-readable size, and getTotalSize sums all sizes. setItems replaces the list wholesale. Rows
 * are inflated from item_clean_report, and their text views are looked up on every bind.
 */
package com.dorvirix.games.onebooster.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.objects.CleanReport;
import com.dorvirix.games.onebooster.utils.SizeUtil;
import com.dorvirix.games.onebooster.utils.TimeUtils;

import java.util.ArrayList;

/** Lists automatic clean reports: time and cleaned size. */
public class CleanReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so the list shows nothing and the total is 0 until setItems is called.
     */
    private ArrayList<CleanReport> items = new ArrayList<>();

    /**
     * Keeps the caller's list rather than copying it, and does not notify the RecyclerView. The
     * caller has to call notifyDataSetChanged afterwards.
     */
    public void setItems(ArrayList<CleanReport> items) {
        this.items = items;
    }

    /**
     * Adds getSize over every report, so an empty list gives 0.
     */
    public long getTotalSize() {
        long total = 0;
        for (CleanReport item : items) total += item.getSize();
        return total;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clean_report, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract. Views are
        // found on itemView at bind time instead of being cached.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The time is shown as a 24-hour clock followed by month/day/year.
        CleanReport item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_clean_report_time)).setText(TimeUtils.getTime(item.getTime(), "HH:mm MM/dd/yyyy"));
        ((TextView) holder.itemView.findViewById(R.id.tv_clean_report_size)).setText(SizeUtil.getFileSize(item.getSize()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
