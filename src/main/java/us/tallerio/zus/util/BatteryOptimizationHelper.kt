/*
 * Checks and changes whether the app is exempt from the system's battery optimizations. One method
 * queries PowerManager for this package, one sends the user to the system prompt for this package,
 * and one opens the general settings list. The two launchers call startActivity directly, so the
 * context passed in must be able to start activities.
 */
package us.tallerio.zus.util

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.annotation.RequiresApi

object BatteryOptimizationHelper {

    @TargetApi(Build.VERSION_CODES.M)
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val packageName = context.packageName
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    /**
     * this is for setting white list
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("BatteryLife")
    fun requestIgnoreBatteryOptimizations(context: Context) {
        val intent = Intent()
        val packageName = context.packageName
        intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
        // The package: URI scopes the request to this app alone.
        intent.data = Uri.parse("package:$packageName")
        context.startActivity(intent)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun startIgnoreBatterySettingPage(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
        context.startActivity(intent)
    }
}
