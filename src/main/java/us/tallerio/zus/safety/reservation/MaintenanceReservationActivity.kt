/*
 * Lets the user book a maintenance appointment with the dealership linked to the current vehicle's
 * OBD connection, for the DTC id and mileage passed in through Launcher.start. onCreate closes the
 * screen unless that connection has a dealership; otherwise it shows the car and mileage, loads
 * the store details and wires the date and time pickers. Submitting sends a ReservationRequest
 * and, on success, hands the returned record to SafetyIssueAppointActivity. Pressing back instead
 * posts that maintenance is still needed, and the screen closes whether or not that call succeeds.
 */
package us.tallerio.zus.safety.reservation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.inject.Inject
import kotlinx.android.synthetic.main.activity_maintenance_appointment.*
import timber.log.Timber
import us.tallerio.base.activity.BaseActivity
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.ConnectionEvent
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.tool.Parrot
import us.tallerio.zus.rx.SimpleObserver
import us.tallerio.zus.rx.SuccessSubscriber
import us.tallerio.zus.rx.transformer.RxSchedulers
import us.tallerio.zus.dealership.data.model.DealerInfo
import us.tallerio.zus.dealership.DealershipService
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.mine.entity.VerificationFactory
import us.tallerio.zus.safety.picker.DateTimePicker
import us.tallerio.zus.safety.reservation.data.ReservationRecordDO
import us.tallerio.zus.safety.reservation.data.ReservationRequest
import us.tallerio.zus.safety.ui.SafetyIssueAppointActivity
import java.util.TimeZone

class MaintenanceReservationActivity : BaseActivity() {

    companion object Launcher {
        private const val EXTRA_DTC_ID = "dtc_id"
        private const val EXTRA_DISTANCE = "distance"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
         * Activity.
         */
        fun start(context: Context, dtcId: String, miles: Int) {
            context.startActivity(
                    Intent(context, MaintenanceReservationActivity::class.java)
                            .apply {
                                putExtra(EXTRA_DTC_ID, dtcId)
                                putExtra(EXTRA_DISTANCE, miles)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            })
        }
    }

    @Inject
    private lateinit var dealershipManager: DealershipService
    @Inject
    private lateinit var vehicleProvider: CurrentVehicleProvider

