/*
 * Walks external storage recursively and files each junk match into a per-group map, then builds
 * JunkGroup lists for the end listeners. startScanning runs scan() on a new thread unless
 * oneThread is set. Progress is reported after each top-level entry, and every directory visited
 * reports its path and the running byte total. After a scan, removeFiles deletes the checked
 * items. release() stops the walk at its next check and drops pending posts.
 */
package com.dorvirix.games.onebooster.models.storage_cleaner;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.models.apps.AppManager;
import com.dorvirix.games.onebooster.models.apps.AppObject;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Scans external storage for junk in six groups: 0 app caches (Android/data/pkg/cache), 1 .apk,
 * 2 .tmp, 3 .log, 4 files in .thumbnails, 5 empty folders, skipping whitelisted packages.
 * Listeners run on the main thread, or on the scanning thread with setOneThread(true).
 */
public class StorageCleaner {
    public interface OnEndListener { void onEnd(List<JunkGroup> groups, long totalBytes); }

    public interface OnUpdateListener { void onUpdate(int progress, float fraction, int color); }

    public interface OnScanningStatusListener { void onStatus(String path); }

    public interface OnScanListener { void onScan(long bytes); }

    /**
     * These are indices into found and into the storage_groups string array, so the array's order
     * must match.
     */
    private static final int CACHE = 0, APK = 1, TMP = 2, LOG = 3, THUMB = 4, EMPTY = 5;
    /**
     * Group 1 is the package under Android/data, and group 2 is non-null only inside its cache
     * folder. For /storage/emulated/0/Android/data/com.x/cache/a.bin, find() gives com.x and
     * /cache/.
     */
    private static final Pattern APP_DATA = Pattern.compile("/Android/data/([^/]+)(/cache/)?");

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnEndListener> endListeners = new ArrayList<>();
    private final List<OnUpdateListener> updateListeners = new ArrayList<>();
    private final List<OnScanningStatusListener> statusListeners = new ArrayList<>();
    private final List<OnScanListener> scanListeners = new ArrayList<>();
    private final List<Map<String, JunkGroup.Item>> found = new ArrayList<>();
    /**
     * These plain fields are read by the scanning thread, so set them before startScanning().
     */
    private boolean firstScan, oneThread;
    private volatile boolean scanning, complete, released;
    /**
     * volatile so getScanningBytes and isColorHook read the scanning thread's latest total.
     */
    private volatile long bytes;

