package com.dorvirix.games.onebooster.models.storage_cleaner;

import com.dorvirix.games.onebooster.models.apps.AppObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class JunkGroup {
    public final String title;
    public final List<Item> items = new ArrayList<>();
    /** Set when the scan has finished this group (shown in progress mode). */
    public boolean complete;

    public JunkGroup(String title) {
        this.title = title;
    }

    public long getSize() {
        long size = 0;
        for (Item item : items) size += item.size;
        return size;
    }

    public boolean isChecked() {
        for (Item item : items) if (!item.checked) return false;
        return !items.isEmpty();
    }

    public void setChecked(boolean checked) {
        for (Item item : items) item.checked = checked;
    }

    /** An app's cache (app may be null for an uninstalled one), or one junk file or folder. */
    public static class Item {
        public final String name;
        public final AppObject app;
        public final List<File> files = new ArrayList<>();
        public long size;
        public boolean checked = true;

        public Item(String name, AppObject app) {
            this.name = name;
            this.app = app;
        }
    }
}
