/*
 * Checkable file list in which each row is a CheckBox showing name, size and parent folder. The
 * checked set is the caller's own object, so the caller reads the selection straight from it.
 * deleteChecked deletes the ticked files from disk, drops the deleted ones from both collections
 * and redraws.
 */
package com.dorvirix.games.onebooster.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.utils.SizeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Checkable file rows: name, folder and size. */
public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<File> files = new ArrayList<>();
    /**
     * The same set object the caller passed in, so ticks made in rows are visible to the caller.
     */
    private Set<File> checked = new HashSet<>();

    /**
     * Both collections are kept by reference, not copied.
     */
    public void setFiles(List<File> files, Set<File> checked) {
        this.files = files;
        this.checked = checked;
        notifyDataSetChanged();
    }

    /** Deletes the checked files; those deleted leave the list. */
    public void deleteChecked() {
        for (File file : checked) {
            // A file whose delete fails stays listed and stays ticked. Removing from files is
            // allowed here because the loop iterates checked, not files.
            if (file.delete()) files.remove(file);
        }
        // Drops from checked every file no longer listed, which means the ones just deleted.
        checked.retainAll(files);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        File file = files.get(position);
        CheckBox row = (CheckBox) holder.itemView;
        // The size is read from disk with file.length() on every bind.
        row.setText(file.getName() + "  " + SizeUtil.getFileSize(file.length()) + "\n" + file.getParent());
        // Cleared before setChecked, so a recycled row's old listener cannot fire and change the
        // tick of a different file.
        row.setOnCheckedChangeListener(null);
        row.setChecked(checked.contains(file));
        row.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) checked.add(file);
            else checked.remove(file);
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
