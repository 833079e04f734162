/*
 * Gives callers a RecyclerView and a TextView from the layout; both are final and set by the
 * subclass constructor.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMineBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView size;

    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView size) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.size = size;
    }
}
