/*
 * Realm-stored record of one rate-us event.
 */
package us.tallerio.db.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class RateUs extends RealmObject {

    @SerializedName("id")
    @PrimaryKey
    public String id;

    @SerializedName("createTime")
    @Index
    public long createTime;

    /**
     * Each construction assigns a random UUID id and the current time in milliseconds as the
     * indexed createTime.
     */
    public RateUs() {
        this.id = UUID.randomUUID().toString();
        this.createTime = System.currentTimeMillis();
    }

}
