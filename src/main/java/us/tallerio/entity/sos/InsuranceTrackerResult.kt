/*
 * Carries a tracker payload: a click URL, a percent value and a show flag, mapped from JSON by
 * Gson.
 */
package us.tallerio.entity.sos

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The percent parameter has no default, so code that builds this directly must pass it, and it may
 * be null.
 */
data class InsuranceTrackerResult(@SerializedName("clickUrl")
                                  var clickUrl: String? = "",
                                  @SerializedName("percent")
                                  var percent: Int?,
                                  @SerializedName("show")
                                  var show: Boolean = false) : Serializable
