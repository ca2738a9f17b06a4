/*
 * Public profile of a user, stored in Realm under id, with JSON keys that equal the field names.
 */
package us.tallerio.db.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import us.tallerio.db.model.upload.UploadFileDO;

public class PublicUserDO extends RealmObject implements Serializable {

  @SerializedName("id") @PrimaryKey public String id;
  @SerializedName("firstName") public String firstName;
  @SerializedName("lastName") public String lastName;
  /**
   * Stored as a Realm link to a separate UploadFileDO record.
   */
  @SerializedName("avatar") public UploadFileDO avatar;
  @SerializedName("email") public String email;
  @SerializedName("countryCode") public String countryCode;
  @SerializedName("country") public String country;
}
