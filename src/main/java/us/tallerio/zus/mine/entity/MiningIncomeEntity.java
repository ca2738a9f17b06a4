/*
 * One row of a mining income list: it holds an amount, a timestamp, a direction and a source. It
 * renders them as a time string, a value string formatted by direction, and a label looked up in
 * SourceType. Rows are built either directly from timestamp and value or from a Transaction.
 */
package us.tallerio.zus.mine.entity;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.numeric.DateFormatter;
import app.transaction.model.TokenInfo;
import app.transaction.model.Transaction;
import us.tallerio.zus.mine.data.SourceType;

public class MiningIncomeEntity implements MultiItemEntity {

    public long timestamp;
    public double value;

    private String sourceType;
    private String currencyType;
    public String direction;
    private static final String IN = "in";
    private static final String OUT = "out";

    public MiningIncomeEntity(long timestamp, double value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    /**
     * The first SourceType whose key equals sourceType wins. Direction "in" picks its in label;
     * any other direction, including null, picks its out label. With no match, as when built by
     * the two-argument constructor that leaves sourceType null, OTHER's out label is used.
     */
    public String getMiningLabel() {
        for (SourceType type : SourceType.values()) {
            if (type.getSourceType().equals(sourceType)) {
                if (IN.equals(direction)) {
                    return type.getLabelIn();
                }
                return type.getLabelOut();
            }
        }
        return SourceType.OTHER.getLabelOut();
    }

    public String timeStr() {
        return DateFormatter.formatTime(timestamp);
    }

    /**
     * Any direction other than "out", including null, is formatted as incoming.
     */
    public String valueWithType() {
        if (IN.equals(direction)) {
            return DateFormatter.formatInValue(value);
        } else if (OUT.equals(direction)) {
            return DateFormatter.formatOutValue(value);
        }
        return DateFormatter.formatInValue(value);
    }

    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Used by MiningSummary.getIncomeList; currencyType falls back to an empty string when the
     * token info or its symbol is missing.
     */
    MiningIncomeEntity(Transaction transaction) {
        value = transaction.amount;
        timestamp = transaction.createdAt;
        direction = transaction.type;
        sourceType = transaction.sourceType;
        TokenInfo tokenInfo = transaction.tokenInfo;
        currencyType = tokenInfo != null && !TextUtils.isEmpty(tokenInfo.symbol) ? transaction.tokenInfo.symbol : "";
    }
}
