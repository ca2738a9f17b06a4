/*
 * Safety issue record that Gson fills from JSON keys matching the field names and that Realm
 * persists under its id. Common fields describe the issue, its vehicle and device; the other
 * fields group values for voltage, tire and OBD issues. Serializable lets the object go through
 * Java serialization.
 */
package us.tallerio.zus.safety.data.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class SafetyIssueDO extends RealmObject implements Serializable {

    /**
     * Realm keys stored objects by this id, so saving another object with the same id updates the
     * first one instead of adding a second.
     */
    @PrimaryKey
    @SerializedName("id")
    public String id;

    @SerializedName("isNew")
    public boolean isNew;
    @SerializedName("showTimeline")
    public boolean showTimeline;

    @SerializedName("type")
    public int type;

    @SerializedName("time")
    public long time;
    @SerializedName("vehicleId")
    public String vehicleId;
    @SerializedName("deviceId")
    public String deviceId;
    @SerializedName("title")
    public String title;

    @SerializedName("isObdProIssue")
    public boolean isObdProIssue;

    // voltage issue
    @SerializedName("voltageDeclineRate")
    public float voltageDeclineRate;
    @SerializedName("voltageHighValue")
    public float voltageHighValue;
    @SerializedName("voltageLowValue")
    public float voltageLowValue;

    // tire issue
    @SerializedName("tirePressureVal")
    public String tirePressureVal;
    @SerializedName("tireTemperatureVal")
    public String tireTemperatureVal;
    @SerializedName("tireIndex")
    public int tireIndex;


    // obd issue
    @SerializedName("obdPidCode")
    public String obdPidCode;
    @SerializedName("obdPidCodeId")
    public String obdPidCodeId;
    @SerializedName("videoId")
    public String videoId;
    @SerializedName("guideVideoId")
    public String guideVideoId;

    /**
     * Public no-argument constructor, which Realm requires for model classes.
     */
    public SafetyIssueDO() {
        obdPidCode = null;
        obdPidCodeId = null;
    }

}
