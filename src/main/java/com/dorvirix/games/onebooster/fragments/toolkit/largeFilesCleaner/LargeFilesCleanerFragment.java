/*
 * Specializes FileCleanerFragment with its own layout, a size filter and an order from largest to
 * smallest.
 */
package com.dorvirix.games.onebooster.fragments.toolkit.largeFilesCleaner;

import com.dorvirix.games.onebooster.R;
import com.dorvirix.games.onebooster.fragments.FileCleanerFragment;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Lists the files over 10 MB, largest first, none checked. */
public class LargeFilesCleanerFragment extends FileCleanerFragment {
    /**
     * 10 × 1024 × 1024 is 10,485,760 bytes; because accept uses strictly greater-than, a file of
     * exactly this size is excluded.
     */
    private static final long LARGE_SIZE = 10L * 1024 * 1024;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_large_files_cleaner;
    }

    @Override
    protected boolean accept(File file) {
        return file.length() > LARGE_SIZE;
    }

    @Override
    protected List<File> arrange(List<File> files, Set<File> checked) {
        // Sorts the given list in place with b compared before a, so larger files come first; the
        // checked set is not used.
        Collections.sort(files, (a, b) -> Long.compare(b.length(), a.length()));
        return files;
    }
}
