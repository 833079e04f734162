/*
 * Shows captured notifications with the posting app's icon, the title, the text and a relative
 * time. Swipe-to-dismiss works through ItemTouchHelperAdapter: a dismissed item is removed from
 * the backing list, its removal is animated, and removeListener is told the position. Move
 * requests are ignored, so rows cannot be reordered.
 */
package com.dorvirix.games.onebooster.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.adapters.utils.ItemTouchHelperAdapter;
import com.dorvirix.games.onebooster.interfaces.ClickListener;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;
import com.dorvirix.games.onebooster.models.notification_cleaner.NotificationInfo;
import com.dorvirix.games.onebooster.utils.TimeUtils;

import java.util.ArrayList;

public class NotificationCleanedAdapter extends RecyclerView.Adapter implements ItemTouchHelperAdapter {
    private static final String TAG = "NotificationClean";

    private ArrayList<NotificationInfo> items = new ArrayList<>();
    private ClickListener removeListener;

    public void setRemoveListener(ClickListener removeListener) {
        this.removeListener = removeListener;
    }

    public void setItems(ArrayList<NotificationInfo> items) {
        this.items = items;
    }

    /**
     * Returns the same list the adapter reads from, so removals by onItemDismiss show up here.
     */
    public ArrayList<NotificationInfo> getItems() {
        return items;
    }

    /**
     * The listener runs after the item is removed, with a null view and the old position.
     * Dismissing row 2 of 5 leaves 4 items, and the listener receives 2.
     */
    @Override
    public void onItemDismiss(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        if (removeListener != null)
            removeListener.onClick(null, position);
    }

    /**
     * Left empty, so a drag changes neither the list nor the display.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notification_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        NotificationInfo item = items.get(position);

        Context context = viewHolder.itemView.getContext();

        // The icon comes from AppManager by package name; its result is used directly with no
        // check.
        AppObject appItem = AppManager.getInstance().getApp(item.getPackageName());
        viewHolder.icon.setImageDrawable(appItem.getIcon());

        viewHolder.title.setText(item.getTitle());
        viewHolder.text.setText(item.getText());
        // The time text is built by TimeUtils from the row's Context and the notification's when
        // value.
        viewHolder.when.setText(TimeUtils.getTimeFormatText(context, item.getWhen()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title;
        TextView text;
        TextView when;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.img_notification_list);
            title = itemView.findViewById(R.id.notification_title_tv);
            text = itemView.findViewById(R.id.notification_des_tv);
            when = itemView.findViewById(R.id.notification_date_tv);
        }
    }
}
