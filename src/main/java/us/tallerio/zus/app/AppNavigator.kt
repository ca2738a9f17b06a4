/*
 * Turns navigation requests into activity launches: app screens open through explicit intents,
 * while app details settings, location settings and web search go through system actions. Each
 * public method does nothing when the navigator holds no context. The component injects the fields
 * during construction, before any method can run.
 */
package us.tallerio.zus.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import javax.inject.Inject
import us.tallerio.zus.account.ui.AccountActivity
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.dashboard.voltage.activity.history.VoltageHistoryActivity
import us.tallerio.zus.familyshare.ui.FamilyShareNewActivity
import us.tallerio.zus.vehiclemanagement.VehicleEditActivity
import us.tallerio.zus.vehiclemanagement.VehicleInfoEditActivity

class AppNavigator(private val context: Context?) {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    /**
     * Runs at construction, so mVehicleManager is set before any caller can reach it; reading the
     * lateinit field before injection would throw.
     */
    init {
        ComponentProxy.instance.inject(this)
    }

    fun openBatteryMonitor() {
        val context = this.context ?: return
        ContextCompat.startActivity(context, Intent(context, VoltageHistoryActivity::class.java), null)
    }

    fun openVehicleManagementActivityForAdd() {
        val context = this.context ?: return
        VehicleInfoEditActivity.start(context, "", "add")
    }

    fun openVehicleManagementActivityForEdit(vehicleId: String? = null) {
        val context = this.context ?: return
        VehicleEditActivity.start(context, vehicleId)
    }

    fun openFamilyShare(vehicleId: String?) {
        val context = this.context ?: return
        val uIntent = Intent(context, FamilyShareNewActivity::class.java)

        val extras = Bundle()
        // A null vehicleId is stored as a key with a null value, and the receiving screen reads it
        // from there.
        extras.putString("vehicle_id", vehicleId)
        uIntent.putExtras(extras)

        startActivityIntent(uIntent)
    }

    fun openAppInfoSettings() {
        val context = this.context ?: return
        val intent = Intent()
        // NEW_TASK lets this launch succeed from a non-Activity context such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI names this app, so the details screen opens for it and not for another
        // package.
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

    fun openGPS() {
        context?.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun search(text: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_WEB_SEARCH
        intent.putExtra("query", text)
        startActivityIntent(intent)
    }

    fun restartEntryActivity() {
        val context = this.context ?: return
        val intent = Intent(context, AccountActivity::class.java)
        // Together these flags clear the existing task and start AccountActivity as its only
        // activity, so Back cannot return to screens from before the restart.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivityIntent(intent)
    }

    private fun startActivityIntent(targetIntent: Intent) {
        context?.startActivity(targetIntent)
    }
}
