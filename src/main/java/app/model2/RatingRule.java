/*
 * Realm-stored rule keyed by device type, holding a comment address and priority, and mapped from
 * JSON by Gson.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RatingRule extends RealmObject {

  @PrimaryKey
  @SerializedName("mDeviceType")
  public String deviceType;

  @SerializedName("comment_url")
  public String commentUrl;

  @SerializedName("priority")
  public int priority;

}
