/*
 * Boolean preference "first_cloud_scan" whose get returns null until set.
 */
package com.dorvirix.games.onebooster.repositories.common;

import android.content.Context;

import com.dorvirix.games.onebooster.repositories.BooleanRepository;

public class FirstCloudScanRepository extends BooleanRepository {

    public FirstCloudScanRepository(Context context) {
        super(context, "first_cloud_scan", null);
    }
}
