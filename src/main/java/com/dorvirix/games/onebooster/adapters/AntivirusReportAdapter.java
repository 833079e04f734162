/*
 * Lists antivirus reports as a timeline in a RecyclerView. Each row gets a red "at risk" or green
 * "all safe" title and a time. The first row shows a fixed "last time" label in place of its own
 * timestamp. The connector line is hidden on the last row only.
 */
package com.dorvirix.games.onebooster.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.objects.AntivirusReport;
import com.dorvirix.games.onebooster.utils.TimeUtils;

import java.util.ArrayList;

public class AntivirusReportAdapter extends RecyclerView.Adapter {
    private static final String TAG = "CleanReportAdapter";

    private ArrayList<AntivirusReport> items = new ArrayList<>();

    /**
     * Only swaps the list reference; no notify method is called, so the caller must refresh the
     * view.
     */
    public void setItems(ArrayList<AntivirusReport> items){
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_auto_security, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        AntivirusReport item = items.get(position);
        // A type other than these two leaves the title text and colour untouched, so a recycled
        // row keeps what it last showed.
        if(item.getType() == AntivirusReport.TYPE_RISK){
            viewHolder.title.setText(R.string.at_risk);
            viewHolder.title.setTextColor(viewHolder.itemView.getResources().getColor(R.color.red));
        }
        else if(item.getType() == AntivirusReport.TYPE_OK){
            viewHolder.title.setText(R.string.all_safe);
            viewHolder.title.setTextColor(viewHolder.itemView.getResources().getColor(R.color.green));
        }
        // Row 0's own time is never displayed; other rows format their time as hour:minute
        // month/day/year.
        if(position == 0) {
            viewHolder.time.setText(R.string.last_time);
        }
        else {
            viewHolder.time.setText(TimeUtils.getTime(item.getTime(), "HH:mm MM/dd/yyyy"));
        }

        // With 3 items, rows 0 and 1 show the line and row 2 hides it; INVISIBLE keeps its space
        // in the layout.
        boolean isLast = position == getItemCount() - 1;
        viewHolder.line.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView title, time;
        View line;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_clean_size);
            time = itemView.findViewById(R.id.text_timeline_title);
            line = itemView.findViewById(R.id.line);
        }
    }
}
