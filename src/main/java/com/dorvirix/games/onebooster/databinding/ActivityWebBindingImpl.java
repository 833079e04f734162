/*
 * Finds the web layout's two views by id once and passes them to ActivityWebBinding.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {
    /**
     * The back button is slot 1 and the WebView slot 2, both below the array size of 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (WebView) bindings[2]);
        // Tags the root so DataBindingUtil can return this binding for the view.
        setRootTag(root);
    }
}
