/*
 * Holds final references to the storage launch screen's clean and skip Buttons and its storageInfo
 * TextView, supplied once by a concrete subclass.
 */
package com.dorvirix.games.onebooster.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAppLaunchStorageBinding extends ViewDataBinding {
    public final Button clean;
    public final Button skip;
    public final TextView storageInfo;

    /**
     * storageInfo is the last parameter even though its view has slot 1 in the subclass, so
     * subclasses must follow this parameter order rather than the slot order.
     */
    protected FragmentAppLaunchStorageBinding(Object _bindingComponent, View _root, int _localFieldCount, Button clean, Button skip, TextView storageInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clean = clean;
        this.skip = skip;
        this.storageInfo = storageInfo;
    }
}
