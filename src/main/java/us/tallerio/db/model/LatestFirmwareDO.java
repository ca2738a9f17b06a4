/*
 * Realm-stored, Gson-mapped record of the newest firmware for a hardware type, keyed by its id,
 * with download URL, file size, signature and release note.
 */
package us.tallerio.db.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LatestFirmwareDO extends RealmObject {
    /**
     * Values for warningLevel: 0 means no red-dot marker, 1 means show one.
     */
    public static final int LEVEL_NO_RED_DOT = 0;
    public static final int LEVEL_SHOW_RED_DOT = 1;

    @SerializedName("id")
    @PrimaryKey
    public String id;

    @SerializedName("firmware_version")
    public String firmwareVersion;

    @SerializedName("hardware_type")
    public String hardwareType;

    @SerializedName("filename")
    public String fileName;

    @SerializedName("url")
    public String downloadUrl;

    @SerializedName("release_note")
    public String releaseNote;

    @SerializedName("warning_level")
    public int warningLevel;

    @SerializedName("filesize")
    public long fileSize;

    @SerializedName("signature")
    public String signature;
}
