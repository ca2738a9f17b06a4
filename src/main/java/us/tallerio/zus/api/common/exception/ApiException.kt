/*
 * Carries an API error read from JSON: the message is looked up by error code, and the untyped
 * extra data can be re-read as a given class.
 */
package us.tallerio.zus.api.common.exception

import app.compression.ErrorMessages
import com.google.gson.annotations.SerializedName
import us.tallerio.util.JsonUtils

class ApiException(
  @field:SerializedName("error_code")
  val errorCode: Int = 0
) : Exception() {

  @SerializedName("error_msg")
  var errorMsg: String? = null

  @SerializedName("extra_data")
  var extraData: Map<*, *>? = null
    private set

  override val message: String?
    get() = ErrorMessages.getLocalizedMessage(errorCode)

  fun <T> getExtraData(clazz: Class<T>?): T {
    val gson = JsonUtils.gson
    // Round-trips the untyped map through JSON to convert it to clazz.
    return gson.fromJson<T>(gson.toJson(extraData), clazz)
  }
}
