/*
 * Declares the live data a device handler offers on top of its connection callbacks. It exposes
 * one Observable stream per reading (speed, rpm, coolant temperature, mph, load and boost), a
 * monitoring flag with its setter, and the VIN.
 */
package us.tallerio.zus.obd.data

import io.reactivex.Observable
import us.tallerio.zus.obd.data.ble.ObdConnectionListener
import us.tallerio.zus.obd.data.model.CoolantTemp
import us.tallerio.zus.obd.data.model.Load
import us.tallerio.zus.obd.data.model.PressureValue
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed
import us.tallerio.zus.obd.data.model.SpeedMph

interface ObdDataSource : ObdConnectionListener {
    fun speed(): Observable<Speed>

    fun rpm(): Observable<Rpm>

    fun coolant(): Observable<CoolantTemp>

    fun mph(): Observable<SpeedMph>

    fun load(): Observable<Load>

    fun boost(): Observable<PressureValue>

    val isMonitored: Boolean

    fun setMonitorState(monitor: Boolean)

    fun getVinCode(): String
}
