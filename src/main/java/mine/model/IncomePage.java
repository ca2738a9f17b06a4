/*
 * Gson model for one page of income history: page counts, a last_time value used to load more, and
 * the Transaction records.
 */
package mine.model;

import com.google.gson.annotations.SerializedName;

import app.transaction.model.Transaction;

import java.util.ArrayList;
import java.util.List;

/**
 * zus收益历史
 */
public class IncomePage {
    @SerializedName("current_total")
    public int currentTotal;                // 总收益

    @SerializedName("total_per_page")
    public int totalPerPage;                // 每页收益数

    @SerializedName("last_time")
    public long lastTime;                   // loadmore 参数

    @SerializedName("data")
    public List<Transaction> records;       // 收益记录

    /**
     * Returns a new empty list when data was absent, so callers can iterate without a null check;
     * items added to that list are not stored back into records.
     */
    public List<Transaction> getIncomeList() {
        return records == null ? new ArrayList<>() : records;
    }
}
