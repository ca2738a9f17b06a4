/*
 * Shows and edits the camera's automatic night-vision setting for one vehicle: an on/off switch
 * plus a "from" and a "to" time. onCreate looks up the vehicle from the launching intent, loads
 * the stored enable flag and both times from BcamWifiSettings, and then wires the views. Each time
 * row opens one shared TimePickerDialog, and selectedKey tells its callback which time it is
 * editing. Every change is written back to BcamWifiSettings at once.
 */
package us.tallerio.zus.cam.ui.setting

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.cam.data.BcamWifiSettings
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.widgets.SwitchItemView
import us.tallerio.zus.widgets.itemview.TitleValueItemView

class LightVisionSettingActivity : ZusActivity(R.layout.activity_auto_light_vision_setting) {

    @Inject
    lateinit var mVehicleManager: VehicleManager
    private var vehicle: Vehicle? = null
    private val KEY_FROM = "from"
    private val KEY_TO = "to"
    // which of the two times the picker is editing
    private var selectedKey: String? = null
    private var fromTime: Date? = null
    private var toTime: Date? = null

    private val timePattern = "hh:mm aa"

    /**
     * The dialog is built once, on first use, and reused for both rows. Its initial time is 20:00
     * in 12-hour mode, but showTimePicker overwrites that before every show.
     */
    private val timePickerLazy = lazy {
        TimePickerDialog(this, android.R.style.Theme_Holo_Light_Panel, { _, hourOfDay, minute ->
            val date = Date()
            date.hours = hourOfDay
            date.minutes = minute
            if (selectedKey == KEY_FROM) {
                fromTime = date
                findViewById<TitleValueItemView>(R.id.item_from).setValue(formatTime(fromTime))
                // Only the "from" value is passed; the "to" argument is null. The else branch does
                // the reverse.
                BcamWifiSettings.setNightVisionTime(vehicle?.id, fromTime?.time, null)
            } else {
                toTime = date
                findViewById<TitleValueItemView>(R.id.item_to).setValue(formatTime(toTime))
                BcamWifiSettings.setNightVisionTime(vehicle?.id, null, toTime?.time)
            }
        }, 20,0, false)
    }

    /**
     * A null date is shown as the current time. With "hh:mm aa" in an English locale, 20:05
     * becomes "08:05 PM". A formatting exception falls back to the current time as well.
     */
    private fun formatTime(date: Date?): String {
        return try {
            timeFormat.format(date ?: Date())
        } catch (e: Exception) {
            e.printStackTrace()
            timeFormat.format(Date())
        }
    }

    private val timePickerDialog: TimePickerDialog
            by timePickerLazy

    private val timeFormatLazy = lazy {
        SimpleDateFormat(timePattern, Locale.getDefault())
    }

    private val timeFormat: SimpleDateFormat
        by timeFormatLazy

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
    }

    private fun setLayoutVisible(visibility: Boolean) {
        // The row container is made invisible rather than gone when the switch is off, so it keeps
        // its space in the layout.
        findViewById<LinearLayout>(R.id.auto_light_vision_set_layout).beginDelayedTransition
        findViewById<LinearLayout>(R.id.auto_light_vision_set_layout).visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }

    private fun initData() {
        val vehicleId = intent.getStringExtra(EXTRA_VEHICLE_ID)
        vehicle = mVehicleManager.getVehicle(vehicleId)
        // If no vehicle matches the id, the activity finishes and the stored times are not read.
        vehicle ?: let {
            finish()
            return
        }
        val pair = BcamWifiSettings.getNightVisionTime(vehicle?.id)
        // The stored pair holds millisecond timestamps. Each one is wrapped into a Date so its
        // hour and minute can be shown and edited.
        fromTime = Date(pair.first)
        toTime = Date(pair.second)
    }

    private fun initView() {
        setTitle(R.string.drawer_auto_light_vision)
        val visionEnable = BcamWifiSettings.getNightVisionEnable(vehicle?.id)
        findViewById<SwitchItemView>(R.id.switch_item_auto_light_vision).setChecked(visionEnable)
        findViewById<SwitchItemView>(R.id.switch_item_auto_light_vision).setOnCheckedChangeListener { switch, isChecked ->
            setLayoutVisible(isChecked)
            BcamWifiSettings.setNightVisionEnable(vehicle?.id, isChecked)
        }

        // The rows are shown or hidden to match the stored flag before any user interaction.
        setLayoutVisible(visionEnable)

        findViewById<TitleValueItemView>(R.id.item_from).setValue(formatTime(fromTime))
        findViewById<TitleValueItemView>(R.id.item_to).setValue(formatTime(toTime))
        SkinUtils.setSwitchColor(findViewById<SwitchItemView>(R.id.switch_item_auto_light_vision))
        findViewById<TitleValueItemView>(R.id.item_from).setOnClickListener {
            showTimePicker(KEY_FROM)
        }

        findViewById<TitleValueItemView>(R.id.item_to).setOnClickListener {
            showTimePicker(KEY_TO)
        }
    }

    private fun showTimePicker(key: String) {
        // This is set before the dialog shows, so the shared callback writes to the row that was
        // tapped.
        selectedKey = key
        val date = if (key == KEY_FROM) fromTime else toTime
        (date ?: Date()).apply {
            // The dialog is preloaded with the chosen row's hour and minute, or with the current
            // time if that value is null.
            timePickerDialog.updateTime(hours, minutes)
        }
        timePickerDialog.show()
    }

    companion object Launcher {
        const val EXTRA_VEHICLE_ID = "vehicleId"

        /**
         * The id is put into the intent even when it is null. In that case, initData finds no
         * vehicle and finishes.
         */
        fun start(activity: AppCompatActivity, vehicleId: String?) {

            Intent(activity, LightVisionSettingActivity::class.java).apply {
                putExtra(EXTRA_VEHICLE_ID, vehicleId)
                activity.startActivity(this)
            }
        }
    }
}
