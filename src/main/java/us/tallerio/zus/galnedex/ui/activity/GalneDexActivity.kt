/*
 * Hosts the car finder screen and picks its content fragment from the current vehicle, which it
 * reads from the injected VehicleManager. When there is no current vehicle, it shows an error
 * toast and places no fragment. The options menu opens the settings activity.
 */
package us.tallerio.zus.galnedex.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import javax.inject.Inject
import app.buildconfig.base.FragmentLauncher
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.galnedex.ui.GalneDexNoDeviceFragment
import us.tallerio.zus.galnedex.ui.GalneDexSettingActivity
import us.tallerio.zus.galnedex.ui.fragment.container.GalneDexContainerFragment
import us.tallerio.zus.di.component.ZusComponent

class GalneDexActivity : ZusActivity(R.layout.activity_car_finder) {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.car_finder)
        val vehicle = mVehicleManager.currentVehicle()
        if (vehicle == null) {
            ToastUtils.show(R.string.something_went_wrong)
            return
        }
        // The flag is true when the vehicle has any of four features, not only a last parking
        // record. For example, a vehicle with only TPMS still gets the container fragment.
        showGalneDexFragment(vehicle.hasGeneralCharger() || vehicle.hasGeneralObdMonitor() ||
                vehicle.hasGeneralTpms() || vehicle.hasLastParking())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_car_finder, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            GalneDexSettingActivity.start(this)
        }
        // Opening settings does not consume the item, and the result from super is still returned.
        return super.onOptionsItemSelected(item)
    }

    private fun showGalneDexFragment(hasLastParking: Boolean) {
        val clazz: Class<out Fragment>
        val tag: String
        if (hasLastParking) {
            clazz = GalneDexContainerFragment::class.java
            tag = "GalneDexMain"
        } else {
            clazz = GalneDexNoDeviceFragment::class.java
            tag = "GalneDexNoDevice"
        }
        // findOrCreate looks the fragment up by its tag, so a fragment that already exists is
        // reused and not built again.
        val fragment = FragmentLauncher.findOrCreate(this, supportFragmentManager, clazz, tag, null)
        // The replace runs only when the fragment is neither added nor in the layout, so a
        // recreated activity does not add it twice. commitAllowingStateLoss lets the commit go
        // through even after the state has been saved.
        if (!fragment.isAdded && !fragment.isInLayout) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_car_finder, fragment, tag).commitAllowingStateLoss()
        }
    }
}
