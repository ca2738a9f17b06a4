/*
 * Realm record for a device with the same core fields as DeviceDO but without JSON mapping,
 * localId, bind time or validity. Its primary key is id.
 */
package us.tallerio.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DeviceLocalDO extends RealmObject {

  /**
   * Shared empty instance whose fields all stay null or zero.
   */
  public static final DeviceLocalDO NULL = new DeviceLocalDO();

  @PrimaryKey public String id;
  public long createdAt;
  public long updatedAt;
  public String userId;
  public String vehicleId;
  public String type;
  public String identifier;

  @Override public String toString() {
    return "DeviceLocalDO{" +
        "id='" + id + '\'' +
        ", createdAt=" + createdAt +
        ", updatedAt=" + updatedAt +
        ", userId='" + userId + '\'' +
        ", vehicleId='" + vehicleId + '\'' +
        ", type='" + type + '\'' +
        ", identifier='" + identifier + '\'' +
        '}';
  }
}
