/*
 * Realm-stored entry in the mining history, holding an id, an amount, a claimed flag and an
 * indexed creation time, mapped from JSON keys such as created_at. Its natural ordering puts the
 * newest entries first. The realmGet$/realmSet$ methods satisfy the Realm proxy interface by
 * reading and writing the public fields directly.
 */
package us.tallerio.db.model.mine;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import annotation.GsonSkip;

import io.realm.RealmObject;
import io.realm.MiningHistoryDORealmProxyInterface;
import io.realm.annotations.Index;

public class MiningHistoryDO extends RealmObject implements MiningHistoryDORealmProxyInterface, Comparable<MiningHistoryDO> {
    @SerializedName("id")
    public String id;
    @SerializedName("amount")
    public double amount;
    @SerializedName("claimed")
    public boolean claimed;
    @SerializedName("created_at")
    @Index
    public long createdAt;
    @GsonSkip
    public double percent;

    /**
     * Compares other against this, which reverses the usual order, so sorting puts a later
     * createdAt first; for example, 200 sorts before 100. Long.compare avoids the overflow a
     * subtraction could hit.
     */
    @Override
    public int compareTo(@NonNull MiningHistoryDO other) {
        return Long.compare(other.createdAt, createdAt);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(double amount) {
        this.amount = amount;
    }

    @Override
    public boolean realmGet$claimed() {
        return claimed;
    }

    @Override
    public void realmSet$claimed(boolean claimed) {
        this.claimed = claimed;
    }

    @Override
    public double realmGet$percent() {
        return percent;
    }

    @Override
    public void realmSet$percent(double percent) {
        this.percent = percent;
    }
}
