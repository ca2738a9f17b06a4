/*
 * Orders stored histories by year, then month, then day; equal dates compare as zero.
 */
package us.tallerio.zus.history.voltage.data

import db.VoltageHistory as VoltageHistoryDO

// Orders histories by date, newest first.
class HistoryDateComparator : Comparator<VoltageHistoryDO> {
    override fun compare(t1: VoltageHistoryDO, t2: VoltageHistoryDO): Int {
        return when {
            // Subtracting t1 from t2 puts later dates first: year 2023 against 2024 gives 1, so t1
            // sorts after t2.
            t1.year != t2.year -> t2.year - t1.year
            t1.month != t2.month -> t2.month - t1.month
            t1.day != t2.day -> t2.day - t1.day
            else -> t2.year - t1.year
        }
    }
}
