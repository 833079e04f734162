/*
 * Maps the DialogScaningExit layout's views into DialogScaningExitBinding: three ids go to slots
 * 1–3, the root occupies slot 0, and mapBindings fills all four slots before the casts run.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;

public class DialogScaningExitBindingImpl extends DialogScaningExitBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_dialog_exit_des, 1);
        sViewsWithIds.put(R.id.tv_dialog_left_actioin, 2);
        sViewsWithIds.put(R.id.tv_dialog_right_actioin, 3);
    }

    public DialogScaningExitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in 0 plus three mapped text views. Changing the count without
        // updating the table would leave slots empty or out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogScaningExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        setRootTag(root);
    }
}
