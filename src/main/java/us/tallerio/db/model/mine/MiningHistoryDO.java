package us.tallerio.db.model.mine;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import annotation.GsonSkip;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class MiningHistoryDO extends RealmObject implements Comparable<MiningHistoryDO> {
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
     * This compares other to this, so sorting puts the newest createdAt first.
     */
    @Override
    public int compareTo(@NonNull MiningHistoryDO other) {
        return Long.compare(other.createdAt, createdAt);
    }
}
