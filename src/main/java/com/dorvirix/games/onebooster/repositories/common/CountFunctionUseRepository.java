/*
 * Int counter under "count_function_use" that starts at 0.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.dorvirix.games.onebooster.repositories.CounterRepository;

public class CountFunctionUseRepository extends CounterRepository {

    public CountFunctionUseRepository(Context context) {
        super(context, "count_function_use");
    }
}
