/*
 * Shows Toolkit entries by storing them in MineAdapter's list and viewing them back as Toolkits.
 * Rows use item_toolkit, which must hold the icon and title views that MineAdapter binds, plus a
 * description and a premium mark.
 */
package com.dorvirix.games.onebooster.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.objects.Toolkit;

import java.util.ArrayList;
import java.util.List;

/** MineAdapter's rows with a description and a mark on premium tools. */
public class ToolkitAdapter extends MineAdapter {

    public void setToolkits(ArrayList<Toolkit> toolkits) {
        // Copied into a new list of Mine, which compiles only because a Toolkit is a Mine.
        setMines(new ArrayList<>(toolkits));
    }

    @SuppressWarnings("unchecked")
    public List<Toolkit> getToolkits() {
        // Unchecked cast through List<?>. Every element must be a Toolkit, or the later get throws
        // ClassCastException.
        return (List<Toolkit>) (List<?>) getMines();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toolkit, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The superclass binds the icon, title and click first; this adds the description and the
        // premium mark.
        super.onBindViewHolder(holder, position);
        Toolkit toolkit = getToolkits().get(position);
        ((TextView) holder.itemView.findViewById(R.id.description)).setText(toolkit.getDescription());
        holder.itemView.findViewById(R.id.premium).setVisibility(toolkit.isPremium() ? View.VISIBLE : View.GONE);
    }
}
