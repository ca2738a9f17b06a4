/*
 * Receives text replies from a QBD OBD device and turns them into vehicle data streams and
 * fault-code lists. onDataReceive passes each non-empty line to dispatchResponse, which routes it
 * by QBDCMD.fromData to live-data, VIN, fault-code or clear-code handling. Parsed values go into
 * serialized PublishSubjects that callers see through hide(). onConnected must run before any
 * command method, because it sets the lateinit device and starts watching this object's own RPM
 * stream for an engine start. On the first start it requests the VIN and runs a DtcCheckTask, and
 * onDisConnected cancels that watch.
 */
package us.tallerio.zus.obdpub.qbd

import com.github.pires.obd.commands.ObdCommand
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.obd.parse.ObdPatterns
import timber.log.Timber
import us.tallerio.zus.app.ComponentProxy.AppComponent
import us.tallerio.zus.app.domain.DtcCheckTask
import us.tallerio.zus.app.domain.device.QbdObdDevice
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.obd.data.ObdDataSource
import us.tallerio.zus.obd.data.ble.VehicleStateDetector
import us.tallerio.zus.obd.data.model.PressureValue as Boost
import us.tallerio.zus.obd.data.model.CoolantTemp
import us.tallerio.zus.obd.data.model.Load
import us.tallerio.zus.obd.data.model.SpeedMph as Mph
import us.tallerio.zus.obd.data.model.Rpm as RPM
import us.tallerio.zus.obd.data.model.Speed as VehicleSpeed
import us.tallerio.zus.obdpub.qbd.data.QBDCMD
import us.tallerio.zus.obdpub.qbd.data.QBDFinder
import us.tallerio.zus.rxjava.observer.CancellableObserver
import app.obd.model.VehicleFloatDO
import app.obd.model.VehicleFloatRangeDO
import app.obd.model.VehicleIntDO
import app.obd.model.VehicleIntLimitDO
import app.obd.model.VehicleIntRecordDO
import app.obd.model.VehicleSpeedDO

class QbdObdMonitor(val mVehicleId: String?) : ObdDataSource {

    @Inject
    lateinit var mVehicleManager: VehicleManager

    /**
     * Each subject is serialized, so onNext may be called from different threads. PublishSubject
     * only delivers values emitted after a caller subscribes; earlier values are lost.
     */
    private val mphMonitor: Subject<Mph> = PublishSubject.create<Mph>().toSerialized()
    private val rpmMonitor: Subject<RPM> = PublishSubject.create<RPM>().toSerialized()
    private val speedMonitor: Subject<VehicleSpeed> = PublishSubject.create<VehicleSpeed>().toSerialized()
    private val loadMonitor: Subject<Load> = PublishSubject.create<Load>().toSerialized()
    private val boostMonitor: Subject<Boost> = PublishSubject.create<Boost>().toSerialized()
    private val coolantMonitor: Subject<CoolantTemp> = PublishSubject.create<CoolantTemp>().toSerialized()
    private val faultCodeMonitor: Subject<Array<String>> = PublishSubject.create<Array<String>>().toSerialized()

    private lateinit var qbdDevice: QbdObdDevice

    /**
     * Once true, the filter in observeEngineStart drops every later state until the next
     * subscription resets it.
     */
    private var engineStarted: Boolean = false
    private var stateDisposable: Disposable? = null

    /**
     * Calling this before onConnected throws UninitializedPropertyAccessException, because
     * qbdDevice is lateinit.
     */
    private fun isDeviceSupported(): Boolean {
        return qbdDevice.isConnected && qbdDevice.isSupportDevice()
    }

    private fun getDtcCommand(): QBDCMD {
        return QBDCMD.GET_DTC
    }

    private fun requestVin() {
        if (!isDeviceSupported()) {
            return
        }

        val cmd = QBDCMD.VIN.cmd
        qbdDevice.sendCommand(cmd)
    }

    private fun requestFaultCodes() {
        if (!isDeviceSupported()) {
            return
        }

        val cmd = getDtcCommand().cmd
        qbdDevice.sendCommand(cmd)
    }

