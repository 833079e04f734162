/*
 * RecyclerView adapter for the Mine list. Each row shows a Mine's icon and title, and a tap is
 * forwarded to an optional ClickListener with the row's current position. ToolkitAdapter extends
 * it and reuses this storage, binding and click handling.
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
import com.dorvirix.games.onebooster.objects.Mine;

import java.util.ArrayList;
import java.util.List;

public class MineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Mine> mines = new ArrayList<>();
    private ClickListener clickListener;

    /**
     * Keeps the caller's list by reference and redraws every row.
     */
    public void setMines(ArrayList<Mine> mines) {
        this.mines = mines;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list. ToolkitAdapter casts it back to Toolkit elements.
     */
    public List<Mine> getMines() {
        return mines;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(mines.get(position).getIconRes());
        ((TextView) view.findViewById(R.id.title)).setText(mines.get(position).getTitle());
        view.setOnClickListener(v -> {
            // getAdapterPosition is read at tap time, not at bind time, so it stays right after
            // inserts or removals. It can be NO_POSITION (-1) while a change is pending. With no
            // listener set, taps do nothing.
            if (clickListener != null) clickListener.onClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mines.size();
    }
}
