/*
 * Locates the two text views of the DialogEvaluatoinGuide layout by id and passes them to the
 * abstract base, using a three-slot array that mapBindings fills from the root's view tree.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;

public class DialogEvaluatoinGuideBindingImpl extends DialogEvaluatoinGuideBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_later, 1);
        sViewsWithIds.put(R.id.tv_rate, 2);
    }

    public DialogEvaluatoinGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogEvaluatoinGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order: tv_later in slot 1 becomes tvLater and tv_rate
        // in slot 2 becomes tvRate; setRootTag then records this binding on the root view.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        setRootTag(root);
    }
}