    /**
     * Every QBDFinder pattern is tried against the same line, so one reply can feed several
     * streams. Group 1 holds the value. A NULL marker emits that type's NULL_VALUE, and a null
     * group emits 0. A non-numeric value makes toFloat or toInt throw NumberFormatException, which
     * leaves onDataReceive.
     */
    private fun parseLiveData(data: String) {
        QBDFinder.values().forEach {
            val match = it.pattern.matcher(data)
            if (match.find()) {
                val dataValue = match.group(1)
                when (it.pattern) {
                    ObdPatterns.SPEED -> if (isNullValue(dataValue)) {
                        speedMonitor.onNext(VehicleSpeed.NULL_VALUE)
                    } else {
                        emitSpeed(dataValue?.toFloat() ?: 0f)
                    }
                    ObdPatterns.COOLANT -> if (isNullValue(dataValue)) {
                        coolantMonitor.onNext(CoolantTemp.NULL_VALUE)
                    } else {
                        emitCoolant(dataValue?.toInt() ?: 0)
                    }
                    ObdPatterns.LOAD -> if (isNullValue(dataValue)) {
                        loadMonitor.onNext(Load.NULL_VALUE)
                    } else {
                        emitLoad(dataValue?.toFloat() ?: 0f)
                    }
                    ObdPatterns.RPM -> if (isNullValue(dataValue)) {
                        rpmMonitor.onNext(RPM.NULL_VALUE)
                    } else {
                        emitRpm(dataValue?.toInt() ?: 0)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * A null group does not count as a NULL value; it takes the numeric branch and becomes 0. Any
     * text containing "NULL" counts.
     */
    private fun isNullValue(data: String?): Boolean {
        return data != null && data.contains("NULL")
    }

    private fun emitBoost(boostValue: Int) {
        val boost = Boost(VehicleIntDO(mVehicleId, boostValue))
        boostMonitor.onNext(boost)
    }

    private fun emitCoolant(coolantValue: Int) {
        val coolant = CoolantTemp(VehicleIntRecordDO(mVehicleId, coolantValue))
        coolantMonitor.onNext(coolant)
    }

    private fun emitLoad(loadValue: Float) {
        val load = Load(VehicleFloatRangeDO(mVehicleId, loadValue))
        loadMonitor.onNext(load)
    }

    private fun emitMph(mphValue: Float) {
        val mph = Mph(VehicleFloatDO(mVehicleId, mphValue))
        mphMonitor.onNext(mph)
    }

    private fun emitRpm(rpmValue: Int) {
        val rpm = RPM(VehicleIntLimitDO(mVehicleId, rpmValue))
        rpmMonitor.onNext(rpm)
    }

    private fun emitSpeed(speedValue: Float) {
        val speed = VehicleSpeed(VehicleSpeedDO(mVehicleId, speedValue))
        speedMonitor.onNext(speed)
    }

    /**
     * The count comes from the DTC pattern. Single codes are collected only when the count is
     * above zero, and "P0000" is skipped. For example, a count of 2 with matches P0301 and P0000
     * emits ["P0301"]. A count of 0 still emits an empty array, which completes a waiting
     * queryFaultCode. If the DTC pattern does not match, nothing is emitted.
     */
    private fun handleDtcResponse(data: String) {
        val dtcCountMatch = ObdPatterns.DTC.matcher(data)
        if (dtcCountMatch.find()) {
            val s = dtcCountMatch.group(1)
            val dtcCount = if (s == null) 0 else Integer.valueOf(s)

            val codes = ArrayList<String>()
            if (dtcCount > 0) {
                val dtcMatch = ObdPatterns.DTC_SINGLE.matcher(data)
                while (dtcMatch.find()) {
                    // groupCount depends only on the pattern, so this check gives the same result
                    // for every match.
                    if (dtcMatch.groupCount() == 1) {
                        val codeString = dtcMatch.group(1)
                        if (codeString != null && codeString != "P0000") {
                            codes.add(codeString)
                        }
                    }
                }
            }

            faultCodeMonitor.onNext(codes.toTypedArray())
        }
    }

    private fun handleClearDtcResponse(data: String) {
        // Only logs; no stream is told about the result.
        if (data.contains("CLEAR DTC:SUCCESS")) {
            Timber.d("clear dtc code success")
        }
    }

    private fun handleVinResponse(data: String) {
        val match = ObdPatterns.VIN.matcher(data)
        if (match.find()) {
            val vin = match.group(1)
            // Blank or missing VINs are ignored. A valid VIN is stored through the injected
            // manager under this monitor's vehicle id.
            if (vin != null && !vin.isBlank()) {
                mVehicleManager.setVinCodeFromObd(mVehicleId, vin)
            }
        }
    }

    /**
     * Replies that match no known command are dropped.
     */
    private fun dispatchResponse(data: String) {
        when (QBDCMD.fromData(data)) {
            QBDCMD.DATA -> parseLiveData(data)
            QBDCMD.VIN -> handleVinResponse(data)
            QBDCMD.GET_DTC -> handleDtcResponse(data)
            QBDCMD.CLEAR_DTC -> handleClearDtcResponse(data)
            else -> {
            }
        }
    }

    // On the first engine start of a connection, request the VIN and run a DTC check
    private fun observeEngineStart() {
        // Cancels any earlier watch, so a repeated onConnected leaves only one subscription.
        disposeStateSubscription()

        // The engine state is derived from rpm(). distinctUntilChanged passes only changes of
        // state. doOnSubscribe clears the flag, so each new connection can trigger again.
        VehicleStateDetector.checkRmpSource(rpm())
                .distinctUntilChanged()
                .doOnSubscribe { disposable -> clearEngineStarted(disposable) }
                .filter { state -> isEngineNotStarted(state) }
                .subscribe(object : CancellableObserver<IVehicleStateManager.VehicleState>() {
                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        // Kept so disposeStateSubscription can cancel the watch on disconnect.
                        stateDisposable = disposable
                    }

                    override fun onNext(result: IVehicleStateManager.VehicleState) {
                        if (result == IVehicleStateManager.VehicleState.ENGINE_START) {
                            requestVin()

                            DtcCheckTask(mVehicleId, 1000).run()

                            // Set after the requests are sent, so later ENGINE_START states are
                            // filtered out.
                            engineStarted = true
                        }
                    }
                })
    }

    /**
     * The state argument is ignored; only the flag decides.
     */
    private fun isEngineNotStarted(state: IVehicleStateManager.VehicleState) = !engineStarted

    private fun clearEngineStarted(disposable: Disposable) {
        engineStarted = false
    }

    override fun boost(): Observable<Boost> {
        return boostMonitor.hide()
    }

    fun clearDTCCodes() {
        if (!isDeviceSupported()) {
            return
        }

        val cmd = QBDCMD.CLEAR_DTC.cmd
        qbdDevice.sendCommand(cmd)
    }

    override fun coolant(): Observable<CoolantTemp> {
        return coolantMonitor.hide()
    }

    override fun getVinCode(): String {
        return ""
    }

    /**
     * Stays false whatever setMonitorState receives.
     */
    override val isMonitored: Boolean
        get() = false

    override fun load(): Observable<Load> {
        return loadMonitor.hide()
    }

    override fun mph(): Observable<Mph> {
        return mphMonitor.hide()
    }

    override fun onConnected(obdDevice: Device?) {
        // Anything other than a QbdObdDevice throws here; command methods need this to have run
        // first, because qbdDevice is lateinit.
        qbdDevice = obdDevice as QbdObdDevice
        Timber.d("qbd becomeConnected")
        observeEngineStart()
    }

    override fun onDataReceive(result: String) {
        Timber.d("qbd data $result")

        if (result.isNotEmpty()) {
            dispatchResponse(result)
        }
    }

    /**
     * Command objects are ignored; this source only reads text replies.
     */
    override fun onDataReceive(commandResult: ObdCommand?) {}

    override fun onDisConnected() {
        Timber.d("qbd becomeDisconnected")
        // engineStarted is not reset here; it is cleared when the next onConnected resubscribes.
        disposeStateSubscription()
    }

    fun queryFaultCode(): Observable<Array<String>> {
        // The command is sent before the caller subscribes. The stream ends with the first reply.
        // If no reply arrives within 10 s, or on any error, a one-element fallback array is
        // emitted instead of an error.
        requestFaultCodes()
        // take(1) completes after one array, so the timeout only covers the wait for the first
        // reply. A reply that arrives before the caller subscribes is lost and leads to the
        // fallback.
        return faultCodeMonitor.hide()
                .take(1)
                .timeout(10, TimeUnit.SECONDS)
                .onErrorReturnItem(arrayOf(""))
    }

    override fun rpm(): Observable<RPM> {
        return rpmMonitor.hide()
    }

    override fun setMonitorState(monitor: Boolean) {
        // nothing to do
    }

    override fun speed(): Observable<VehicleSpeed> {
        return speedMonitor.hide()
    }

    /**
     * Can be called repeatedly or before any subscription.
     */
    private fun disposeStateSubscription() {
        val disposable = stateDisposable
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * Runs after the subject initializers above. It fills mVehicleManager, which handleVinResponse
     * needs.
     */
    init {
        AppComponent.getInstance().inject(this)
    }
}
