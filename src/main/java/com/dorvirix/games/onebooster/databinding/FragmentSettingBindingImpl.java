/*
 * Looks up four view ids into a five-slot array and hands them to the parent cast as TextView.
 */
package com.dorvirix.games.onebooster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorvirix.games.onebooster.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.setting_charging, 2);
        sViewsWithIds.put(R.id.setting_auto_clean, 3);
        sViewsWithIds.put(R.id.setting_auto_scan, 4);
    }

    public FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is a TextView, so a misordered slot would not throw; it would silently bind
        // the wrong view. The order here is 1, 3, 4, 2, matching back, settingAutoClean,
        // settingAutoScan and settingCharging.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]);
        setRootTag(root);
    }
}
