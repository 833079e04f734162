/*
 * Gives the shared file cleaner its photo layout, a filter for .jpg, .jpeg and .png names in any
 * letter case, and a duplicate grouping that the base class runs on its scan thread. Files are
 * first grouped by byte length, then only files whose length is shared are hashed, and a second
 * map keyed by the hex digest forms the sets.
 */
package com.dorvirix.games.onebooster.fragments;

import com.dorvirix.games.onebooster.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Lists each set of identical photos, all but its first copy checked. Opened for premium users only. */
public class FragmentPhotoCleaner extends FileCleanerFragment {

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_simi_photos;
    }

    @Override
    protected boolean accept(File file) {
        // matches tests the whole lower-cased name, so IMG.JPEG passes but a.png.bak does not.
        return file.getName().toLowerCase(Locale.ROOT).matches(".*\\.(jpe?g|png)");
    }

    /** Only photos that share their size are read, and those with the same MD5 form a set. */
    @Override
    protected List<File> arrange(List<File> files, Set<File> checked) {
        Map<Long, List<File>> bySize = new HashMap<>();
        for (File file : files) add(bySize, file.length(), file);
        Map<String, List<File>> sets = new HashMap<>();
        for (List<File> sameSize : bySize.values()) {
            // A size group of one cannot have a twin, so those files are never read.
            if (sameSize.size() > 1) for (File file : sameSize) add(sets, md5(file), file);
        }
        List<File> duplicates = new ArrayList<>();
        for (List<File> set : sets.values()) {
            if (set.size() > 1) {
                duplicates.addAll(set);
                // For a set of three files a, b and c, all three are listed and b and c are
                // checked, leaving a as the copy to keep.
                checked.addAll(set.subList(1, set.size()));
            }
        }
        return duplicates;
    }

    private static <K> void add(Map<K, List<File>> map, K key, File file) {
        List<File> list = map.get(key);
        // The list is created the first time a key is seen and shared by every later file with
        // that key.
        if (list == null) map.put(key, list = new ArrayList<>());
        list.add(file);
    }

    private static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; only the n bytes
            // actually read are hashed.
            for (int n; (n = in.read(buffer)) > 0; ) digest.update(buffer, 0, n);
            // Signum 1 makes the digest a positive number; toString(16) drops leading zeros in the
            // same way for every file, so equal digests still give equal keys.
            return new BigInteger(1, digest.digest()).toString(16);
        } catch (Exception e) {
            return file.getPath(); // unreadable: matches no other file
        }
    }
}
