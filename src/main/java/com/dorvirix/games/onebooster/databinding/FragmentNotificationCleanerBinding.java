/*
 * Exposes four views of the layout: a back label, a clean-all button, a RecyclerView and a text
 * view for the empty state. All are final and set once by the subclass.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNotificationCleanerBinding extends ViewDataBinding {
    public final TextView back;
    public final Button cleanAll;
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;

    protected FragmentNotificationCleanerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, Button cleanAll, RecyclerView recyclerView, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.cleanAll = cleanAll;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }
}
