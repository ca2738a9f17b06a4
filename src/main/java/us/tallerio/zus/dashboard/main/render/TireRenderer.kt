/*
 * Renders tire state onto four tire layouts and optional tire info views according to the
 * Bluetooth connection state. init must run first, because it stores the views and a fresh
 * TireState that every other method dereferences. render maps a BluetoothProfile state to
 * onConnected or onDisconnected. Those handlers, like onNoDevice and onCalibrating, read per-tire
 * warnings and readings from getData() and turn them into view statuses through TireStatusMapper.
 */
package us.tallerio.zus.dashboard.main.render

import android.bluetooth.BluetoothProfile
import app.dashboard.CarDeviceState
import app.dashboard.TireState
import javax.inject.Inject
import app.tire.TireInfoItem
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.entity.TireWarning
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireStatusMapper
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireInfoView4
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireViewLayout

class TireRenderer @Inject constructor() : AbstractRender() {
    private lateinit var mTireViewLayouts: Array<TireViewLayout>
    private var tireInfoViews: Array<TireInfoView4>? = null

    override fun onConnected() {
        // The data is non-null only after init, so calling this earlier throws.
        super.getData()!!.isDeviceConnected = true
        // With no tire items only the connected flag is set; otherwise layout i uses item i, so
        // the list needs at least as many items as there are layouts.
        val tireInfoItems = getData().getTireInfoItemList()
        if (tireInfoItems.isEmpty()) {
            return
        }

        for (idx in mTireViewLayouts.indices) {
            updateTireLayout(mTireViewLayouts[idx], getData().getTireInfoItemList()[idx].warnings, true, false)
            tireInfoViews?.let {
                updateTireInfo(it[idx], getData().getTireInfoItemList()[idx], true, false)
                updateTireBackground(it[idx], getData().getTireInfoItemList()[idx].warnings, true, false)
            }
        }
    }

    override fun onDisconnected() {
        super.getData()!!.isDeviceConnected = false
        val tireInfoViews = this.tireInfoViews
        // The fixed range assumes four layouts and, when info views are given, four info views.
        // Readings are updated only if items exist, but the background is reset regardless.
        for (idx in 0..3) {
            updateTireLayout(mTireViewLayouts[idx], null, false, false)
            tireInfoViews?.let {
                if(getData().getTireInfoItemList().isNotEmpty())
                    updateTireInfo(it[idx], getData().getTireInfoItemList()[idx], false, false)
                updateTireBackground(it[idx], null, false, false)
            }
        }
    }

    override fun onNoDevice() {
        val tireInfoViews = this.tireInfoViews
        for (idx in 0..3) {
            updateTireLayout(mTireViewLayouts[idx], null, false, false)
            tireInfoViews?.let {
                if (getData().getTireInfoItemList().isNotEmpty())
                    // Same as a disconnect but with isNoDevice true, which selects the no-device
                    // variants; the stored connected flag is left untouched.
                    updateTireInfo(it[idx], getData().getTireInfoItemList()[idx], false, true)
                updateTireBackground(it[idx], null, false, true)
            }
        }
    }

    override fun onCalibrating() {
        for (idx in 0..3) {
            // A changed tire shows its current warnings, and every other tire gets the calibrating
            // status, so if only tire 2 changed, tires 0, 1 and 3 show calibrating. With no items,
            // changed tires keep their previous layout.
            val isTirePressureBeingInCorrect = getData().isTireChanged(idx)
            if (isTirePressureBeingInCorrect) {
                if (getData().getTireInfoItemList().isNotEmpty())
                    updateTireLayout(mTireViewLayouts[idx], getData().getTireInfoItemList()[idx].warnings, true, false)
            } else {
                updateTireLayout(mTireViewLayouts[idx], null, true, true)
            }
        }
    }

    private fun updateTireLayout(tireView4: TireViewLayout, tireWarnings: List<TireWarning>?, isConnected: Boolean, isCalibrating: Boolean) {
        // When not connected the warnings are ignored and the default status is used.
        if (isConnected) {
            val tireViewStatus = TireStatusMapper.getTireViewStatus(tireWarnings, isCalibrating)
            tireView4.updateTireLayoutStatus(tireViewStatus)
        } else {
            val tireViewStatus = TireStatusMapper.getDefaultTireViewStatus()
            tireView4.updateTireLayoutStatus(tireViewStatus)
        }
    }


    private fun updateTireInfo(tireInfoView: TireInfoView4, tireInfoItem: TireInfoItem, isConnected: Boolean, isNoDevice: Boolean) {
        with(tireInfoItem) {
            tireInfoView.setTIVTemperatureAndPressure(temperature, temperatureUnit, isHighlightTemp, pressure, pressureUnit, isHighlightPressure, isConnected, isNoDevice)
        }
    }

    private fun updateTireBackground(tireInfoView4: TireInfoView4, tireWarnings: List<TireWarning>?, isConnected: Boolean, isNoDevice: Boolean) {
        if (isConnected) {
            val tireAttrBgViewStatus = TireStatusMapper.getTireAttrBgViewStatus(tireWarnings)
            tireInfoView4.setTIVBackground(tireAttrBgViewStatus)
        } else {
            val tireAttrBgViewStatus = TireStatusMapper.getDefaultTireAttrBgViewStatus(isNoDevice)
            tireInfoView4.setTIVBackground(tireAttrBgViewStatus)
        }
    }

    fun init(tireViewLayouts: Array<TireViewLayout>, tireInfoViews: Array<TireInfoView4>? = null) {
        this.mTireViewLayouts = tireViewLayouts
        this.tireInfoViews = tireInfoViews
        super.setData(TireState())
    }

    /**
     * Only STATE_CONNECTED shows live data; connecting and disconnecting render as disconnected,
     * and any other value changes nothing.
     */
    fun render(deviceBleState: Int) {
        when (deviceBleState) {
            BluetoothProfile.STATE_DISCONNECTED -> onDisconnected()
            BluetoothProfile.STATE_CONNECTED -> onConnected()
            BluetoothProfile.STATE_DISCONNECTING -> onDisconnected()
            BluetoothProfile.STATE_CONNECTING -> onDisconnected()
        }
    }

    override fun setData(data: CarDeviceState) {
        // A disconnect report only flips the current state instead of replacing it
        if (data.isDeviceExist && !data.isDeviceConnected && super.getData()?.isDeviceConnected == true) {
            super.getData()?.isDeviceConnected = false
            return
        }
        // Take a stored state that is connected and an incoming state that exists but is
        // disconnected: only the stored flag flips and its tire items stay. Any other report
        // replaces the stored state.
        super.setData(data)
    }

    /**
     * setData accepts any CarDeviceState, but this cast throws unless a TireState was stored.
     */
    override fun getData(): TireState {
        return super.getData() as TireState
    }
}
