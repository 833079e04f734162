/*
 * Int counter under "count_start" that starts at 0.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.dorvirix.games.onebooster.repositories.CounterRepository;

public class CountStartRepository extends CounterRepository {

    public CountStartRepository(Context context) {
        super(context, "count_start");
    }
}
