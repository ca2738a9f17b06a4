/*
 * Describes a device bound to a user and vehicle, read from JSON through @SerializedName and
 * stored in Realm under the server-side id. Each construction gives the object a fresh random
 * localId. localDevice is kept out of the Realm schema by @Ignore.
 */
package us.tallerio.db.model;

import com.google.gson.annotations.SerializedName;

import annotation.GsonSkip;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class DeviceDO extends RealmObject {

  /**
   * A single shared instance built at class load, so it too carries a random localId, and any
   * change to its public fields is seen by every holder.
   */
  public static final DeviceDO NULL = new DeviceDO();

  @Ignore @GsonSkip public boolean localDevice;

  /**
   * When Gson deserializes, this UUID is replaced if the JSON carries "localId"; otherwise the
   * generated one is kept.
   */
  public DeviceDO() {
    localId = UUID.randomUUID().toString();
  }

  @SerializedName(value = "localId") public String localId;
  @SerializedName(value = "id") @PrimaryKey public String id;
  @SerializedName(value = "createTime") public long createdAt;
  @SerializedName(value = "updateTime") public long updatedAt;
  @SerializedName(value = "userId") public String userId;
  @SerializedName(value = "vehicleId") public String vehicleId;
  @SerializedName(value = "type") public String type;
  @SerializedName(value = "identifier") public String identifier;
  @SerializedName("bindTime") public long boundAt;
  @SerializedName("valid") public boolean valid;

  @Override public String toString() {
    return "DeviceDO{" +
        "localId='" + localId + '\'' +
        ", id='" + id + '\'' +
        ", createdAt=" + createdAt +
        ", updatedAt=" + updatedAt +
        ", userId='" + userId + '\'' +
        ", vehicleId='" + vehicleId + '\'' +
        ", type='" + type + '\'' +
        ", identifier='" + identifier + '\'' +
        ", boundAt=" + boundAt +
        ", valid=" + valid +
        ", localDevice=" + localDevice +
        '}';
  }
}
