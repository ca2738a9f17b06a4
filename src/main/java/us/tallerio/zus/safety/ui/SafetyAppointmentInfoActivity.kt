/*
 * Shows a read-only summary of one DtcBO: its status, the issue title with its formatted code, the
 * schedule time and, when present, the store name and address. The companion's start puts the
 * DtcBO into the intent under a private key, and onCreate reads it back through bindDtcInfo. Both
 * the close menu action and the back key go through closeScreen, so the screen always leaves with
 * the same slide-down animation.
 */
package us.tallerio.zus.safety.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_safety_appointment_info.*
import us.tallerio.base.activity.BaseActivity
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.dealership.dtc.data.DtcBO
import us.tallerio.util.ResourceUtils

class SafetyAppointmentInfoActivity : BaseActivity() {
    fun getTrackerPageName(): String? {
        return null
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_safety_appointment_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionTitle(R.string.vehicle_health_monitor)

        bindDtcInfo()

        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun bindDtcInfo() {
        // If the extra is missing, the method returns before touching any view, and every row
        // keeps its layout default.
        val dtcbo = intent.getSerializableExtra(EXTRA_DTCBO_INFO) as DtcBO? ?: return

        itemStatus.setInformationText(dtcbo.status)

        val issueTitle = dtcbo.safetyIssue.title
        val issueDTC = ResourceUtils.getString(R.string.tl_dtc_code, dtcbo.errorCode)
        // Two lines are allowed because the text below joins the title and the formatted code with
        // a newline.
        itemServiceItems.setMaxLines(2)
        itemServiceItems.setInformationText("$issueTitle\n$issueDTC")

        itemScheduleTime.setInformationText(dtcbo.scheduleTime)

        // The name and address rows are filled only when those values are non-null. Otherwise they
        // keep their layout text.
        if (dtcbo.storeName != null) {
            itemServiceProvidedBy.setMaxLines(2)
            itemServiceProvidedBy.setInformationText(dtcbo.storeName!!)
        }

        if (dtcbo.storeAddress != null) {
            itemDealershipLocation.setMaxLines(2)
            itemDealershipLocation.setInformationText(dtcbo.storeAddress!!)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_safety_issue_appoint, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_close) {
            closeScreen()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun closeScreen() {
        finish()
        // Called after finish, this sets the exit animation: no animation for the screen
        // underneath, and this screen slides out to the bottom.
        overridePendingTransition(R.anim.in_no_anim, R.anim.out_from_bottom)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed here, so it plays the same exit animation as the close action
        // instead of the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeScreen()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object Launcher {
        private const val EXTRA_DTCBO_INFO = "dtcbo_info"

        fun start(dTCBO: DtcBO) {
            val intent = Intent(ZusApplication.getInstance(), SafetyAppointmentInfoActivity::class.java)
            // NEW_TASK is needed because the intent is started from the application context, not
            // from an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(EXTRA_DTCBO_INFO, dTCBO as Serializable)
            ZusApplication.getInstance().startActivity(intent)
        }
    }
}
