/*
 * Relays readings from the OBD data source of the connected device and, while connected, runs a
 * driving-efficiency evaluation once per second. onConnected picks the data source and calls
 * startMonitoring. startMonitoring copies the source's speed into a serialized subject, then
 * combines that speed with rpm and a one-second ticker. Each sampled pair updates the computer,
 * and the resulting tracker is written to the repository and pushed to ezzySaving subscribers.
 * onDisConnected clears the source and fires disconnectSignal, which ends both chains through
 * takeUntil; ending the combined chain then stops the computer through doFinally.
 */
package us.tallerio.zus.obd.data.ezzysaver.domain

import com.github.pires.obd.commands.ObdCommand
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.tallerio.base.rx.RxVoid
import us.tallerio.zus.app.domain.device.ObdDevice
import us.tallerio.zus.app.domain.device.ObdDevice2
import us.tallerio.zus.app.domain.device.ObdV2Device
import us.tallerio.zus.app.domain.device.QbdObdDevice
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.obd.data.ObdDataHandlerProvider
import us.tallerio.zus.obd.data.ObdDataSource
import us.tallerio.zus.obd.data.ble.ObdConnectionListener
import us.tallerio.zus.obd.data.model.CoolantTemp
import us.tallerio.zus.obd.data.model.EzzySavingTracker
import us.tallerio.zus.obd.data.model.Load
import us.tallerio.zus.obd.data.model.PressureValue
import us.tallerio.zus.obd.data.model.Rpm
import us.tallerio.zus.obd.data.model.Speed
import us.tallerio.zus.obd.data.model.SpeedMph
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import app.obd.model.VehicleSpeedDO
import ezzy.EzzySavingRepository

