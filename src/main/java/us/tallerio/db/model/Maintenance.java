package us.tallerio.db.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

/**
 * Realm-stored, Gson-mapped notification message with title, content, image and click target.
 */
public class Maintenance extends RealmObject {
    @SerializedName("id")
    @PrimaryKey
    public String id;

    @SerializedName("pushId")
    public String pushId;

    @SerializedName("click_url")
    public String clickUrl;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("content")
    public String content;

    @SerializedName("title")
    public String title;

    /**
     * Indexed for filtering or sorting by save time, in epoch milliseconds.
     */
    @SerializedName("saveTime")
    @Index
    public long saveTime;

    /**
     * Every new instance gets a random UUID id and the current clock time.
     */
    public Maintenance() {
        this.id = UUID.randomUUID().toString();
        this.saveTime = System.currentTimeMillis();
    }

    public Maintenance(String clickUrl, String imageUrl, String content, String title, String pushId) {
        // Runs the no-argument constructor first, so the id and saveTime are set before the
        // message fields are filled in.
        this();
        this.clickUrl = clickUrl;
        this.imageUrl = imageUrl;
        this.content = content;
        this.title = title;
        this.pushId = pushId;
    }
}
