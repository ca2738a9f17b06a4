/*
 * Starts the Mobile Ads SDK and, in debuggable builds, registers the current device as an AdMob
 * test device. setTestDeviceIds hashes the device ID to upper-case MD5 hex and puts that single ID
 * into the SDK's request configuration. NativeAdView and the rewarded-ad loader call it before
 * every ad request.
 */
package us.tallerio.zus.app.ad

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlin.collections.listOf
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.Tracker
import us.tallerio.util.DeviceUtils
import us.tallerio.zus.app.ZusApplication

object AdMobManager {

    fun init(context: Context) {
        try {
            ZusLogger.zus("AdMob init")
            // Initialization finishes asynchronously; the callback only logs success and never
            // inspects the status.
            MobileAds.initialize(context) {
                onAdMobInitialized(it)
            }
        } catch (e: Exception) {
            // Any exception from initialize is reported to Tracker instead of being thrown, so
            // startup continues.
            Tracker.logThrowable(e)
        }
    }

    private fun onAdMobInitialized(status: InitializationStatus) {
        ZusLogger.zus("AdMob init:succeed")
    }

    fun setTestDeviceIds(context: Context) {
        if (!ZusApplication.isDebuggable) {
            return
        }
        // If the SDK already treats this device as a test device, the configuration is left
        // unchanged.
        val testDevice = AdRequest.Builder().build().isTestDevice(context)
        ZusLogger.zus("AdMob:isTest=$testDevice")
        if (testDevice) {
            return
        }
        // Without a device ID, no test ID is registered.
        val deviceID = DeviceUtils.getDeviceID(context) ?: return
        val testDeviceId = md5Hex(deviceID).toUpperCase(Locale.ROOT)
        ZusLogger.zus("AdMob:id=$testDeviceId")
        // md5Hex returns an empty string when MD5 is unavailable, and in that case nothing is set.
        if (testDeviceId.isNotEmpty()) {
            // Builds on the current configuration so its other settings are kept; only the test
            // device list is replaced.
            val configuration = MobileAds.getRequestConfiguration().toBuilder()
                .setTestDeviceIds(listOf(testDeviceId)).build()
            MobileAds.setRequestConfiguration(configuration)
        }
    }

    private fun md5Hex(message: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            val hash = md.digest(message.toByteArray())
            val hex = StringBuffer()
            hash.forEach { byte ->
                val value = 0xff and byte.toInt()
                val hexString = StringBuilder(Integer.toHexString(value))
                // Pads one-digit values, for example 10 becomes "a" and then "0a", so each byte
                // yields two characters and 16 bytes give 32.
                while (hexString.length < 2) {
                    hexString.insert(0, "0")
                }
                hex.append(hexString)
            }
            hex.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

}
