/*
 * Holds one reservation record as exchanged in JSON, with each serialized field bound to its wire
 * key by Gson's @SerializedName. It adds one helper that turns the stored mileage into display
 * text. It implements Serializable, so an instance can be passed whole to any API that accepts
 * Serializable values.
 */
package us.tallerio.zus.safety.reservation.data;

import com.google.gson.annotations.SerializedName;

import io.realm.annotations.Ignore;

import java.io.Serializable;

import us.tallerio.zus.mileage.util.MileageHelper;
import us.tallerio.zus.upload.data.entity.UploadFileDO;

/**
 * Service record remote data object (JSON)
 */

public class ReservationRecordDO implements Serializable {
    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("vehicle_id")
    public String vehicleId;

    @SerializedName("id")
    public String id;

    @SerializedName("dealership_id")
    public String dealerId;

    /**
     * Gson leaves this at 0 when the key is absent, so a missing mileage looks the same as an
     * explicit zero.
     */
    @SerializedName("maintenance_mileage")
    public int mileage;

    @SerializedName("occurred_at")
    public long occurredAt;

    @SerializedName("reserve_comment")
    public String reserveComment;

    @SerializedName("car_info")
    public String carInfo;

    @SerializedName("image")
    public UploadFileDO image;

    @SerializedName("code")
    public String code;

    @SerializedName("status")
    public String status;

    @SerializedName("schedule_time")
    public String scheduleTime;

    @SerializedName("user_timezone")
    public String userTimezone;

    @Ignore
    public String storeName;

    @Ignore
    @SuppressWarnings("unused")
    public String storeAddress;


    /**
     * Returns mileage as display text from MileageHelper.distanceInMaintenance rather than the
     * raw integer.
     */
    public String maintenanceInUnit() {
        return MileageHelper.Companion.getInstance().distanceInMaintenance(mileage);
    }
}
