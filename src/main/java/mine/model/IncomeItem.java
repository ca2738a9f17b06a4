/*
 * Read-only view over one mining history record that exposes its amount, creation time and
 * percent, and orders items by the record's own compareTo.
 */
package mine.model;

import androidx.annotation.NonNull;

import us.tallerio.db.model.mine.MiningHistoryDO;

public class IncomeItem implements Comparable<IncomeItem> {

    private MiningHistoryDO income;

    public IncomeItem(MiningHistoryDO income) {
        this.income = income;
    }

    /**
     * Check this before any other method, since the getters and compareTo all dereference the
     * wrapped record.
     */
    public boolean isNull() {
        return income == null;
    }

    public double getAmount() {
        return income.realmGet$amount();
    }

    public long getCreate() {
        return income.realmGet$createdAt();
    }

    public double getPercent() {
        return income.realmGet$percent();
    }

    @Override
    public int compareTo(@NonNull IncomeItem o) {
        // Ordering comes entirely from MiningHistoryDO.compareTo, applied to the two wrapped
        // records.
        return income.compareTo(o.income);
    }
}
