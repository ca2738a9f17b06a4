/*
 * Realm-persisted record of a vehicle's last parking report, also mapped to JSON by Gson through
 * SerializedName keys, some of which differ from the field names, such as parkingTime for
 * parkingAt. localId is the Realm key while id holds a separate identifier; parkingAt and
 * vehicleId are indexed for lookups by time and vehicle.
 */
package us.tallerio.db.model.galnedex;

import com.google.gson.annotations.SerializedName;

import annotation.GsonSkip;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import us.tallerio.db.model.DeviceDO;
import us.tallerio.db.model.PublicUserDO;
import us.tallerio.db.model.upload.UploadFileDO;

public class LastParkingDO extends RealmObject implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("local_id")
    @PrimaryKey
    public String localId;
    @GsonSkip
    public boolean isSynced;
    @SerializedName("parkingTime")
    @Index
    public long parkingAt;
    @SerializedName("deviceType")
    public String deviceType;
    @SerializedName("reportType")
    public int reportType;
    @SerializedName("lng")
    public double lng;
    @SerializedName("lat")
    public double lat;
    @SerializedName("accuracy")
    public float accuracy;
    @SerializedName("deviceId")
    public String deviceId;
    @SerializedName("vehicleId")
    @Index
    public String vehicleId;
    @SerializedName("address")
    public String address;

    @SerializedName("image")
    public UploadFileDO image;
    @SerializedName("device")
    @Ignore
    public DeviceDO device;
    @SerializedName("user")
    public PublicUserDO user;
}
