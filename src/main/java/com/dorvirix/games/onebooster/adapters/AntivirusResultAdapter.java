/*
 * Shows the apps from a scan result, each with its icon and name. A tap on a row's uninstall view
 * is passed to the ClickListener together with that row's current adapter position. The list is
 * exposed by reference, so callers can change it in place and then notify the adapter.
 */
package com.dorvirix.games.onebooster.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.interfaces.ClickListener;
import com.dorvirix.games.onebooster.models.apps.AppObject;

import java.util.ArrayList;

public class AntivirusResultAdapter extends RecyclerView.Adapter {
    private static final String TAG = "CloudScanResultAdapter";

    private ArrayList<AppObject> appInfoCustoms = new ArrayList<>();
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }

    /**
     * Returns the live list, so the caller's edits change what the adapter shows.
     */
    public ArrayList<AppObject> getAppInfos() {
        return appInfoCustoms;
    }

    /**
     * Replaces the reference without notifying; the caller must trigger a refresh.
     */
    public void setAppInfos(ArrayList<AppObject> appInfoCustoms) {
        this.appInfoCustoms = appInfoCustoms;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_cloudscan_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        AppObject item = appInfoCustoms.get(position);
        viewHolder.iconView.setImageDrawable(item.getIcon());
        viewHolder.titleView.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return appInfoCustoms.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView titleView;
        TextView levelView;
        View uninstallView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.icon);
            titleView = itemView.findViewById(R.id.title);
            levelView = itemView.findViewById(R.id.level);
            uninstallView = itemView.findViewById(R.id.uninstall);
            // The listener is read at click time, so it may be set after rows exist, and a null
            // listener makes taps do nothing. getAdapterPosition can be RecyclerView.NO_POSITION
            // (-1) while the row is being removed or re-laid out.
            uninstallView.setOnClickListener(v -> {
                if(clickListener != null) clickListener.onClick(itemView, getAdapterPosition());
            });
        }
    }
}
