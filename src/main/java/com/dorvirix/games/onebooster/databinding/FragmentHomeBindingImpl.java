/*
 * Concrete binding for a layout with 29 id-mapped views: a toolbar, guidelines, two
 * StartCleanCircleView instances, cards, images and text fields. The static table gives each view
 * id a slot from 1 to 29. The public constructor fills a 30-slot array through mapBindings, and
 * the private constructor casts each slot and passes it on in the parent's parameter order. No
 * observable fields are tracked, so the local field count is 0.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.fragments.views.StartCleanCircleView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    /**
     * Maps each view id to a slot index. Every index must stay below the array size of 30 passed
     * to mapBindings, so adding a view means adding an entry here and raising that size.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.app_name, 2);
        sViewsWithIds.put(R.id.noads, 3);
        sViewsWithIds.put(R.id.permissions, 4);
        sViewsWithIds.put(R.id.top_guide_line, 5);
        sViewsWithIds.put(R.id.top_button_guide_line, 6);
        sViewsWithIds.put(R.id.center_guide_line, 7);
        sViewsWithIds.put(R.id.top_button, 8);
        sViewsWithIds.put(R.id.center_layout, 9);
        sViewsWithIds.put(R.id.guide_top_out_circle, 10);
        sViewsWithIds.put(R.id.guide_bottom_out_circle, 11);
        sViewsWithIds.put(R.id.guide_top_inner_circle, 12);
        sViewsWithIds.put(R.id.guide_bottom_inner_circle, 13);
        sViewsWithIds.put(R.id.text_guide_line, 14);
        sViewsWithIds.put(R.id.start_circle_view1, 15);
        sViewsWithIds.put(R.id.scan_anim_image, 16);
        sViewsWithIds.put(R.id.start_circle_view2, 17);
        sViewsWithIds.put(R.id.center_button, 18);
        sViewsWithIds.put(R.id.button_bg, 19);
        sViewsWithIds.put(R.id.text_layout, 20);
        sViewsWithIds.put(R.id.tv_junk_status, 21);
        sViewsWithIds.put(R.id.tv_junk_size, 22);
        sViewsWithIds.put(R.id.tv_junk_found_size, 23);
        sViewsWithIds.put(R.id.card1, 24);
        sViewsWithIds.put(R.id.card1_notification_text, 25);
        sViewsWithIds.put(R.id.card2, 26);
        sViewsWithIds.put(R.id.card3, 27);
        sViewsWithIds.put(R.id.card4, 28);
        sViewsWithIds.put(R.id.card4_notification_text, 29);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The null includes argument means no included layouts are bound, and slot 0 is never read
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot order. For
        // example, slot 2 (app_name) comes first and slot 1 (toolbar) comes near the end.
        // Reordering one list without the other swaps fields, or throws ClassCastException when
        // the slot holds a view of another type.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[19]
                , (CardView) bindings[24]
                , (TextView) bindings[25]
                , (CardView) bindings[26]
                , (CardView) bindings[27]
                , (CardView) bindings[28]
                , (TextView) bindings[29]
                , (RelativeLayout) bindings[18]
                , (Guideline) bindings[7]
                , (ConstraintLayout) bindings[9]
                , (Guideline) bindings[13]
                , (Guideline) bindings[11]
                , (Guideline) bindings[12]
                , (Guideline) bindings[10]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[16]
                , (StartCleanCircleView) bindings[15]
                , (StartCleanCircleView) bindings[17]
                , (Guideline) bindings[14]
                , (LinearLayout) bindings[20]
                , (Toolbar) bindings[1]
                , (ConstraintLayout) bindings[8]
                , (Guideline) bindings[6]
                , (Guideline) bindings[5]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (TextView) bindings[21]);
        // Stores this binding as the root view's tag so the library can find it from that view.
        setRootTag(root);
    }
}
