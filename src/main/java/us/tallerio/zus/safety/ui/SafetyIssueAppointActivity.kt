/*
 * Shows a text summary of either a safety issue (DtcBO) or a reservation record
 * (ReservationRecordDO). The two start overloads store their object under the same key. onCreate
 * checks the runtime type of that extra to pick a binder, and each binder reads the extra again
 * and fills the same four text views. Closing works as a finish followed by a slide-down exit
 * animation, whether it starts from the close menu action or the back key.
 */
package us.tallerio.zus.safety.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_safety_issue_appoint.*
import us.tallerio.base.activity.BaseActivity
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.dealership.dtc.data.DtcBO
import us.tallerio.zus.safety.reservation.data.ReservationRecordDO
import us.tallerio.util.ResourceUtils

class SafetyIssueAppointActivity : BaseActivity() {
    fun getTrackerPageName(): String? {
        return null
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_safety_issue_appoint
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionTitle(R.string.vehicle_health_monitor)

        // One extra key carries either a DtcBO or a ReservationRecordDO, and its runtime type
        // picks the binder. Any other value leaves the views unbound.
        val extra = intent.getSerializableExtra(EXTRA_INFO)
        if (extra is DtcBO) {
            bindDtcInfo()
        } else if (extra is ReservationRecordDO) {
            bindReservationInfo()
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun bindReservationInfo() {
        // This is called only after onCreate has checked that the extra is a ReservationRecordDO,
        // so the hard cast matches that check.
        val rrdo = intent.getSerializableExtra(EXTRA_INFO) as ReservationRecordDO
        tvStoreName.text = rrdo.storeName
        tvStoreLocation.text = rrdo.storeAddress
        tvScheduleTime.text = rrdo.scheduleTime
        // The service line comes from a string resource, with the value of the record's
        // maintenanceInUnit() as its argument.
        tvServiceItems.text = ResourceUtils.getString(R.string.maintenance_service_item, rrdo.maintenanceInUnit())
    }

    private fun bindDtcInfo() {
        val dtcbo = intent.getSerializableExtra(EXTRA_INFO) as DtcBO? ?: return
        tvStoreName.text = dtcbo.storeName
        tvStoreLocation.text = dtcbo.storeAddress
        tvScheduleTime.text = dtcbo.scheduleTime
        // The title and the raw errorCode are separated by a newline, and the code is not run
        // through any string resource. For example, a title and a code come out as two lines: the
        // title first, then the code.
        tvServiceItems.text = StringBuilder().also {
            it.append(dtcbo.safetyIssue.title)
            it.append("\n")
            it.append(dtcbo.errorCode)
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
        overridePendingTransition(R.anim.in_no_anim, R.anim.out_from_bottom)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed so the screen exits with the same animation as the close action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeScreen()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object Launcher {
        /**
         * One key is shared by both launchers, and the runtime type of the stored object decides
         * which binder onCreate runs.
         */
        private const val EXTRA_INFO = "info"

        /**
         * This overload starts from the application context, so it can be called without an
         * Activity, which is why it sets NEW_TASK.
         */
        fun start(dTCBO: DtcBO) {
            val intent = Intent(ZusApplication.getInstance(), SafetyIssueAppointActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(EXTRA_INFO, dTCBO as Serializable)
            ZusApplication.getInstance().startActivity(intent)
        }

        /**
         * The given context is used only to build the intent. The start call still goes through
         * the application, so NEW_TASK is added here too.
         */
        fun start(context: Context, reservationRecordDO: ReservationRecordDO) {
            val intent = Intent(context, SafetyIssueAppointActivity::class.java)
            intent.putExtra(EXTRA_INFO, reservationRecordDO as Serializable)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ZusApplication.getInstance().startActivity(intent)
        }
    }
}
