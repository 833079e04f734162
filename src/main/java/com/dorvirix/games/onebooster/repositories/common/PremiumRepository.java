/*
 * Boolean preference "premium" whose get returns false until set.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.dorvirix.games.onebooster.repositories.BooleanRepository;

public class PremiumRepository extends BooleanRepository {

    public PremiumRepository(Context context) {
        super(context, "premium", Boolean.FALSE);
    }
}
