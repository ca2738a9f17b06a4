/*
 * Hosts a ZBar camera scanner view and hands the first decoded code back to the hosting activity
 * as a RESULT_OK result, then finishes that activity. The view is built in onCreateView. On each
 * resume the camera starts with this fragment as the result handler, and on each pause it stops.
 */
package us.tallerio.zus.bind.obdpro.scanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView

import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusFragment
import us.tallerio.zus.di.component.ZusComponent

class ZusScannerFragment : ZusFragment(), ZBarScannerView.ResultHandler {

    var mZBarScannerView: ZBarScannerView? = null

    /**
     * Callers read the scanned text under RAW_RESULT_EXTRA. A null result still finishes with
     * RESULT_OK, but the extra is null.
     */
    override fun handleResult(rawResult: Result?) {
        val intent = Intent()
        intent.putExtra(RAW_RESULT_EXTRA, rawResult?.contents)
        // If the fragment is already detached, activity is null and the scan result is dropped
        // without finishing anything.
        activity?.let {
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    override fun injectComponent(component: ZusComponent) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mZBarScannerView = ZBarScannerView(activity)
        mZBarScannerView?.setBorderColor(ResourceUtils.getColor(R.color.button_normal))
        return mZBarScannerView
    }

    override fun onPause() {
        super.onPause()
        // Errors thrown by stopCamera are only printed, so the pause still completes.
        try {
            mZBarScannerView?.stopCamera()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The handler is registered before startCamera so that decodes from the new camera session
        // reach handleResult.
        mZBarScannerView?.setResultHandler(this)
        mZBarScannerView?.startCamera()
    }

    companion object {

        const val FLAG_ONE = 1
        const val FLAG_TWO = 2
        const val FLAG_THREE = 3
        const val RAW_RESULT_EXTRA = "rawResult"

    }
}
