/*
 * Settings screen for the current vehicle's saver manager. The views are wired first, then the
 * manager is loaded, and without a current vehicle or manager the activity finishes. The switch
 * shows and changes the manager's monitor state. One row shows its vinCode, and another opens the
 * debug terminal.
 */
package us.tallerio.zus.obd.ui

import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_ezzy_saver_setting.*
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.ObdVehicleMonitor
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent

class EzzySaverSettingActivity : ZusActivity(R.layout.activity_ezzy_saver_setting) {

    @Inject lateinit var mVehicleProvider: CurrentVehicleProvider

    private var saverManager: ObdVehicleMonitor? = null

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initData()
    }

    private fun initData() {
        val manager = mVehicleProvider.get()?.ezzySaverManager
        if (manager == null) {
            finish()
        } else {
            // saverManager is assigned before isChecked, so any change callback fired by setting
            // the switch already reaches the manager rather than a null.
            saverManager = manager
            business_setTracking.isChecked = manager.isMonitored
            info_setFWVHW.setValue(manager.vinCode)
        }
    }

    private fun initView() {
        setTitle(R.string.ezzy_saver_setting)

        // Until initData assigns saverManager, toggling here does nothing because of the safe
        // call.
        business_setTracking.setOnCheckedChangeListener { _, isChecked ->
            saverManager?.setMonitorState(isChecked)
        }

        info_openDebug.setOnClickListener { view ->
            startActivity(Intent(view.context, ObdDebugTerminalActivity::class.java))
        }
    }
}
