package us.tallerio.db.model.mine;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * There is no primary key, so equal photos are stored as separate rows.
 */
public class VerifyPhotoDO extends RealmObject {
    @SerializedName("mime_type")
    public String mimeType;
    @SerializedName("url")
    public String url;
    @SerializedName("name")
    public String name;
}
