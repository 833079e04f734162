/*
 * Builds FragmentCloudScanBinding from an inflated root. sViewsWithIds gives 21 ids slots 1–21,
 * and sIncludes has mapBindings bind the included dialog_scaning_exit layout and store its
 * DialogScaningExitBinding in slot 22. The private constructor casts each slot to its widget type
 * and passes all 22 values in the base's name-sorted parameter order.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvirix.games.onebooster.R;

public class FragmentCloudScanBindingImpl extends FragmentCloudScanBinding {
    /**
     * The include table is sized 23 to match the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include is found within the root at slot 0; slot 22 receives the child binding
        // object, not a View.
        sIncludes.setIncludes(0, new String[] {"dialog_scaning_exit"}, new int[] {22}, new int[] {R.layout.dialog_scaning_exit});
        sViewsWithIds.put(R.id.scan_layout, 1);
        sViewsWithIds.put(R.id.lottie_progress_bg_init, 2);
        sViewsWithIds.put(R.id.lottie_progress_bg, 3);
        sViewsWithIds.put(R.id.av_scan, 4);
        sViewsWithIds.put(R.id.lottie_finish, 5);
        sViewsWithIds.put(R.id.tv_finish, 6);
        sViewsWithIds.put(R.id.scaning_layout, 7);
        sViewsWithIds.put(R.id.progress_text, 8);
        sViewsWithIds.put(R.id.tv_percent, 9);
        sViewsWithIds.put(R.id.result_scaning, 10);
        sViewsWithIds.put(R.id.find_av, 11);
        sViewsWithIds.put(R.id.layout_progress_init, 12);
        sViewsWithIds.put(R.id.progress_bar_virus_init, 13);
        sViewsWithIds.put(R.id.layout_progress, 14);
        sViewsWithIds.put(R.id.progress_bar_virus, 15);
        sViewsWithIds.put(R.id.scan_info, 16);
        sViewsWithIds.put(R.id.scan_result_layout, 17);
        sViewsWithIds.put(R.id.result_title, 18);
        sViewsWithIds.put(R.id.result_des, 19);
        sViewsWithIds.put(R.id.app_list, 20);
        sViewsWithIds.put(R.id.back, 21);
    }

    public FragmentCloudScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 slots = root + 21 mapped ids + 1 included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentCloudScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.app_list lands in slot 20 and is passed first as appList, slot 21 (back) is
        // cast to ImageView, and slot 22 becomes exitDialog. Slot 0 is never passed. Adding a view
        // requires a table entry, a larger slot count and a cast in the right position.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[20]
                , (LottieAnimationView) bindings[4]
                , (ImageView) bindings[21]
                , (DialogScaningExitBinding) bindings[22]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[14]
                , (FrameLayout) bindings[12]
                , (LottieAnimationView) bindings[5]
                , (LottieAnimationView) bindings[3]
                , (LottieAnimationView) bindings[2]
                , (ProgressBar) bindings[15]
                , (ProgressBar) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[19]
                , (TextView) bindings[10]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[9]);
        // setRootTag records this binding on the root so a later lookup from that view returns
        // this instance.
        setRootTag(root);
    }
}
