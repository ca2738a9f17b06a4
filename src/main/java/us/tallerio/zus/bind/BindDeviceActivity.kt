package us.tallerio.zus.bind

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.buildconfig.base.FragmentLauncher
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent

/**
 * Hosts one step of pairing a device with a vehicle. Each step is a fragment that start() names;
 * the next step opens in a new host, and a step that ends with RESULT_OK closes the hosts behind
 * it, so the screen that opened the first step learns that pairing is done.
 */
class BindDeviceActivity : ZusActivity(R.layout.activity_only_frag_container), VehicleSelector {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    private var vehicleId: String? = null

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun isEventBusEnabled() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vehicleId = savedInstanceState?.getString(VEHICLE_ID) ?: FragmentLauncher.getBundle(intent)?.getString(VEHICLE_ID)
        // After recreation the fragment manager restores the step itself.
        if (savedInstanceState != null) return
        val step = FragmentLauncher.instantiateFragment(this, intent)
        if (step == null) {
            finish()
            return
        }
        supportFragmentManager.beginTransaction()
                .replace(R.id.only_fragment_container, step, step.javaClass.name)
                .commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(VEHICLE_ID, vehicleId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A later step that finished pairing closes this one too.
        // Results for a step's own requests carry a fragment index in the upper bits.
        if (resultCode == Activity.RESULT_OK && requestCode ushr 16 == 0) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindBack(event: BindBackUIEvent) {
        finish()
    }

    /**
     * Without an id of its own the host gives the current vehicle's.
     */
    override fun getCurrentVehicleId(): String? = vehicleId ?: mVehicleManager.currentVehicle()?.id

    override fun onVehicleSelected(vehicleId: String?) {
        this.vehicleId = vehicleId
    }

    companion object {
        private const val VEHICLE_ID = "vehicle_id"
        private const val STORE_ID = "store_id"

        /**
         * Opens the step for a result. Without a vehicle id, a step opened from another step keeps
         * that step's vehicle. The ids reach the step as its arguments.
         */
        @JvmStatic
        @JvmOverloads
        fun start(activity: Activity?, step: Class<out Fragment>, vehicleId: String? = null, storeId: String? = null) {
            activity ?: return
            val id = vehicleId ?: (activity as? VehicleSelector)?.getCurrentVehicleId()
            val args = if (id == null && storeId == null) null else Bundle().apply {
                putString(VEHICLE_ID, id)
                putString(STORE_ID, storeId)
            }
            FragmentLauncher.launch(activity, BindDeviceActivity::class.java, step, args)
        }
    }
}
