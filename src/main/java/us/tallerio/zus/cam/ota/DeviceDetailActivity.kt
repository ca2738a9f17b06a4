/*
 * Shows the details of one device attached to a vehicle and lets the user remove it. onCreate
 * reads the device type and vehicle id that the companion's starter put into the intent, looks up
 * the vehicle and device, and finishes early if either is missing; otherwise bindDevice fills the
 * rows. The OBD, QBD, OBDPUB and OBDPUB2 types get an editable voltage threshold row backed by
 * ObdSettings. The TPMS, ZUSTPMS, DCAM and BCAM types get a settings row that launches their own
 * settings screen. Removal goes through DeviceRemoveDialog, which is followed by a success dialog
 * and, for the first four types, a reset of vehicle data.
 */
package us.tallerio.zus.cam.ota

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import javax.inject.Inject
import app.dashboard.data.DashboardDataRepository
import obd.config.ObdSettings
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.DeviceDoFactory
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.cam.ui.setting.BackupCameraSettingActivity
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.TireSensorSettingsActivity
import us.tallerio.zus.dcam.ui.setting.DcamSettingActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.util.TimeUtils
import us.tallerio.zus.vehiclemanagement.domian.DeviceRemoveDialog
import us.tallerio.zus.widgets.itemview.RightArrowItemView
import us.tallerio.zus.widgets.itemview.TitleValueItemView

class DeviceDetailActivity : ZusActivity(R.layout.activity_device_detail) {
    @Inject
    lateinit var mVehicleManager: VehicleManager

    private var selectedVehicle: Vehicle? = null
    /**
     * Created in onCreate only after a device is found. While it is null, confirmDelete does
     * nothing.
     */
    private var deviceDialogs: DeviceRemoveDialog? = null

    private fun resetDeviceVehicle(iDevice: Device) {
        // These are the same four types that show the voltage row. If the vehicle lookup returns
        // null, both the health-monitor flag and the pick-data removal are skipped.
        if (iDevice.deviceType == DeviceType.OBD || iDevice.deviceType == DeviceType.QBD || iDevice.deviceType == DeviceType.OBDPUB || iDevice.deviceType == DeviceType.OBDPUB2) {
            mVehicleManager.getVehicle(iDevice.vehicleId)?.apply {
                vehicleConfigManager.setVehicleHealthMonitorOnly(false)
                DashboardDataRepository.removeObdPickData(iDevice.vehicleId)
            }
        }
    }

