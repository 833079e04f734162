/*
 * Keeps CleanReport entries under "clean_reports". The constructor reference serves as the
 * factory, taking time and size.
 */
package com.dorvirix.games.onebooster.repositories.auto_clean;

import android.content.Context;

import com.dorvirix.games.onebooster.objects.CleanReport;
import com.dorvirix.games.onebooster.repositories.ReportListRepository;

public class CleanReportRepository extends ReportListRepository<CleanReport> {

    public CleanReportRepository(Context context) {
        super(context, "clean_reports", CleanReport::new);
    }
}
