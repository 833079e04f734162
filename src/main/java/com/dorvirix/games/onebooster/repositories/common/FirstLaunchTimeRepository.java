/*
 * Long preference "first_launch_time" that reads 0 until set.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.dorvirix.games.onebooster.repositories.LongRepository;

public class FirstLaunchTimeRepository extends LongRepository {

    public FirstLaunchTimeRepository(Context context) {
        super(context, "first_launch_time", 0);
    }
}