    /**
     * titleRes and function matter only when isShow is true. Each call replaces the click
     * listener, and a null function leaves a row that does nothing when tapped.
     */
    private fun showSettingsRow(isShow: Boolean, @StringRes titleRes: Int = 0, function: (() -> Unit)? = null) {
        if (!isShow) {
            findViewById<LinearLayout>(R.id.layout_device_settings).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.layout_device_settings).visibility = View.VISIBLE
            findViewById<RightArrowItemView>(R.id.item_device_settings).setTitle(titleRes)
            findViewById<RightArrowItemView>(R.id.item_device_settings).setOnClickListener { view -> function?.invoke() }
        }
    }

    /**
     * A null device binds nothing at all. A null vehicle still binds the rows, but the settings
     * and remove taps then do nothing.
     */
    private fun bindDevice(device: Device?, vehicle: Vehicle?) {
        device?.apply {
            when (deviceType) {
                DeviceType.OBD -> {
                    showSettingsRow(false)
                    bindVoltageThreshold(true)
                }
                DeviceType.QBD -> {
                    showSettingsRow(false)
                    bindVoltageThreshold(true)
                }
                DeviceType.OBDPUB -> {
                    showSettingsRow(false)
                    bindVoltageThreshold(true)
                }
                DeviceType.OBDPUB2 -> {
                    showSettingsRow(false)
                    bindVoltageThreshold(true)
                }
                DeviceType.TPMS, DeviceType.ZUSTPMS -> {
                    showSettingsRow(true, R.string.tire_sensor_settings) {
                        // Falls back to false when the vehicle is null, although in that case the
                        // launch below is skipped anyway because there is no vehicle id.
                        val hasFactoryTpms = vehicle?.hasGeneralTpms() ?: false
                        val isClaim = vehicle?.isMine ?: false
                        vehicle?.id?.let { TireSensorSettingsActivity.start(this@DeviceDetailActivity, hasFactoryTpms, isClaim, it) }
                    }
                    bindVoltageThreshold(false)
                }
                DeviceType.DCAM -> {
                    showSettingsRow(true, R.string.dash_cam_settings) {
                        vehicle?.id?.let { DcamSettingActivity.start(this@DeviceDetailActivity, it) }
                    }
                    bindVoltageThreshold(false)
                }
                DeviceType.BCAM -> {
                    showSettingsRow(true, R.string.backup_camera_settings) {
                        vehicle?.id?.let { BackupCameraSettingActivity.start(this@DeviceDetailActivity, it) }
                    }
                    bindVoltageThreshold(false)
                }
                else -> {
                    // Matches showSettingsRow(false) for any type not listed above.
                    findViewById<LinearLayout>(R.id.layout_device_settings).visibility = View.GONE
                    bindVoltageThreshold(false)
                }
            }

            findViewById<TitleValueItemView>(R.id.item_bluetooth_name).setValue(deviceType.displayString)
            findViewById<TitleValueItemView>(R.id.item_device_id).setValue(id)
            findViewById<TitleValueItemView>(R.id.item_vehicle_id).setValue(vehicleId)
            // The name falls back to "N/A" when it is null or empty, whereas the firmware version
            // below falls back only when it is empty.
            DeviceDoFactory.getDeviceName(identifier).let {
                findViewById<TitleValueItemView>(R.id.item_device_name).setValue(if (it.isNullOrEmpty()) "N/A" else it)
            }
            findViewById<TitleValueItemView>(R.id.item_firmware_version).setValue(versionManager.bluetoothFirmware.ifEmpty { "N/A" })
            findViewById<TitleValueItemView>(R.id.item_mac).setValue(identifier)
            findViewById<TitleValueItemView>(R.id.item_bound).setValue(TimeUtils.getDateToString(createAt))
            findViewById<TextView>(R.id.tv_remove).setOnClickListener {
                // Inside apply, `this` is the Device, not the activity, which matches the first
                // parameter of confirmDelete.
                vehicle?.let { vh -> confirmDelete(this, vh) }
            }
        }
    }

    private fun bindVoltageThreshold(show: Boolean) {
        if (show) {
            findViewById<TitleValueItemView>(R.id.item_voltage_threshold).visibility = View.VISIBLE
            findViewById<View>(R.id.view_divider_voltage_threshold).visibility = View.VISIBLE
            // Read at binding time for the row. The dialog is prefilled with the value stored when tapped.
            val threshold = ObdSettings.obdVoltageThreshold.toString()
            findViewById<TitleValueItemView>(R.id.item_voltage_threshold).setValue(threshold)
            findViewById<TitleValueItemView>(R.id.item_voltage_threshold).setOnClickListener { showVoltageDialog(ObdSettings.obdVoltageThreshold.toString()) }
        } else {
            findViewById<TitleValueItemView>(R.id.item_voltage_threshold).visibility = View.GONE
            findViewById<View>(R.id.view_divider_voltage_threshold).visibility = View.GONE
        }
    }

    private fun showVoltageDialog(voltage: String) {
        DialogFactory.create(this@DeviceDetailActivity)
                .title(R.string.Edit)
                .content(R.string.obd_engine_start_voltage_threshold_desc)
                .inputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .input("12.4", voltage, { dialog, charSequence ->
                }).positiveText(R.string.save)
                .onPositive { dialog, _ ->
                    try {
                        // If there is no input field, the null becomes the string "null", which
                        // fails to parse, so nothing is saved.
                        val inputText = dialog.inputEditText?.text.toString()
                        // Unparsable or empty input gives null, which leaves both the row and
                        // ObdSettings unchanged. Valid input is shown exactly as typed but stored
                        // as a float, so "12.50" displays now and "12.5" displays on the next
                        // bind.
                        val value = inputText.toFloatOrNull()
                        value?.apply {
                            findViewById<TitleValueItemView>(R.id.item_voltage_threshold).setValue(inputText)
                            ObdSettings.obdVoltageThreshold = value
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // Runs whether or not a value was saved.
                    dialog.dismiss()
                }
                .negativeText(R.string.cancel).onNegative { dialog, _ -> dialog.dismiss() }
                .show()
    }

    /**
     * onCreate reads mVehicleManager, so this hook must fill it before then.
     */
    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.device_details)
        // Any exception while reading the type from the intent closes the screen. The return stops
        // binding from running on a finishing activity.
        val type = try {
            DeviceType.detachFrom(intent)
        } catch (e: Exception) {
            finish()
            return
        }
        // This key must match the one written by starter.
        val vehicleId = intent.getStringExtra("vehicle_id")
        val vehicle = mVehicleManager.getVehicle(vehicleId)
        selectedVehicle = vehicle
        val device = vehicle?.deviceManager?.getDeviceByType(type)
        // Covers both a missing vehicle and a vehicle with no device of this type.
        if (device == null) {
            finish()
            return
        }
        deviceDialogs = DeviceRemoveDialog(this)
        bindDevice(device, mVehicleManager.getVehicle(vehicleId))
    }

    private fun confirmDelete(iDevice: Device, vehicle: Vehicle) {
        // Hands a completion lambda to the remove dialog. When it is invoked, the success dialog
        // is shown first and the vehicle reset follows.
        deviceDialogs?.showDeleteDeviceDialog(iDevice.id, vehicle) {
            showRemovedDialog(iDevice.deviceType.displayString)
            resetDeviceVehicle(iDevice)
        }
    }

    private fun showRemovedDialog(name: String) {
        DialogFactory.createSuccessful(this)
                .content(R.string.removed_successfully_dialog_desc)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    // Closing the success dialog also finishes the activity, because the device it
                    // showed no longer exists.
                    finish()
                }
                .show()
    }

    companion object DeviceDetailLauncher {
        fun starter(context: Context, vehicleId: String?, type: DeviceType) {
            // A null vehicle id launches nothing, with no feedback to the caller.
            val vid = vehicleId ?: return
            context.startActivity(Intent(context, DeviceDetailActivity::class.java).apply {
                putExtra("vehicle_id", vid)
                // Writes the type in the form that DeviceType.detachFrom reads back in onCreate.
                type.attachTo(this)
            })
        }
    }

}
