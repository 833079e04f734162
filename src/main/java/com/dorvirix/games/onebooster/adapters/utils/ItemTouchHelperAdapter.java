package com.dorvirix.games.onebooster.adapters.utils;

/** An adapter whose rows can be swiped away or dragged, told by SwipeDismissCallback. */
public interface ItemTouchHelperAdapter {
    void onItemDismiss(int position);

    void onItemMove(int fromPosition, int toPosition);
}