    public StorageCleaner(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setFirstScan(boolean firstScan) {
        this.firstScan = firstScan;
    }

    public void setOneThread(boolean oneThread) {
        this.oneThread = oneThread;
    }

    public void addOnEndListener(OnEndListener l) {
        endListeners.add(l);
    }

    public void addOnUpdateListener(OnUpdateListener l) {
        updateListeners.add(l);
    }

    public void addOnScanningStatusListener(OnScanningStatusListener l) {
        statusListeners.add(l);
    }

    public void addOnScanListener(OnScanListener l) {
        scanListeners.add(l);
    }

    public boolean isColorHook() {
        // True once more than 10,000,000 bytes have been counted.
        return bytes > 10_000_000L;
    }

    public boolean isScanning() {
        return scanning;
    }

    public boolean isScanningComplete() {
        return complete;
    }

    public long getScanningBytes() {
        return bytes;
    }

    public void startScanning() {
        scanning = true;
        complete = false;
        bytes = 0;
        if (oneThread) scan();
        else new Thread(this::scan).start();
    }

    private void scan() {
        found.clear();
        for (int i = 0; i <= EMPTY; i++) found.add(new LinkedHashMap<>());
        File[] tops = Environment.getExternalStorageDirectory().listFiles();
        // listFiles returns null for an unreadable directory. The empty array then still reaches
        // the end listeners, with no groups.
        if (tops == null) tops = new File[0];
        for (int i = 0; i < tops.length && !released; i++) {
            visit(tops[i], 1);
            // Progress counts top-level entries, not bytes. The 3rd of 12 entries gives fraction
            // 0.25 and progress 25.
            float fraction = (i + 1f) / tops.length;
            // Switches from 3 to 1 once more than 100,000,000 bytes are found.
            int color = bytes > 100_000_000L ? 1 : 3;
            post(() -> {
                for (OnUpdateListener l : updateListeners) l.onUpdate((int) (fraction * 100), fraction, color);
            });
        }
        List<JunkGroup> groups = new ArrayList<>();
        String[] titles = context.getResources().getStringArray(R.array.storage_groups);
        for (int i = 0; i <= EMPTY; i++) {
            // Empty groups are left out, so list positions need not match group indices.
            if (found.get(i).isEmpty()) continue;
            JunkGroup group = new JunkGroup(titles[i]);
            group.items.addAll(found.get(i).values());
            group.complete = true;
            groups.add(group);
        }
        long total = bytes;
        scanning = false;
        // A released scan ends incomplete. Its end post is dropped unless oneThread runs it
        // directly.
        complete = !released;
        post(() -> {
            for (OnEndListener l : endListeners) l.onEnd(groups, total);
        });
    }

    private void visit(File file, int depth) {
        String path = file.getPath();
        Matcher m = APP_DATA.matcher(path);
        boolean appData = m.find();
        // Whitelisted app-data paths are pruned at any depth, including the package folder itself,
        // so nothing below them is visited.
        if (appData && StorageCleanerUtil.isWhiteListed(context, m.group(1))) return;
        if (!file.isDirectory()) {
            String name = file.getName().toLowerCase();
            // Cache files are keyed by package, so one app's whole cache merges into a single
            // item. A .apk inside a cache folder counts as cache. Files matching no rule are
            // skipped.
            if (appData && m.group(2) != null) add(CACHE, m.group(1), file);
            else if (name.endsWith(".apk")) add(APK, path, file);
            else if (name.endsWith(".tmp")) add(TMP, path, file);
            else if (name.endsWith(".log")) add(LOG, path, file);
            else if (path.contains("/.thumbnails/")) add(THUMB, file.getParent(), file);
            return;
        }
        File[] files = file.listFiles();
        if (files == null || released) return;
        // depth > 1 keeps empty top-level folders out of the EMPTY group.
        if (files.length == 0 && depth > 1) add(EMPTY, path, file);
        // A snapshot is taken so the listener sees the total as it was when this directory was
        // reached.
        long b = bytes;
        post(() -> {
            for (OnScanningStatusListener l : statusListeners) l.onStatus(path);
            for (OnScanListener l : scanListeners) l.onScan(b);
        });
        for (File f : files) visit(f, depth + 1);
    }

    /** key: a package, a .thumbnails folder or the file's path. */
    private void add(int group, String key, File file) {
        JunkGroup.Item item = found.get(group).get(key);
        if (item == null) {
            // Only cache items look up their app and take its label as the name. Thumbnail items
            // are named by folder and the others by file name.
            AppObject app = group == CACHE ? AppManager.getInstance().getApp(key) : null;
            item = new JunkGroup.Item(app != null ? app.getName().toString()
                    : group == CACHE || group == THUMB ? key : file.getName(), app);
            found.get(group).put(key, item);
        }
        // Folders add zero bytes, so EMPTY items always have size 0.
        long length = group == EMPTY ? 0 : file.length();
        item.files.add(file);
        item.size += length;
        bytes += length;
    }

    private void post(Runnable r) {
        if (oneThread) r.run();
        else main.post(() -> {
            if (!released) r.run();
        });
    }

    /** Deletes the files of the checked items; a first scan's clean ends the first-scan period. */
    public void removeFiles(List<JunkGroup> groups) {
        // The first scan is marked done before deleting, whatever was selected.
        if (firstScan) StorageCleanerUtil.setFirstScanDone(context);
        // Unchecked items are kept and delete() results are ignored. A folder is deleted only if
        // it is still empty.
        for (JunkGroup group : groups)
            for (JunkGroup.Item item : group.items)
                if (item.checked) for (File f : item.files) f.delete();
    }

    public void release() {
        released = true;
        // Queued posts are removed. Later posts are skipped by the released check in post(),
        // except when oneThread runs them directly.
        main.removeCallbacksAndMessages(null);
    }
}
