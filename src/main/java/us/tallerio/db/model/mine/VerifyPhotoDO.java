/*
 * Realm-stored description of a verification photo, with MIME type, URL and name mapped from JSON.
 * It has no primary key and is referenced from VerifyIDDO. Its realmGet$/realmSet$ methods
 * implement the Realm proxy interface by reading and writing the public fields directly.
 */
package us.tallerio.db.model.mine;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.us_tallerio_db_model_mine_VerifyPhotoDORealmProxyInterface;

public class VerifyPhotoDO extends RealmObject implements us_tallerio_db_model_mine_VerifyPhotoDORealmProxyInterface {
    @SerializedName("mime_type")
    public String mimeType;
    @SerializedName("url")
    public String url;
    @SerializedName("name")
    public String name;

    @Override
    public String realmGet$mimeType() {
        return mimeType;
    }

    @Override
    public void realmSet$mimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
