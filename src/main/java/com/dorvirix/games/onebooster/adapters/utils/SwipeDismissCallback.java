/*
 * ItemTouchHelper callback that lets rows be swiped left or right. It reports the swiped row's
 * adapter position to an ItemTouchHelperAdapter as a dismiss.
 */
package com.dorvirix.games.onebooster.adapters.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Passes a row swiped to either side on to the adapter as a dismiss. */
public class SwipeDismissCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperAdapter adapter;

    public SwipeDismissCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags are 0, so no drag starts. START and END follow the layout direction.
        return makeMovementFlags(0, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning false tells ItemTouchHelper that no move took place.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read at swipe time. The adapter has to remove or restore the row, or the
        // row stays swiped away.
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
