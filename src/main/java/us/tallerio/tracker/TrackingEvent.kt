package us.tallerio.tracker

import android.os.Bundle
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Base for analytics events. Parameters collect in the Bundle through put calls, and log() adds
 * the standard keys before handing the event to Tracker.
 */
abstract class TrackingEvent(
    /**
     * @return The name of this event that will be used to
     * send this event to our backend.
     */
    val evtName: String?,
    /**
     * Used to bind events that before and after a process is finished.
     * See [ModuleEvent] for more info.
     *
     * @return an unique String for distinguishing processes.
     */
    private val flowId: String?,
    /**
     * Used to bind events for a same user. This field is set automatically
     * if the event that uses it is created after user is signed in.
     *
     * @return an unique String for distinguishing user.
     */
    private val uid: String?) {
  /**
   * Used to construct the key:value pairs in our event.
   *
   * @return a [Bundle] that will be used in our backend.
   */
  val parameters: Bundle = Bundle()

  /**
   * Constructs a [TrackingEvent] with a given evtName.
   *
   * @param evtName name of this [TrackingEvent], will be used to
   * send this event to our backend.
   */
  constructor(evtName: String?) : this(evtName, null, Tracker.userId)

  /**
   * Sends the event to our backend.
   *
   * No-op if [.evtName] is `null`.
   */
  fun log() {
    // The standard keys are written inside the coroutine, just before hand-off. They overwrite any
    // value a caller put under the same key, and puts made after log() may or may not reach the
    // event.
    GlobalScope.launch {
      if (flowId != null) {
        // Skipped when null, unlike the user id below.
        put(flowIdKey, flowId)
      }
      // Whole seconds by integer division, e.g. 1234567 ms becomes 1234.
      put(timestampKey, System.currentTimeMillis() / 1000)
      // Formatted with the device's default locale and time zone, so only timestamp is comparable
      // across devices.
      put(localTimeKey, DateFormat.getDateTimeInstance().format(Date()))
      // Written even when uid is null.
      put(userIdKey, uid)
      Tracker.logEvent(this@TrackingEvent)
    }
  }

  /**
   * Sets a [String]-type parameter.
   *
   * @param key name of parameter.
   * @param value of parameter.
   * @return this event, for chaining other methods.
   */
  fun put(key: String?, value: String?): TrackingEvent {
    parameters.putString(key, value)
    return this
  }

  /**
   * Sets a [Boolean]-type parameter.
   *
   * @param key name of parameter.
   * @param value of parameter.
   * @return this event, for chaining other methods.
   */
  fun put(key: String?, value: Boolean): TrackingEvent {
    parameters.putBoolean(key, value)
    return this
  }

  /**
   * Sets a [Int]-type parameter.
   *
   * @param key name of parameter.
   * @param value of parameter.
   * @return this event, for chaining other methods.
   */
  fun put(key: String?, value: Int): TrackingEvent {
    parameters.putInt(key, value)
    return this
  }

  /**
   * Sets a [Double]-type parameter.
   *
   * @param key name of parameter.
   * @param value of parameter.
   * @return this event, for chaining other methods.
   */
  fun put(key: String?, value: Double): TrackingEvent {
    parameters.putDouble(key, value)
    return this
  }

  /**
   * Used for the timestamp above.
   */
  fun put(key: String?, value: Long): TrackingEvent {
    parameters.putLong(key, value)
    return this
  }

  /**
   * The public keys are read by Tracker for its default event parameters; the private ones are set
   * only by log().
   */
  companion object {
    private const val flowIdKey = "flow_id"
    private const val timestampKey = "timestamp"
    const val udidKey = "udid"
    const val countryKey = "country"
    const val langKey = "lang"
    const val appVersionKey = "app_version"
    const val osVersionKey = "os_version"
    const val platformKey = "platform"
    const val carrierKey = "carrier"
    const val deviceInfoKey = "device_info"
    const val timezoneKey = "timezone"

    private const val localTimeKey = "localTime"

    private const val userIdKey = "user_id"
  }
}
