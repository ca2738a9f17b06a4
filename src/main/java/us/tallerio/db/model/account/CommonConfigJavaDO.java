package us.tallerio.db.model.account;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's common config from the server. Plain Gson holder, kept as JSON in the
 * preferences, not in Realm.
 */
public class CommonConfigJavaDO {
  @SerializedName("zusAutoSubmitStatus") public int zusAutoSubmitStatus;
  @SerializedName("serviceIntervalTime") public long serviceIntervalTime;
  @SerializedName("appLogConfig") public AppLogConfig appLogConfig;
  @SerializedName("bucksRedirectUrl") public String bucksRedirectUrl;
  @SerializedName("insuranceRecentQuotesUrl") public String insuranceRecentQuotesUrl;
  @SerializedName("insuranceSavingsUrl") public String insuranceSavingsUrl;
}
