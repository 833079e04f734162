/*
 * Boolean preference "is_rate_dialog_show" whose get returns false until set.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.dorvirix.games.onebooster.repositories.BooleanRepository;

public class IsRateDialogShowRepository extends BooleanRepository {

    public IsRateDialogShowRepository(Context context) {
        super(context, "is_rate_dialog_show", false);
    }
}
