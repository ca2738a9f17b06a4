/*
 * Turns a stream of tire frames into logged "tire_data" events. init hands the settings to a
 * TireInfoManager, then subscribes to the frame source. The stream keeps at most one frame per
 * second, drops frames where no tire changed, and drops frames that are not available. Each
 * remaining frame is fed to the helper and paired with the helper's current tire info list. Each
 * pair is logged under the vehicle id of the device set by onDeviceCreate, and onDeviceDestroy
 * cancels the subscription and forgets the device.
 */
package us.tallerio.zus.dashboard.tpms.domain.manager

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import app.tire.TireInfoItem
import app.tpms.TpmsSettings
import app.tpms.util.TireStatusUtils
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.app.domain.device.TpmsDevice
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.DeviceListener
import us.tallerio.zus.dashboard.tpms.domain.entity.TireFrameDO
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireInfoManager
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.util.TireDataCodec

class TpmsFrameManager @Inject constructor() : DeviceListener {
    companion object {
        /**
         * Builds one event per frame. Each tire, in clockwise order, adds its hex-encoded data
         * under its tire name string plus ".temperature" and ".pressure" keys, so a tire named X
         * yields keys X, X.temperature and X.pressure. Warning fields from each info item are then
         * added to the same event.
         */
        private fun logTireData(device: Device?, pair: Pair<TireFrameDO, List<TireInfoItem>>) {
            val (first, second) = pair
            ModuleEvent("tire_data").let {
                it.put("vehicleId", device?.identifier)

                first.tireListClockwise.forEach { singleTire ->
                    val ts = TireStatusUtils.getTireString(singleTire.index)
                    it.put(ts, TireDataCodec.toHex(singleTire))
                    it.put("$ts.temperature", singleTire.temperature.toDouble())
                    it.put("$ts.pressure", singleTire.pressure.toDouble())
                }

                second.forEach { item ->
                    TireStatusUtils.fillWarning(it, item)
                }

                it.log()
            }
        }
    }

    /**
     * Holds the frame subscription so onDeviceDestroy can cancel it; clear() disposes the
     * subscriptions but leaves the container usable for a later init.
     */
    private val disposables = CompositeDisposable()
    /**
     * Stateful: listTireInfoItem reflects whatever frame was last passed to updateTireFrame.
     */
    private val tireFrameHelper = TireInfoManager()

    /**
     * Stays null until onDeviceCreate runs, and again after onDeviceDestroy; events logged then
     * carry a null vehicleId.
     */
    private var device: TpmsDevice? = null

    fun init(tpmsSettings: TpmsSettings?, frameDOSource: Observable<TireFrameDO>) {
        tireFrameHelper.init(tpmsSettings)

        // throttleLast keeps only the newest frame of each one-second window, so bursts collapse
        // before the change check runs.
        frameDOSource
                .throttleLast(1, TimeUnit.SECONDS)
                // frames count as equal unless a tire has changed
                .distinctUntilChanged { previous, current ->
                    !TireStatusUtils.isTireFrameChanged(previous, current)
                }
                .filter {
                    it.isFrameAvailable()
                }
                .map {
                    // Must run before listTireInfoItem on the next line, or the pair would carry
                    // items from the previous frame.
                    tireFrameHelper.updateTireFrame(it)
                    Pair(it, tireFrameHelper.listTireInfoItem())
                }
                .subscribe(object : CancellableObserver<Pair<TireFrameDO, List<TireInfoItem>>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Registering here is what lets onDeviceDestroy stop this stream.
                        disposables.add(d)
                    }

                    // An error ends the stream, so no further frames are logged unless init is
                    // called again.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        Timber.e(e, "TpmsLogger")
                    }

                    override fun onNext(pair: Pair<TireFrameDO, List<TireInfoItem>>) {
                        Timber.i("啊哈 tire frame do changed, need log")
                        // Reads the device at emission time, so a device set after init is still
                        // picked up.
                        logTireData(device, pair)
                    }
                })
    }

    override fun onDeviceCreate(device: Device) {
        // The cast throws if the device is not a TpmsDevice.
        this.device = device as TpmsDevice
    }

    override fun onDeviceDestroy(device: Device) {
        // Disposes every subscription added by init, so frame logging stops.
        disposables.clear()
        this.device = null
    }
}
