/*
 * Subclasses supply a layout, a file filter and an arrange step that orders the files and marks
 * some of them checked. onCreateView inflates the layout, wires the back and delete buttons, and
 * starts a thread that walks external storage recursively, keeps the files the filter accepts and
 * hands them to arrange. The result reaches the adapter on the main thread, and the empty text
 * shows only while the adapter has no items, checked again after each delete.
 */
package com.dorvirix.games.onebooster.fragments;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.adapters.FileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Finds files in external storage on a background thread, lists them, deletes the checked ones. */
public abstract class FileCleanerFragment extends BaseFragment {
    /**
     * One adapter per fragment instance; both the delete button and the scan result update it.
     */
    private final FileAdapter adapter = new FileAdapter();
    private TextView empty;

    protected abstract int getLayoutRes();

    protected abstract boolean accept(File file);

    /** Runs on the background thread: orders the accepted files and adds those to check first. */
    protected abstract List<File> arrange(List<File> files, Set<File> checked);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false).getRoot();
        empty = root.findViewById(R.id.empty);
        root.findViewById(R.id.back).setOnClickListener(v -> hide());
        // Deleting first and then recounting makes the empty text appear as soon as the last
        // listed file is gone.
        root.findViewById(R.id.delete).setOnClickListener(v -> {
            adapter.deleteChecked();
            showEmpty();
        });
        ((RecyclerView) root.findViewById(R.id.recycler_view)).setAdapter(adapter);
        // A new thread starts on each view creation; the storage walk and arrange both run on it,
        // off the UI thread.
        new Thread(() -> {
            List<File> found = new ArrayList<>();
            collect(Environment.getExternalStorageDirectory(), found);
            Set<File> checked = new HashSet<>();
            List<File> files = arrange(found, checked);
            // post runs this block on the UI thread, where the adapter and views may be changed;
            // the worker does not touch files or checked after this point.
            empty.post(() -> {
                adapter.setFiles(files, checked);
                // The text is set only after the scan, so until then the view keeps whatever text
                // the layout gives it.
                empty.setText(R.string.toolkit_nothing_found);
                showEmpty();
            });
        }).start();
        return root;
    }

    private void showEmpty() {
        empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void collect(File dir, List<File> out) {
        File[] children = dir.listFiles();
        // listFiles returns null for paths it cannot list, so unreadable folders are skipped
        // instead of throwing.
        if (children == null) return;
        for (File child : children) {
            // Directories are descended into and never passed to accept, so only plain files can
            // reach the list.
            if (child.isDirectory()) collect(child, out);
            else if (accept(child)) out.add(child);
        }
    }
}
