/*
 * Supplies the title, button text, description, image and banner resources for one tire sensor
 * installation step to BaseBindFragment. The primary button opens the leak check step, then
 * finishes this screen with RESULT_OK. The scan, connection, network and error callbacks do
 * nothing, and back presses return true.
 */
package us.tallerio.zus.bind.tpms

import android.app.Activity
import android.os.Bundle
import android.view.View

import us.tallerio.zus.R
import us.tallerio.zus.bind.BaseBindFragment
import us.tallerio.zus.bind.BindDeviceActivity

class TireSetupFragment : BaseBindFragment() {

    override fun getTitleResId(): Int {
        return R.string.installation
    }

    override fun getPrimaryTextResId(): Int {
        return R.string.bind_tire_button_setup
    }

    override fun getDescArrayResId(): Int {
        return R.array.bind_tire_desc_setup_array
    }

    override fun getImageArrayResId(): Int {
        return R.array.bind_tire_period_array
    }

    override fun getBannerImageResIds(): IntArray {
        return intArrayOf(R.drawable.tire_sensor_setup_1, R.drawable.tire_sensor_setup_2,
                R.drawable.tire_sensor_setup_3, R.drawable.tire_sensor_setup_4)
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onScanFailed() {
    }

    override fun onUnknownError() {
    }

    override fun onConnectionResult(isConnected: Boolean) {
    }

    override fun onPrimaryClick() {
        // The leak check step is started before this screen finishes, so the flow moves on as
        // RESULT_OK is set.
        BindDeviceActivity.start(activity, TireLeakCheckFragment::class.java)
        finishSafety(Activity.RESULT_OK)
    }

    override fun onSecondaryClick() {
    }

    override fun onNetworkError() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs only after the base onViewCreated has finished.
        initView()
    }
}