class EzzySaverMonitor @Inject
constructor(private val vehicle: Vehicle) : ObdConnectionListener {

    @Inject
    lateinit var ezzySavingComputer: EzzySavingComputer

    private val disconnectSignal = PublishSubject.create<RxVoid>()
    // When the field is null, the getter falls back to providerObdDataHandler(vehicle). So after
    // onDisConnected, or after connecting to an unrecognised device, the wrapper methods still
    // query that fallback source.
    var obdDataHandler: ObdDataSource? = null
        get() = field ?: ObdDataHandlerProvider.providerObdDataHandler(vehicle)

    // Serialized so that onNext calls arriving from different threads are not interleaved. As a
    // PublishSubject, it gives each subscriber only the speeds emitted after it subscribes.
    private val vehicleSpeedMonitor = PublishSubject.create<Speed>().toSerialized()
    private val ezzySavingMonitor = PublishSubject.create<EzzySavingTracker>().toSerialized()

    private val ezzySavingRepository = EzzySavingRepository()


    val isMonitored: Boolean?
        get() = obdDataHandler?.isMonitored

    val vinCode: String?
        get() = obdDataHandler?.getVinCode()

    // --- map interfaces begin

    fun coolant(): Observable<CoolantTemp>? {
        return obdDataHandler?.coolant()
    }

    fun boost(): Observable<PressureValue>? {
        return obdDataHandler?.boost()
    }

    fun load(): Observable<Load>? {
        return obdDataHandler?.load()
    }

    fun mph(): Observable<SpeedMph>? {
        return obdDataHandler?.mph()
    }

    fun rpm(): Observable<Rpm>? {
        return obdDataHandler?.rpm()
    }

    fun setMonitorState(monitor: Boolean) {
        obdDataHandler?.setMonitorState(monitor)
    }

    // --- map interfaces end

    fun speed(): Observable<Speed> {
        return vehicleSpeedMonitor.hide()
    }

    // Builds a new interval on each read, with the first tick after one second.
    private val secondTicker: Observable<Long>
        get() = Observable.interval(1, 1, TimeUnit.SECONDS)


    // unwrap non-empty Speed values into VehicleSpeedDO
    private fun observeSpeedDO(): Observable<VehicleSpeedDO>? {
        // Readings whose isNull is set are dropped. An error is turned into a single EMPTY item,
        // after which the stream completes.
        return obdDataHandler
                ?.speed()
                ?.filter { speed -> !speed.isNull }
                ?.map { speed -> speed.speedDO }
                ?.onErrorReturnItem(VehicleSpeedDO.EMPTY)
    }

    private fun emitSpeed(vehicleSpeedDO: VehicleSpeedDO) {
        vehicleSpeedMonitor.onNext(Speed(vehicleSpeedDO))
    }

    private fun combineToPair(ignoredTick: Long, speed: Speed, rpm: Rpm): Pair<Speed, Rpm> {
        return Pair(speed, rpm)
    }

    private fun startMonitoring() {
        // publish vehicle speed to subscribers
        observeSpeedDO()?.takeUntil(disconnectSignal)
                ?.subscribe(object : CancellableObserver<VehicleSpeedDO>() {
                    override fun onNext(vehicleSpeedDO: VehicleSpeedDO) {
                        emitSpeed(vehicleSpeedDO)
                    }
                })

        // ticks every second so the latest values are combined even without new readings
        val valueTicker = secondTicker


        // combineLatest emits only after all three sources have emitted once, and the ticker
        // re-emits the latest speed and rpm every second. If rpm() is null, the empty fallback
        // makes the combined stream complete without emitting, so no samples ever reach the
        // computer.
        val speed = speed()
        val mergedObd = Observable
                .combineLatest<Long, Speed, Rpm, Pair<Speed, Rpm>>(
                        valueTicker, speed, (rpm() ?: Observable.empty<Rpm>()),
                        Function3(this::combineToPair))
                .takeUntil(disconnectSignal)

        // sample passes on at most the latest pair per second. doOnSubscribe resets the computer
        // before any pair arrives. doFinally stops the record on completion, error or disposal.
        mergedObd.sample(1, TimeUnit.SECONDS)
                .doOnNext(this::updateComputer)
                .doOnSubscribe(this::startComputer)
                .doFinally(ezzySavingComputer::stop)
                .subscribe(object : CancellableObserver<Pair<Speed, Rpm>>() {
                    override fun onNext(value: Pair<Speed, Rpm>) {
                        // computeEzzySaving returns the same savingRecord instance every time, so
                        // subscribers receive one object that is mutated between emissions.
                        val tracker = ezzySavingComputer.computeEzzySaving()

                        // The write is a separate subscription, so an error there is logged by
                        // LogErrorObserver and does not end this chain.
                        ezzySavingRepository.insertOrUpdate(tracker.mEzzySavingDO)
                                .subscribe(LogErrorObserver())

                        ezzySavingMonitor.onNext(tracker)
                    }
                })
    }

    // update moves the current values into previous. The hard-acceleration and hard-braking checks
    // therefore compare two consecutive samples, roughly one second apart.
    private fun updateComputer(pair: Pair<Speed, Rpm>) {
        val speed = pair.first
        val rpm = pair.second
        ezzySavingComputer.update(speed, rpm)
    }

    // Resets the stored readings and the record, then publishes a tracker computed before any
    // sample has arrived.
    private fun startComputer(disposable: Disposable) {
        ezzySavingComputer.start()
        ezzySavingMonitor.onNext(ezzySavingComputer.computeEzzySaving())
    }

    fun ezzySaving(): Observable<EzzySavingTracker> {
        return ezzySavingMonitor.hide()
    }

    private fun notifyDisconnected() {
        // Both monitoring chains complete on this item. Because it is a PublishSubject, a signal
        // fired while nothing is subscribed is not replayed later.
        disconnectSignal.onNext(RxVoid.INSTANCE)
    }

    override fun onConnected(device: Device) {
        // An unrecognised device type leaves the field null, so the getter's fallback source is
        // used.
        obdDataHandler = when {
            device is ObdDevice2 -> device.obdDataHandler
            device is ObdDevice -> device.obdDataHandler
            device is QbdObdDevice -> device.obdDataHandler
            device is ObdV2Device -> device.obdDataHandler
            else -> null
        }

        startMonitoring()
    }

    override fun onDisConnected() {
        // The field is cleared before the signal fires.
        obdDataHandler = null
        notifyDisconnected()
    }

    override fun onDataReceive(command: ObdCommand?) {}
    override fun onDataReceive(data: String?) {}
}
