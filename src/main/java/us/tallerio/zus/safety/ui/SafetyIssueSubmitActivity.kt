/*
 * Shows a diagnostic trouble code and its store, both read from intent extras, then lets the user
 * pick a date and time and submits a reservation through the presenter. onCreate reads both extras
 * that start() puts in, so the activity must be launched through start(). The picker callbacks,
 * the submit-button check and the success handler all share the date and time text views. On
 * success the activity closes and opens the appointment screen with the chosen schedule time.
 */
package us.tallerio.zus.safety.ui

import android.content.Intent
import android.os.Bundle

import java.util.TimeZone

import kotlinx.android.synthetic.main.activity_safety_issue_submit.*

import us.tallerio.base.activity.BaseActivity
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.dealership.dtc.data.DtcBO
import us.tallerio.zus.safety.picker.DateTimePicker
import us.tallerio.zus.safety.ui.presenter.SafetyIssuePresenter2
import us.tallerio.zus.safety.ui.presenter.SafetyIssuePresenterImpl2
import us.tallerio.zus.safety.ui.view.SafetyIssueView2

class SafetyIssueSubmitActivity : BaseActivity(), SafetyIssueView2 {

    val dateTimePicker = DateTimePicker()
    /**
     * Built with this activity as the view, so reservation results return through SafetyIssueView2
     * callbacks such as reserveDTCIdSuccess.
     */
    private val presenter: SafetyIssuePresenter2 = SafetyIssuePresenterImpl2(this)
    private lateinit var dtcbo: DtcBO
    private lateinit var deviceId: String

    override fun getLayoutResId(): Int =
        R.layout.activity_safety_issue_submit

    fun getTrackerPageName(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionTitle(R.string.vehicle_health_monitor)
        // Read before the click listeners are set, so the submit handler always has a device id.
        deviceId = intent.getStringExtra(EXTRA_DEVICE_ID)
        showDtcInfo()
        setupClickListeners()
    }

    private fun showDtcInfo() {
        // The cast throws if the extra is missing or is not a DtcBO.
        dtcbo = intent.getSerializableExtra(EXTRA_DTCBO_INFO) as DtcBO
        tvICarInfoTitle.text = dtcbo.errorMsgText
        tvCarInfo.text = dtcbo.errorCode
        tvStoreName.text = dtcbo.storeName
        tvStoreLocation.text = dtcbo.storeAddress

        // Only codes flagged by isOCRMErrorCode change the icon; all others keep the layout's
        // default image.
        if (dtcbo.isOCRMErrorCode) {
            ivIssueIcon.setImageResource(R.drawable.ic_safety_issue_dtc_oil)
        }
    }

    private fun setupClickListeners() {
        tvDate.setOnClickListener {
            val selectedDate = tvDate.text
            dateTimePicker.showDatePickerDialog(this@SafetyIssueSubmitActivity, selectedDate, tvTime.text.toString()) { date, resetSelectTime ->
                tvDate.text = date
                // When the picker reports that the earlier time must be reset for the new date,
                // the time is cleared, which disables submit until a new time is picked.
                if (resetSelectTime) {
                    tvTime.text = ""
                }
                updateSubmitButton()
            }

        }
        tvTime.setOnClickListener {
            // The current date text is passed so the time choice is made against the selected
            // date.
            dateTimePicker.showTimePickerDialog(this@SafetyIssueSubmitActivity, tvDate.text.toString()) { _, _, _, time ->
                tvTime.text = time
                updateSubmitButton()
            }
        }
        btnSubmit.setOnClickListener {
            // schedule_time joins date and time with one space, and the zone id is the device's
            // default time zone.
            val params = mapOf(
                    Pair("schedule_time", "${tvDate.text} ${tvTime.text}"),
                    Pair("user_timezone", TimeZone.getDefault().id),
                    Pair("reserve_comments", etComments.text.toString())
            )
            presenter.reserveDTCId(deviceId, dtcbo.mDtcDO.id, params)

        }
    }

    private fun updateSubmitButton() {
        // Submit is enabled only when both date and time text are non-blank, so clearing the time
        // after a date change disables it.
        btnSubmit.isEnabled = with(tvDate.text) {
            !isNullOrBlank() && isNotEmpty()
        } && with(tvTime.text) {
            !isNullOrBlank() && isNotEmpty()
        }
    }

    override fun reserveDTCIdSuccess() {
        finish()
        // Stores the same date-time string that was sent in the request on the DTC object before
        // handing it to the appointment screen.
        dtcbo.setScheduleTime("${tvDate.text} ${tvTime.text}")
        SafetyIssueAppointActivity.start(dtcbo)
        overridePendingTransition(R.anim.in_from_bottom, R.anim.in_no_anim)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the picker together with the activity.
        dateTimePicker.onDestroy()
    }

    companion object {
        private const val EXTRA_DTCBO_INFO = "dtcbo_info"
        private const val EXTRA_DEVICE_ID = "devie_id"

        fun start(dTCBO: DtcBO, deviceId: String) {
            val intent = Intent(ZusApplication.getInstance(), SafetyIssueSubmitActivity::class.java)
            // NEW_TASK is required because the intent is started from the application context, not
            // from an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(EXTRA_DTCBO_INFO, dTCBO)
            intent.putExtra(EXTRA_DEVICE_ID, deviceId)
            ZusApplication.getInstance().startActivity(intent)
        }
    }
}
