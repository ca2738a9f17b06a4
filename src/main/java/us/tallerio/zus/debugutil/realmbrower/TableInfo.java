/*
 * One entry of the table list, serialized with the keys name and class_name: the model's simple
 * and fully qualified class names.
 */
package us.tallerio.zus.debugutil.realmbrower;

import com.google.gson.annotations.SerializedName;

public class TableInfo {
    @SerializedName("name")
    public String name;

    @SerializedName("class_name")
    public String className;

    public TableInfo(String name, String className) {
        this.name = name;
        this.className = className;
    }
}