    /**
     * Set once in onCreate; bindVehicle uses it with !! because onCreate only calls bindVehicle
     * after checking it is non-null and has a dealership.
     */
    private var generalObd: ConnectionEvent? = null
    /**
     * Released in onDestroy.
     */
    internal val pickerHelper = DateTimePicker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.maintenance_appointment_title)

        val vehicle = vehicleProvider.get()
        generalObd = vehicle
                .deviceManager
                .generalObd

        // With no OBD connection or no dealership, the screen finishes before any view is bound or
        // listener set.
        if (generalObd != null && generalObd?.hasDealership()!!) {
            bindVehicle(vehicle)
            initViews()
        } else {
            finish()
        }
    }

    override fun getLayoutResId() = R.layout.activity_maintenance_appointment

    fun getTrackerPageName() = null

    @SuppressLint("CheckResult", "SetTextI18n")
    private fun bindVehicle(vehicle: Vehicle) {
        tvCarInfo.text = vehicle.vehicleBO.carInfo
        // getDistance falls back to 0 when the launching intent carries no distance extra.
        tvMileage.text = MileageHelper.instance.distanceInMaintenance(getDistance().toLong())

        dealershipManager.findDealershipInfo(generalObd!!.dealershipId)
                .compose(RxSchedulers.async())
                .compose(RxSchedulers.waiting())
                .compose(bindToDestroy())
                .subscribe(object : SuccessSubscriber<DealerInfo>() {
                    override fun onSuccess(t: DealerInfo) {
                        // An empty DealerInfo leaves the store views as they were, and
                        // submitReservation later copies whatever text they hold into the record.
                        if (t.isNotEmpty()) {
                            tvStoreName.text = t.storeName
                            tvStoreAddress.text = t.storeAddress
                        }
                    }
                })
    }

    private fun initViews() {
        photoDashboard.setValue(VerificationFactory.createMaintenance())
        photoDashboard.bindTarget(this)
        photoDashboard.setLayoutHeight(200)

        tvDate.setOnClickListener {
            // The picker gets the current date and time text; when it reports resetTime, the time
            // is cleared, so submit stays disabled until a new time is picked.
            pickerHelper.showDatePickerDialog(this, tvDate.text, tvTime.text.toString()) { date, resetTime ->
                tvDate.text = date

                if (resetTime) {
                    tvTime.text = ""
                }

                updateSubmitState()
            }
        }

        tvTime.setOnClickListener {
            // The picker gets the chosen date text.
            pickerHelper.showTimePickerDialog(this, tvDate.text.toString()) { _, _, _, time ->
                tvTime.text = time

                updateSubmitState()
            }
        }

        btnSubmit.setOnClickListener {
            // This adds the photo check on top of the date and time check that updateSubmitState
            // uses to enable the button.
            if (!isFormValid()) return@setOnClickListener

            submitReservation(ReservationRequest().apply {
                // The date and time texts are joined with one space, so date text D and time text
                // T give "D T"; the zone is sent separately as the device's default zone id.
                dateTime = "${tvDate.text} ${tvTime.text}"
                comments = etComments.text.toString()
                timeZone = TimeZone.getDefault().id
                photo = photoDashboard.getValue()
            })
        }
    }

    private fun declineMaintenance() {
        dealershipManager.postNeedMaintenance(getDtcId())
                .compose(RxSchedulers.async())
                .compose(RxSchedulers.waiting())
                .compose(bindToDestroy())
                .subscribe(object : SuccessSubscriber<Boolean>() {
                    // Success and failure both finish, so back leaves the screen once the call
                    // ends either way.
                    override fun onSuccess(t: Boolean) {
                        finish()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        finish()
                    }
                })
    }

    private fun submitReservation(request: ReservationRequest) {
        dealershipManager.reserveMaintenance(getDtcId(), request)
                .compose(RxSchedulers.async())
                .compose(RxSchedulers.waiting())
                .compose(bindToDestroy())
                .subscribe(object : SimpleObserver<ReservationRecordDO>() {
                    override fun onNext(reservationRecordDO: ReservationRecordDO) {
                        // The store name and address are taken from the views filled by
                        // bindVehicle.
                        reservationRecordDO.storeName = tvStoreName.text.toString()
                        reservationRecordDO.storeAddress = tvStoreAddress.text.toString()
                        SafetyIssueAppointActivity.LAUNCHER.start(this@MaintenanceReservationActivity,
                                reservationRecordDO)

                        finish()
                    }

                    // On failure the screen stays open with its inputs, so the user can submit
                    // again.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Parrot.chirp(R.string.common_error_message)
                        Timber.e("$e")
                    }
                })
    }

    private fun getDtcId(): String {
        return intent.getStringExtra(EXTRA_DTC_ID)
    }

    private fun getDistance(): Int {
        return intent.getIntExtra(EXTRA_DISTANCE, 0)
    }

    internal fun updateSubmitState() {
        // The button is enabled only when both texts hold a non-space character; a time of "  "
        // keeps it disabled.
        btnSubmit.isEnabled = tvDate.text.isNotBlank() && tvTime.text.isNotBlank()
                && tvDate.text.isNotEmpty() && tvTime.text.isNotEmpty()
    }

    private fun isFormValid(): Boolean {
        return tvDate.text.isNotBlank() && tvTime.text.isNotBlank()
                && tvDate.text.isNotEmpty() && tvTime.text.isNotEmpty()
                && !photoDashboard.checkInvaild()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The picker helper is released after the base class has handled destruction.
        pickerHelper.onDestroy()
    }

    // Going back reports that maintenance is still needed; the screen closes once the request ends.
    override fun onBackPressed() {
        declineMaintenance()
    }
}
