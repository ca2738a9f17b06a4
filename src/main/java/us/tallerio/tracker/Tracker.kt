package us.tallerio.tracker

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import com.amazonaws.mobile.auth.core.IdentityManager
import com.amazonaws.mobile.config.AWSConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tallerio.baseapplication.BaseApplication
import java.util.Locale
import kotlin.jvm.JvmStatic
import us.tallerio.util.DeviceUtils
import us.tallerio.util.ResourceUtils

/**
 * Tracking, logging, and analytics support.
 * (Google firebase)
 */
object Tracker {
    /** Lets callers write Tracker.instance, as Java callers write Tracker.INSTANCE. */
    val instance: Tracker get() = this

  @JvmStatic
  var userId: String? = null
  /**
   * Created the first time Tracker is touched, so BaseApplication's context must already be
   * available then.
   */
  private val analytics = FirebaseAnalytics.getInstance(BaseApplication.getContext())

  val sFirebaseAnalytics: FirebaseAnalytics
    get() = analytics

  /**
   * Sets up the default AWS [IdentityManager] if none is set yet.
   */
  private fun setupIdentityManager(context: Context) {
    // An existing default identity manager is kept, and only the first setup takes effect.
    if (IdentityManager.getDefaultIdentityManager() != null) {
      return
    }
    val awsConfiguration = AWSConfiguration(context)
    IdentityManager.setDefaultIdentityManager(IdentityManager(context, awsConfiguration))
  }

  private fun sendToFirebase(event: TrackingEvent) {
    // A null name returns before logging. log() still runs its coroutine and fills parameters, but
    // nothing is sent.
    sFirebaseAnalytics.logEvent(event.evtName ?: return, event.parameters)
  }

  /**
   * Sends the given [TrackingEvent] to Firebase Analytics.
   * No-op if its name is `null`.
   *
   * @param event the [TrackingEvent] you want to log
   */
  @JvmStatic
  fun logEvent(event: TrackingEvent) {
    sendToFirebase(event)
  }

  /**
   * Passes the cause of the given [Throwable] (or the throwable itself
   * if it has no cause) on to Crashlytics.
   */
  fun logThrowable(throwable: Throwable) {
    val crashlytics = FirebaseCrashlytics.getInstance()
    // Records the cause instead of the wrapper, so the wrapper's own stack is not recorded when a
    // cause exists.
    val log = throwable.cause ?: throwable
    crashlytics.recordException(log)
  }

  // region Screen names
  fun screen(@StringRes screenNameRes: Int, screenClass: String?) {
    // Resolved with an English locale, so the screen name is the same whatever the UI language.
    screen(ResourceUtils.getStringByLanguage(BaseApplication.getContext(),
        screenNameRes, Locale.ENGLISH),
        screenClass)
  }

  fun screen(screenName: String, screenClass: String?) {
    val b = Bundle()
    b.putString("screen_name", screenName)
    // screen_class is omitted rather than sent as null.
    if (screenClass != null) {
      b.putString("screen_class", screenClass)
    }
    analytics.logEvent("screen_view", b)
  }
  // endregion

  init {
    setupIdentityManager(BaseApplication.getContext())

    // Firebase attaches these to every later event, screen_view included. They are captured once
    // here, so later changes to time zone, language or carrier are not reflected.
    analytics.setDefaultEventParameters(Bundle().apply {
      val ctx = BaseApplication.getContext()
      putString(TrackingEvent.udidKey, DeviceUtils.getDeviceID(ctx))
      putString(TrackingEvent.timezoneKey, DeviceUtils.getTimeZone())
      putString(TrackingEvent.countryKey, DeviceUtils.getCountry(ctx))
      putString(TrackingEvent.langKey, DeviceUtils.getLanguage(ctx))
      putString(TrackingEvent.appVersionKey, DeviceUtils.getAppVersion(ctx))
      putInt(TrackingEvent.osVersionKey, DeviceUtils.getSDKVersion())
      putString(TrackingEvent.platformKey, "android")
      putString(TrackingEvent.carrierKey, DeviceUtils.getCarrier(ctx))
      putString(TrackingEvent.deviceInfoKey, DeviceUtils.getDisplayName())
    })
  }
}
