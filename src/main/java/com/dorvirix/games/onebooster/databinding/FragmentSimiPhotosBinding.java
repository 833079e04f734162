/*
 * Exposes a back label, a delete button, a text view for the empty state and a RecyclerView from
 * the layout. Each field is final and set by the subclass.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSimiPhotosBinding extends ViewDataBinding {
    public final TextView back;
    public final Button delete;
    public final TextView empty;
    public final RecyclerView recyclerView;

    protected FragmentSimiPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, Button delete, TextView empty, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.delete = delete;
        this.empty = empty;
        this.recyclerView = recyclerView;
    }
}
