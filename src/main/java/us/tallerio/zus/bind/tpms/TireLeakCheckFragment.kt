/*
 * An installation step on BaseBindFragment that shows the leak-check banner, title, description
 * and primary button text. Its primary button opens TireRecommendActivity and then ends this step
 * with RESULT_OK. It turns off home-as-up, reports back presses as handled and gives the
 * secondary, connection, scan and error callbacks no behaviour.
 */
package us.tallerio.zus.bind.tpms

import android.app.Activity
import android.os.Bundle
import android.view.View

import us.tallerio.zus.R
import us.tallerio.zus.bind.BaseBindFragment

class TireLeakCheckFragment : BaseBindFragment() {

    override fun getTitleResId(): Int {
        return R.string.installation
    }

    override fun getBannerImageResIds(): IntArray {
        return intArrayOf(R.drawable.tire_leaking)
    }

    override fun getDescResId(): Int {
        return R.string.bind_tire_desc_leak
    }

    override fun getPrimaryTextResId(): Int {
        return R.string.bind_tire_button_leak
    }

    override fun onPrimaryClick() {
        // The next screen is started before finishing, because requireContext throws once the
        // fragment has lost its context.
        TireRecommendActivity.start(requireContext())
        finishSafety(Activity.RESULT_OK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableHomeAsUp()
    }

    override fun onSecondaryClick() {

    }

    /**
     * Returning true reports the back press as consumed, so this step does not react to it.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onConnectionResult(isConnected: Boolean) {

    }

    override fun onScanFailed() {

    }

    override fun onNetworkError() {

    }

    override fun onUnknownError() {

    }
}
