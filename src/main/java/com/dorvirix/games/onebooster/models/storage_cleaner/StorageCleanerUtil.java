/*
 * Keeps storage-cleaner state in a private "storage_cleaner" preferences file and builds the junk
 * groups a scan fills. A first-scan flag reads true until setFirstScanDone clears it.
 * generateAllGroups does not read that flag itself: callers pass it in along with fakeSize. It
 * makes one group per title of the storage_groups array, and when the flag passed is true it
 * appends the ready-made group from generateFreeUpJunkGroup. The whitelist is a string set of
 * package names in the same file.
 */
package com.dorvirix.games.onebooster.models.storage_cleaner;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorvirix.games.onebooster.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StorageCleanerUtil {
    /**
     * Key of the whitelist string set inside the "storage_cleaner" file.
     */
    private static final String WHITE_LIST = "white_list";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("storage_cleaner", Context.MODE_PRIVATE);
    }

    /** True until a first scan is cleaned (StorageCleaner.removeFiles). */
    public static boolean isFirstScan(Context context) {
        return prefs(context).getBoolean("first_scan", true);
    }

    static void setFirstScanDone(Context context) {
        prefs(context).edit().putBoolean("first_scan", false).apply();
    }

    /** Whitelisted packages are skipped by scans. */
    public static void addToWhiteList(Context context, String packageName) {
        // Copies the stored set before changing it, because a set returned by getStringSet must
        // not be modified in place. Adding a name that is already present leaves the set as it
        // was.
        Set<String> set = new HashSet<>(prefs(context).getStringSet(WHITE_LIST, new HashSet<>()));
        set.add(packageName);
        prefs(context).edit().putStringSet(WHITE_LIST, set).apply();
    }

    static boolean isWhiteListed(Context context, String packageName) {
        return prefs(context).getStringSet(WHITE_LIST, new HashSet<>()).contains(packageName);
    }

    public static List<JunkGroup> generateAllGroups(Context context, boolean isFirstScan, long fakeSize) {
        List<JunkGroup> groups = new ArrayList<>();
        for (String title : context.getResources().getStringArray(R.array.storage_groups))
            groups.add(new JunkGroup(title));
        // The extra group goes last, so with N titles in the array it sits at index N.
        if (isFirstScan) groups.add(generateFreeUpJunkGroup(context, fakeSize));
        return groups;
    }

    /** One checked item of fakeSize bytes with no files. */
    public static JunkGroup generateFreeUpJunkGroup(Context context, long fakeSize) {
        JunkGroup group = new JunkGroup(context.getString(R.string.storage_group_free));
        JunkGroup.Item item = new JunkGroup.Item(context.getString(R.string.storage_item_free), null);
        item.size = fakeSize;
        group.items.add(item);
        // This group is flagged complete as soon as it is built. The title-array groups are not
        // given a complete value in this method.
        group.complete = true;
        return group;
    }
}
