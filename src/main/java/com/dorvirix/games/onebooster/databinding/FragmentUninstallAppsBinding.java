/*
 * Gives uninstall-screen code the back text and the app list's recycler view as final fields, set
 * once by a subclass through the protected constructor.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentUninstallAppsBinding extends ViewDataBinding {
    public final TextView back;
    public final RecyclerView recyclerView;

    protected FragmentUninstallAppsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
    }
}
