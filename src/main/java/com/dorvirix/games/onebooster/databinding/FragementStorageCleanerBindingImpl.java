/*
 * Builds FragementStorageCleanerBinding from an inflated root. Two static tables drive
 * mapBindings: sViewsWithIds gives eleven ids slots 1–11, and sIncludes declares one included
 * dialog_scaning_exit layout whose binding goes in slot 12. The private constructor then casts
 * each slot to its widget type and passes them in base-class order.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.R;

public class FragementStorageCleanerBindingImpl extends FragementStorageCleanerBinding {
    /**
     * The include table is sized 13 to match the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include sits inside the view in slot 0, the root; mapBindings creates a
        // DialogScaningExitBinding for it and stores that binding, not a View, in slot 12.
        sIncludes.setIncludes(0, new String[] {"dialog_scaning_exit"}, new int[] {12}, new int[] {R.layout.dialog_scaning_exit});
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.progress_text, 3);
        sViewsWithIds.put(R.id.progress_text_unit, 4);
        sViewsWithIds.put(R.id.progress_layout, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.warning_layout, 7);
        sViewsWithIds.put(R.id.tv_progress_path, 8);
        sViewsWithIds.put(R.id.expandable_list_view, 9);
        sViewsWithIds.put(R.id.clean, 10);
        sViewsWithIds.put(R.id.frame_layout_storage, 11);
    }

    public FragementStorageCleanerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots = 1 root + 11 mapped ids + 1 included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragementStorageCleanerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: the view with R.id.clean is placed in slot 10, cast to Button, and passed
        // third as clean; slot 12 is cast to DialogScaningExitBinding and becomes exitDialog.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (Button) bindings[10]
                , (DialogScaningExitBinding) bindings[12]
                , (ExpandableListView) bindings[9]
                , (FrameLayout) bindings[11]
                , (ProgressBar) bindings[6]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]);
        setRootTag(root);
    }
}
