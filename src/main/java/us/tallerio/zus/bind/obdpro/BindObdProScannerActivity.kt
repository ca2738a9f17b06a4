/*
 * Asks for camera permission as soon as the activity is created. If it is granted, a scanner
 * fragment is added to the layout's container; if it is denied, the activity closes.
 */
package us.tallerio.zus.bind.obdpro

import android.os.Bundle

import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.bind.obdpro.scanner.ZusScannerFragment
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.util.PermissionHelper

class BindObdProScannerActivity : ZusActivity(R.layout.activity_bind_obd_pro_scanner) {

    /**
     * Left empty because this activity injects no dependencies.
     */
    override fun injectComponent(component: ZusComponent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PermissionHelper
            .requestCameraPermission(this, { openScanner() }, { finish() })
    }

    private fun openScanner() {
        // commitAllowingStateLoss lets the add go through even if the permission callback arrives
        // after the activity state has been saved, where commit() would throw.
        supportFragmentManager.beginTransaction()
            .add(R.id.scanner_container, ZusScannerFragment())
            .commitAllowingStateLoss()
    }
}
