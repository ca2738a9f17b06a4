/*
 * Displays the Wi-Fi name (SSID) of a vehicle's camera. The launcher passes the vehicle id under
 * the "vehicle_id" key, and onCreate reads it back under the same key. The vehicle manager
 * resolves it, and the device's Wi-Fi name fills a single row.
 */
package us.tallerio.zus.cam.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.GeneralBCamDevice
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.widgets.itemview.TitleValueItemView

class WifiInfoActivity : ZusActivity(R.layout.activity_wifi_info) {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.wi_fi_profile)
        val vehicleId = intent.getStringExtra("vehicle_id")
        val vehicle = mVehicleManager.getVehicle(vehicleId)
        // If the vehicle is unknown, the screen keeps only its title. The name row stays
        // untouched.
        vehicle ?: return
        val deviceGeneral = vehicle.deviceManager.generaBCam
        findViewById<TitleValueItemView>(R.id.item_name).setTitle(resources.getString(R.string.wifi_setting_wifi_name)+" (SSID)")
        // Only a GeneralBCamDevice supplies a Wi-Fi name. For any other device type, the row shows
        // its title with no value.
        when (deviceGeneral) {
            is GeneralBCamDevice -> {
                findViewById<TitleValueItemView>(R.id.item_name).setValue(deviceGeneral.getWifiName())
            }
        }
    }

    companion object Launcher {
        fun start(context: Context?, vehicleId: String?) {
            // A null context or id means nothing is launched.
            context ?: return
            vehicleId ?: return
            val intent = Intent(context, WifiInfoActivity::class.java)
            intent.putExtra("vehicle_id", vehicleId)
            context.startActivity(intent)

        }

    }
}
