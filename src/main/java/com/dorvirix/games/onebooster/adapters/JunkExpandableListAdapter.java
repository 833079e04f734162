/*
 * Expandable list of junk groups and their items, with two modes. In progress mode, used while
 * groups are filled, incomplete groups show a spinner and every checkbox is disabled. Out of
 * progress mode the checkboxes work. Group and child rows share the item_junk layout through bind.
 * A checkbox click writes the new state to the model, redraws, then calls the optional
 * cbClickListener so the owner can refresh totals such as getSelectedSize. The owner fills groups
 * through getGroups and marks finished ones with addCompleteGroups.
 */
package com.dorvirix.games.onebooster.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.event.OpenFragmentAddAppToWhiteListEvent;
import com.dorvirix.games.onebooster.interfaces.ClickListener;
import com.dorvirix.games.onebooster.models.storage_cleaner.JunkGroup;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Junk groups and items with checkboxes, which are disabled in progress mode.
 */
public class JunkExpandableListAdapter extends BaseExpandableListAdapter {
    private final LayoutInflater inflater;
    /**
     * Handed out live by getGroups. The owner adds groups directly, and this adapter does not
     * notify on such changes.
     */
    private final List<JunkGroup> groups = new ArrayList<>();
    /**
     * Starts true, so checkboxes stay disabled until setProgressMode(false).
     */
    private boolean progressMode = true;
    private ClickListener cbClickListener;

    public JunkExpandableListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public List<JunkGroup> getGroups() {
        return groups;
    }

    /**
     * Indexes out of range are ignored. The mark only shows after the next redraw, since this does
     * not notify.
     */
    public void addCompleteGroups(int groupIndex) {
        if (groupIndex >= 0 && groupIndex < groups.size()) groups.get(groupIndex).complete = true;
    }

    public void setCbClickListener(ClickListener cbClickListener) {
        this.cbClickListener = cbClickListener;
    }

    /**
     * Does not redraw itself. The checkboxes' enabled state changes only when rows are bound
     * again.
     */
    public void setProgressMode(boolean progressMode) {
        this.progressMode = progressMode;
    }

    public boolean isProgressMode() {
        return progressMode;
    }

    /**
     * Counts only ticked items and ignores the group's own state. For example, items of 10 and 20
     * bytes with only the first ticked give 10. No groups gives 0.
     */
    public long getSelectedSize() {
        long size = 0;
        for (JunkGroup group : groups)
            for (JunkGroup.Item item : group.items) if (item.checked) size += item.size;
        return size;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int g) {
        return groups.get(g).items.size();
    }

    @Override
    public Object getGroup(int g) {
        return groups.get(g);
    }

    @Override
    public Object getChild(int g, int c) {
        return groups.get(g).items.get(c);
    }

    @Override
    public long getGroupId(int g) {
        // Ids are plain positions, which hasStableIds false allows.
        return g;
    }

    @Override
    public long getChildId(int g, int c) {
        return c;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int g, int c) {
        // Children take no selection clicks; the checkbox and the long press handle them instead.
        return false;
    }

    @Override
    public View getGroupView(int g, boolean isExpanded, View view, ViewGroup parent) {
        JunkGroup group = groups.get(g);
        // Group rows get no icon. Their tick is read from and written to the JunkGroup itself.
        view = bind(view, parent, null, group.title, group.getSize(), group.isChecked(), v -> group.setChecked(v.isChecked()));
        view.findViewById(R.id.progress).setVisibility(progressMode && !group.complete ? View.VISIBLE : View.GONE);
        // In progress mode a complete group shows its checkbox, disabled, as the complete mark.
        view.findViewById(R.id.checkbox).setVisibility(progressMode && !group.complete ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    public View getChildView(int g, int c, boolean isLastChild, View view, ViewGroup parent) {
        JunkGroup.Item item = groups.get(g).items.get(c);
        // Only items tied to an app show its icon. Others pass null, so bind hides the icon view.
        view = bind(view, parent, item.app != null ? item.app.getIcon() : null, item.name, item.size, item.checked, v -> item.checked = v.isChecked());
        // Set after bind because the same recycled view may last have shown a group with its
        // spinner visible.
        view.findViewById(R.id.progress).setVisibility(View.GONE);
        // Long-pressing an app's cache offers to whitelist the app.
        view.setOnLongClickListener(v -> {
            if (item.app != null) EventBus.getDefault().post(new OpenFragmentAddAppToWhiteListEvent(item.app));
            // Returns true only when an app is attached, so other long presses are not consumed.
            return item.app != null;
        });
        return view;
    }

    /**
     * Lets bind write a new tick back to either a group or an item.
     */
    private interface OnCheck {
        void onCheck(CheckBox cb);
    }

    private View bind(View view, ViewGroup parent, Drawable icon, String title, long size, boolean checked, OnCheck onCheck) {
        // A recycled view may have shown either a group or a child, so every field, including icon
        // visibility, is reset below.
        if (view == null) view = inflater.inflate(R.layout.item_junk, parent, false);
        ImageView iconView = view.findViewById(R.id.icon);
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.size)).setText(SizeUtil.getFileSize(size));
        CheckBox cb = view.findViewById(R.id.checkbox);
        // Disabled in progress mode so the selection cannot change while groups are still being
        // filled.
        cb.setEnabled(!progressMode);
        cb.setChecked(checked);
        // A click listener, not a checked-change listener, so the setChecked call above during
        // binding never writes back into the model.
        cb.setOnClickListener(v -> {
            onCheck.onCheck(cb);
            // Redraws every row, so any state the change altered elsewhere, such as a group's
            // items, is shown.
            notifyDataSetChanged();
            // The position argument is always 0. Listeners learn only that a tick changed.
            if (cbClickListener != null) cbClickListener.onClick(v, 0);
        });
        return view;
    }
}
