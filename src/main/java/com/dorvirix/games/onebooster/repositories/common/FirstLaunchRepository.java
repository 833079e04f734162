/*
 * Boolean preference "first_launch" whose get returns null until set.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.dorvirix.games.onebooster.repositories.BooleanRepository;

public class FirstLaunchRepository extends BooleanRepository {

    public FirstLaunchRepository(Context context) {
        super(context, "first_launch", null);
    }
}
