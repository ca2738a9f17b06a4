/*
 * Writes user-level properties to the FirebaseAnalytics instance that Tracker owns. Every setter
 * turns its value into a string and routes it through setUserProperty. Ints use toString. Booleans
 * become "TRUE" or "FALSE", except the new-user-device flag, which uses "yes" or "no". setUserId
 * also updates Crashlytics and Tracker.userId, so TrackingEvents created afterwards carry the id.
 */
package us.tallerio.tracker

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

object UserProperties {
    /** Lets callers write UserProperties.instance, as Java callers write UserProperties.INSTANCE. */
    val instance: UserProperties get() = this

  /**
   * The getter reads Tracker on each access. The first access initializes the Tracker object,
   * which sets up the AWS identity manager and the default event parameters.
   */
  private val firebaseAnalytics: FirebaseAnalytics
    get() = Tracker.sFirebaseAnalytics

  /**
   * This is the single path for property writes; a null value, which setEmail and setUserId can
   * pass, goes to Firebase unchanged.
   */
  private fun setUserProperty(fa: FirebaseAnalytics, key: String, value: String?) {
    fa.setUserProperty(key, value)
  }

  private const val emailKey = "email"
  private const val zusIdKey = "zus_id"
  private const val vehicleCountKey = "vehicle_count"
  private const val deviceCountKey = "device_count"
  private const val deviceCategoryCountKey = "device_category_count"
  private const val chargerOwnedKey = "charger_owned"
  private const val obdOwnedKey = "obd_owned"
  private const val stsmOwnedKey = "stsm_owned"
  private const val bcOwnedKey = "bc_owned"
  private const val dcOwnedKey = "dc_owned"
  private const val registerAtKey = "register_at"
  private const val adReceiveKey = "ad_receive"
  private const val fiveStarRatedKey = "five_star_rated"
  private const val premiumKey = "premium"

  /** Mark whether new user have devices after sign in */
  private const val newUserHaveDeviceKey = "new_user_have_device"

  /** The sku for the product user claimed */
  private const val claimProductKey = "claim_product"

  fun setEmail(email: String?) {
    setUserProperty(firebaseAnalytics, emailKey, email)
  }

  /**
   * Crashlytics takes a non-null String, so a null id is sent there as an empty string.
   * Tracker.userId is set last. Events constructed before this call keep the uid they captured,
   * because TrackingEvent reads it at construction.
   */
  fun setUserId(userId: String?) {
    firebaseAnalytics.setUserId(userId)
    FirebaseCrashlytics.getInstance().setUserId(userId ?: "")
    setUserProperty(firebaseAnalytics, zusIdKey, userId)
    Tracker.userId = userId
  }

  fun setVehicleCount(vehicleCount: Int) {
    setUserProperty(firebaseAnalytics, vehicleCountKey, vehicleCount.toString())
  }

  fun setDeviceCount(count: Int) {
    setUserProperty(firebaseAnalytics, deviceCountKey, count.toString())
  }

  fun setDeviceCategoryCount(categoryCount: Int) {
    setUserProperty(firebaseAnalytics, deviceCategoryCountKey, categoryCount.toString())
  }

  /**
   * Stored as the strings "TRUE" or "FALSE"; the other owned flags and the ad and premium setters
   * use the same encoding.
   */
  fun setChargerOwned(chargerOwned: Boolean) {
    setUserProperty(firebaseAnalytics, chargerOwnedKey, if (chargerOwned) "TRUE" else "FALSE")
  }

  fun setObdOwned(obdOwned: Boolean) {
    setUserProperty(firebaseAnalytics, obdOwnedKey, if (obdOwned) "TRUE" else "FALSE")
  }

  fun setStsmOwned(stsmOwned: Boolean) {
    setUserProperty(firebaseAnalytics, stsmOwnedKey, if (stsmOwned) "TRUE" else "FALSE")
  }

  fun setBcOwned(bcOwned: Boolean) {
    setUserProperty(firebaseAnalytics, bcOwnedKey, if (bcOwned) "TRUE" else "FALSE")
  }

  fun setDcOwned(dcOwned: Boolean) {
    setUserProperty(firebaseAnalytics, dcOwnedKey, if (dcOwned) "TRUE" else "FALSE")
  }

  /**
   * Register datetime
   */
  fun setRegisterDate(date: String) {
    setUserProperty(firebaseAnalytics, registerAtKey, date)
  }

  /**
   * Whether this user receives ads
   */
  fun setAdReceive(_adReceive: Boolean) {
    setUserProperty(firebaseAnalytics, adReceiveKey, if (_adReceive) "TRUE" else "FALSE")
  }

  /**
   * How many stars had this user rated
   */
  fun setRatedStarts(starts: Int) {
    // The count is stored as a decimal string, e.g. 4 becomes "4", under the five_star_rated key.
    setUserProperty(firebaseAnalytics, fiveStarRatedKey, starts.toString())
  }

  /**
   * Whether this user is a premium member
   */
  fun setPremiumInfo(isPremium: Boolean) {
    setUserProperty(firebaseAnalytics, premiumKey, if (isPremium) "TRUE" else "FALSE")
  }

  /**
   * Set new user has device after sign up
   */
  fun setNewUserHaveDevice(isHave: Boolean) {
    // This flag uses "yes" or "no" rather than "TRUE" or "FALSE", so reports must match these
    // exact strings.
    setUserProperty(firebaseAnalytics, newUserHaveDeviceKey, if (isHave) "yes" else "no")
  }

  /**
   * Which product does the user claim
   */
  fun setClaimProduct(productSku: String) {
    setUserProperty(firebaseAnalytics, claimProductKey, productSku)
  }

  /**
   * Each value is written by its own setter call, in the order listed, as a separate property
   * update.
   */
  fun setDevicesInfo(deviceCount: Int, categoryCount: Int, chargerOwn: Boolean, obdOwn: Boolean,
      stsmOwn: Boolean, bcOwn: Boolean, dcOwn: Boolean) {
    setDeviceCount(deviceCount)
    setDeviceCategoryCount(categoryCount)
    setChargerOwned(chargerOwn)
    setObdOwned(obdOwn)
    setStsmOwned(stsmOwn)
    setBcOwned(bcOwn)
    setDcOwned(dcOwn)
  }
}
