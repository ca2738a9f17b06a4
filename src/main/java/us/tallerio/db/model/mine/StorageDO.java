/*
 * Realm record of the shared space size. Every instance starts with the same fixed key "localId",
 * so all instances map to one row.
 */
package us.tallerio.db.model.mine;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class StorageDO extends RealmObject {
    /**
     * Sentinel for a size not yet received; the constructor starts sharedSpaceSize at this value.
     */
    public static final long NULL = -1;
    @PrimaryKey
    String localId;
    @SerializedName("shared_space_size")
    public long sharedSpaceSize;

    public StorageDO() {
        super();
        localId = "localId";
        sharedSpaceSize = NULL;
    }

    public long realmGet$sharedSpaceSize() {
        return sharedSpaceSize;
    }

    public void realmSet$sharedSpaceSize(long sharedSpaceSize) {
        this.sharedSpaceSize = sharedSpaceSize;
    }
}
