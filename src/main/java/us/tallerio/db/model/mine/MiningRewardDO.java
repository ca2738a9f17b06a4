/*
 * Realm record of a mining reward that is either created empty or copied from a Transaction, and
 * that sorts newest first by createdAt.
 */
package us.tallerio.db.model.mine;

import androidx.annotation.NonNull;

import app.transaction.model.Transaction;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class MiningRewardDO extends RealmObject implements Comparable<MiningRewardDO> {
    @PrimaryKey
    public String localId;
    public String symbol;
    public String type;
    public double amount;
    @Index
    public long createdAt;

    public MiningRewardDO() {
        super();
        symbol = "car";
    }

    @Override
    public int compareTo(@NonNull MiningRewardDO other) {
        // The arguments are reversed, so a larger createdAt sorts first.
        return Long.compare(other.createdAt, createdAt);
    }

    public MiningRewardDO(@NonNull Transaction transaction) {
        super();
        symbol = "car";
        createdAt = transaction.createdAt;
        amount = transaction.amount;
        // Without tokenInfo the symbol stays "car" and type stays null.
        if (transaction.tokenInfo != null) {
            symbol = transaction.tokenInfo.symbol;
            type = transaction.tokenInfo.type;
        }
        // The key joins symbol and timestamp, so symbol car with createdAt 500 gives car500. Two
        // rewards with the same symbol and createdAt therefore share one key.
        localId = symbol + createdAt;
    }

    public double realmGet$amount() {
        return amount;
    }

    public String realmGet$symbol() {
        return symbol;
    }

    public long realmGet$createdAt() {
        return createdAt;
    }
}
