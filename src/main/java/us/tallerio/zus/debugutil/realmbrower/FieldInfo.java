/*
 * Holds one Realm table field for the JSON schema list: its name, its Realm type, and whether it
 * is the table's primary key.
 */
package us.tallerio.zus.debugutil.realmbrower;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmFieldType;

public class FieldInfo {
    @SerializedName("field_name")
    public String fieldName;

    @SerializedName("type")
    public RealmFieldType type;

    @SerializedName("is_primary_key")
    public boolean primaryKey;

    public FieldInfo(String name, RealmFieldType type, boolean primaryKey) {
        this.fieldName = name;
        this.type = type;
        this.primaryKey = primaryKey;
    }

}
