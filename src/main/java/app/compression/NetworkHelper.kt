/*
 * Checks connectivity and builds a user-agent string. checkNetwork first requires an available
 * active network, then runs the registered NetworkChecker hooks in the order they were added. It
 * returns the first exception any hook reports, or null when all pass. The user agent combines the
 * app version, OS, device name and language. The version part is cached after its first successful
 * lookup, and BaseApplication supplies the context when none is given.
 */
package app.compression

import android.content.Context
import android.net.ConnectivityManager

import com.tallerio.baseapplication.BaseApplication

import us.tallerio.util.AppConfig
import us.tallerio.util.DeviceUtils
import us.tallerio.zus.api.common.exception.NetworkException
import us.tallerio.zus.api.common.exception.NoNetworkConnected

object NetworkHelper {
    /**
     * Adding and iterating both lock this list itself, so a checker added during checkNetwork
     * waits until the loop ends.
     */
    private val checkers = ArrayList<NetworkChecker>()

    fun addNetworkChecker(networkChecker: NetworkChecker) {
        synchronized(checkers) {
            checkers.add(networkChecker)
        }
    }

    fun checkNetwork(): NetworkException? {
        if (!isNetworkConnected) {
            return NoNetworkConnected()
        }

        synchronized(checkers) {
            for (checker in checkers) {
                val exception = checker.check()
                if (exception != null) {
                    return exception
                }
            }
        }

        return null
    }

    fun getUserAgent(context: Context?): String {
        val realContext = context ?: getContext()

        // The result has the form ZUS/<versionName>_<versionCode> (<os>; <display name>;
        // <language-country>).
        return StringBuilder().apply {
            append("ZUS/")
            append(getVersionName(realContext))
            append(" (")
            append(DeviceUtils.getOSVersion())
            append("; ")
            append(DeviceUtils.getDisplayName())
            append("; ")
            append(AppConfig.getLanguageCountry(realContext))
            append(")")
        }.toString()
    }

    fun getContext(): Context {
        return BaseApplication.getContext()
    }

    private const val userAgentKey = "http.agent"

    /**
     * Cached as versionName_versionCode
     */
    private var cachedVersionName: String? = null

    fun getVersionName(context: Context): String {
        // A failed lookup caches an empty string, which counts as blank, so the next call tries
        // the package lookup again.
        if (!cachedVersionName.isNullOrBlank()) {
            return cachedVersionName!!
        }

        val sb = StringBuilder()
        val pm = context.packageManager
        try {
            val packageInfo = pm.getPackageInfo(context.packageName, 0)
            sb.append(packageInfo.versionName)
                .append("_")
                .append(packageInfo.versionCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return sb.toString().apply { cachedVersionName = this }
    }

    val isNetworkConnected: Boolean
        get() {
            val manager =
                getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when there is no default network, and that case counts as
            // not connected.
            val info = manager.activeNetworkInfo

            return info?.isAvailable ?: false
        }
}
