/*
 * Keeps antivirus reports under "antivirus_reports". When rebuilding, each stored value is
 * narrowed to an int type.
 */
package com.dorvirix.games.onebooster.repositories.auto_antivirus;

import android.content.Context;

import com.dorvirix.games.onebooster.objects.AntivirusReport;
import com.dorvirix.games.onebooster.repositories.ReportListRepository;

public class AntivirusReportRepository extends ReportListRepository<AntivirusReport> {

    public AntivirusReportRepository(Context context) {
        super(context, "antivirus_reports", (time, type) -> new AntivirusReport(time, (int) type));
    }
}
