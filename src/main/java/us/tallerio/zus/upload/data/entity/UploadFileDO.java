/*
 * Holds one uploaded file's url, mime type, name and private flag, stored by Realm and read from
 * JSON by Gson through the @SerializedName keys. The url is the primary key, so each stored url
 * appears at most once. Each realmGet$ and realmSet$ method implements the proxy interface by
 * reading or writing the matching public field directly.
 */
package us.tallerio.zus.upload.data.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.UploadFileDORealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class UploadFileDO extends RealmObject implements UploadFileDORealmProxyInterface, Serializable {

    @SerializedName("url")
    @PrimaryKey
    public String url;

    @SerializedName("mime_type")
    public String mimeType;

    @SerializedName("name")
    public String name;

    /**
     * The Java name differs because private is a keyword, while the JSON key stays "private".
     */
    @SerializedName("private")
    public boolean isPrivate;

    /**
     * Only a Realm proxy instance gets its object context injected; a plain new instance skips the
     * step.
     */
    public UploadFileDO() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean realmGet$isPrivate() {
        return isPrivate;
    }

    @Override
    public String realmGet$mimeType() {
        return mimeType;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$isPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    @Override
    public void realmSet$mimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
