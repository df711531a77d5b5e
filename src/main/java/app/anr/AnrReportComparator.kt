/*
 * Orders ANR reports through AnrReport.compareWith, for sorting them before upload.
 */
package app.anr

import app.crash.AnrReport

internal class AnrReportComparator : Comparator<AnrReport> {
    override fun compare(lhs: AnrReport, rhs: AnrReport): Int {
        return lhs.compareWith(rhs)
    }
}
