package us.tallerio.db.model.account;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the server wants the app's log, and the time after which it is due.
 */
public class AppLogConfig {
  @SerializedName("reportStatus") public boolean reportStatus;
  @SerializedName("reportTime") public long reportTime;
}
