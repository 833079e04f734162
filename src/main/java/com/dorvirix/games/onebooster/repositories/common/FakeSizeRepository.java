package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import java.util.Random;

import com.dorvirix.games.onebooster.repositories.PreferenceRepository;

public class FakeSizeRepository extends PreferenceRepository {

    public FakeSizeRepository(Context context) {
        super(context, "fake_size");
    }

    /**
     * On first call this picks a random size of 100 to 300 MiB and stores it, and every later call
     * returns that same value. nextInt(201) gives 0 to 200, so a draw of 50 stores 150 MiB.
     */
    public long get() {
        if (!prefs.contains(key)) {
            put((100 + new Random().nextInt(201)) * 1024L * 1024L);
        }
        return prefs.getLong(key, 0);
    }
}
