/*
 * Gives manual triggers for the recognition and location code. It shows a test snackbar and feeds
 * a simulated IN_VEHICLE exit transition into ActivityRecognitionManager for the vehicle id passed
 * to start. It also starts LocationGeofenceService and edits a simulated speed. The speed is kept
 * in the companion's currentSpeed: the input dialog writes it, and the label shows it.
 */
package us.tallerio.zus.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.InputType
import android.util.Log
import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.location.ActivityTransition
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.DetectedActivity
import io.reactivex.subjects.Subject
import java.text.SimpleDateFormat
import kotlinx.android.synthetic.main.activity_debug_detected_activities_log.*
import us.tallerio.util.DateFormatCache
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.recognition.ActivityRecognitionManager
import us.tallerio.zus.recognition.LocationGeofenceService
import us.tallerio.zus.widgets.tsnackbar.TSnackbar

class DetectedActivitiesLogActivity : ZusActivity(R.layout.activity_debug_detected_activities_log) {

    private var defaultSpeed: Int = 10

    private val timeFormat: SimpleDateFormat by lazy {
        DateFormatCache.getSimpleDataFormat("hh:mm:ss")
    }

    val logSubject: Subject<String>? by lazy {
        null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.detected_activities)
        // A missing extra, including a null vehicleId passed to start, becomes the literal string
        // "null", which onSendEventClick forwards.
        val vehicleId = intent.getStringExtra("vehicle_id") ?: "null"

        snackbar?.setOnClickListener { onSnackbarClick(it) }
        sendEvent?.setOnClickListener { onSendEventClick(vehicleId, it) }

        startGeofence?.setOnClickListener { onStartGeofenceClick(it) }

        // Read from the companion, so a speed saved on an earlier visit in the same process
        // appears again.
        speed?.text = currentSpeed.toString()
        speed?.setOnClickListener { onSpeedInputClick(it) }
    }

    private fun onSnackbarClick(view: View) {
        // Anchored to the window's decor view; the callbacks only log when the snackbar is shown
        // and dismissed.
        TSnackbar.make(window.decorView, "testtessttesttesttesttesttest", TSnackbar.LENGTH_LONG)
                .setAction("go", this::onSnackbarActionClick)
                .setCallback(object : TSnackbar.Callback() {
                    override fun onDismissed(snackbar: TSnackbar?, event: Int) {
                        Log.e("tag", "onDismissed")
                    }

                    override fun onShown(snackbar: TSnackbar?) {
                        Log.e("tag", "onShown")
                    }
                })
                .show()
    }

    private fun onSnackbarActionClick(view: View) {
        Log.e("tag", "setAction")
    }

    // Feeds a simulated "left vehicle" transition into the recognition manager
    private fun onSendEventClick(vehicleId: String, view: View) {
        // Built as an exit from IN_VEHICLE, stamped with the elapsed realtime of the click in nanoseconds.
        val event = ActivityTransitionEvent(DetectedActivity.IN_VEHICLE, ActivityTransition.ACTIVITY_TRANSITION_EXIT, SystemClock.elapsedRealtimeNanos())
        ActivityRecognitionManager.instance.event(vehicleId, event)
    }

    private fun onStartGeofenceClick(view: View) {
        LocationGeofenceService.start(ZusApplication.getContext())
    }

    private fun onSpeedInputClick(view: View) {
        // Number input with decimals allowed, prefilled with the current speed. The false argument
        // disallows empty input, and the value is saved in onSpeedPositive rather than in the
        // input callback.
        DialogFactory.create(view.context)
                .title("当前车速")
                .inputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .input(null, currentSpeed.toString(), false) { dialog: MaterialDialog, sequence: CharSequence -> onSpeedInputChanged(dialog, sequence) }
                .positiveText(R.string.save)
                .onPositive { dialog: MaterialDialog, action: DialogAction -> onSpeedPositive(dialog, action) }
                .negativeText(R.string.cancel)
                .onNegative { dialog: MaterialDialog, action: DialogAction -> onSpeedNegative(dialog, action) }
                .show()
    }

    private fun onSpeedInputChanged(dialog: MaterialDialog, sequence: CharSequence?) {
    }

    private fun onSpeedPositive(dialog: MaterialDialog, action: DialogAction) {
        try {
            // toFloatOrNull yields null for blank or malformed text, which falls back to 0. So
            // "12.5" stores 12.5 and "1.2.3" stores 0.0, and the label shows the stored float.
            val value = dialog.inputEditText?.text?.toString()
            currentSpeed = value?.toFloatOrNull() ?: 0f
            speed?.text = currentSpeed.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the try block, so the dialog closes whether or not the value could be saved.
        dialog.dismiss()
    }

    private fun onSpeedNegative(dialog: MaterialDialog, action: DialogAction) {
        dialog.dismiss()
    }

    companion object {
        /**
         * Public and mutable in the companion, so it lasts beyond this activity and any code in
         * the process can read or change it; it starts at 0.
         */
        var currentSpeed = 0f

        /**
         * vehicleId may be null; it goes under "vehicle_id", the key onCreate reads back.
         */
        fun start(context: Context, vehicleId: String?) {
            val intent = Intent(context, DetectedActivitiesLogActivity::class.java)
            intent.putExtra("vehicle_id", vehicleId)
            context.startActivity(intent)
        }
    }
}
