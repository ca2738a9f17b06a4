/*
 * Hosts the safety scan layout under the scan title. When the issue detail screen returns
 * RESULT_OK, it posts a ScanRequestEvent on the default EventBus.
 */
package us.tallerio.zus.safety.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.config.RequestCodes
import events.ScanRequestEvent
import org.greenrobot.eventbus.EventBus
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity

class SafetyScanCenterActivity : ZusActivity(R.layout.activity_safety_scan) {

    companion object {

        /**
         * Launches with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, SafetyScanCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Matches only if the detail screen was started for result with the code RequestCodes
            // maps to its class; other results are ignored.
            if (requestCode == RequestCodes.getRequestCode(SafetyCenterIssueDetailActivity::class.java)) {
                EventBus.getDefault().post(ScanRequestEvent())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.scan)
    }
}
