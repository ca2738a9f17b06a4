/*
 * Serializable carrier for a vehicle-sharing push message. The constructor takes all six fields in
 * order without checks, so any of them may be null.
 */
package us.tallerio.zus.app.notice.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class PushShareEntity implements Serializable {

    private String vehicleId;
    private String message;
    private String email;
    private String deviceId;
    // share-request-with-bind
    private String requestUserId;
    private String bindVehicleId;

    public PushShareEntity(String vehicleId, String message, String email, String deviceId,
                           String requestUserId, String bindVehicleId) {
        this.vehicleId = vehicleId;
        this.message = message;
        this.email = email;
        this.deviceId = deviceId;
        this.requestUserId = requestUserId;
        this.bindVehicleId = bindVehicleId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getMessage() {
        return message;
    }

    public String getEmail() {
        return email;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getRequestUserId() {
        return requestUserId;
    }

    public String getBindVehicleId() {
        return bindVehicleId;
    }

    @Deprecated
    public boolean isShareRequestWithBind() {
        // True only when both request-with-bind fields are non-empty; TextUtils.isEmpty treats
        // null and "" alike, so either missing gives false.
        return !TextUtils.isEmpty(requestUserId) && !TextUtils.isEmpty(bindVehicleId);
    }
}
