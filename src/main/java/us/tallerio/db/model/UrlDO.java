/*
 * Gson holder for a single "url" JSON field, not stored in Realm.
 */
package us.tallerio.db.model;

import com.google.gson.annotations.SerializedName;

public class UrlDO {
  @SerializedName("url") public String url;
}
