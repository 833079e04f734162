/*
 * Boolean preference "auto_clean_enable" whose get returns false until set.
 */
package com.dorvirix.games.onebooster.repositories.auto_clean;

import android.content.Context;

import com.dorvirix.games.onebooster.repositories.BooleanRepository;

public class AutoCleanEnableRepository extends BooleanRepository {

    public AutoCleanEnableRepository(Context context) {
        super(context, "auto_clean_enable", false);
    }
}
