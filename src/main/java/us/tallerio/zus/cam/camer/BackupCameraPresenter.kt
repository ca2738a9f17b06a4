/*
 * Runs a backup-camera connection and reports each step as a CameraState. Subscribing to
 * watchCamerState resets the shared flags and starts a chain on the io scheduler. The chain joins
 * the configured Wi-Fi network, then opens the decoder stream and forwards its states, and any
 * error restarts the whole chain after one second. The private flags wifiRetried, timedOut,
 * hasConnected and camConnected are read and written by those callbacks. They choose between retry
 * and error states and set the decode timeout, while connectSubject ends a running chain.
 */
package us.tallerio.zus.cam.camer

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import us.tallerio.base.rx.RxVoid
import us.tallerio.zus.app.wifi.WifiConnector
import us.tallerio.zus.cam.camer.decoder.WifiDecoder
import us.tallerio.zus.cam.camer.filter.EPlayerView
import us.tallerio.zus.cam.cmd.CamCommandWriter
import us.tallerio.zus.cam.ui.data.CameraState
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class BackupCameraPresenter(private var mWifiName: String?, private val mWifiPassword: String?) {
    /**
     * The WifiDecoder is created on first use, whether by bindView, release or the first decode.
     */
    private val decoderLazy = lazy { WifiDecoder() }
    private var wifiRetried = false
    private var timedOut = false
    private var hasConnected = false
    private var camConnected = false
    private val connectDelaySeconds = 1L
    private val connectTimeoutSeconds = 20L
    private val initialTimeoutSeconds = 20L
    private val retryTimeoutSeconds = 10L

    /**
     * An emission here ends the chain started by startConnection through takeUntil; resetState and
     * the watcher's doFinally both emit.
     */
    private val connectSubject: Subject<RxVoid> = PublishSubject.create<RxVoid>()
    private val stateSubject: Subject<CameraState> = PublishSubject.create<CameraState>()

    private val decoder get() = decoderLazy.value

    /**
     * Joins the same network as buildWifiConnect but reports no state and never retries. With the
     * default delay, errors arrive at once and only success waits the extra second.
     */
    fun linkWifi(): Completable = WifiConnector
            .get()
            .connectWifi(mWifiName, mWifiPassword)
            .delay(connectDelaySeconds, TimeUnit.SECONDS)
            .timeout(connectTimeoutSeconds, TimeUnit.SECONDS)

    /**
     * Emitting here stops any chain still running, so the next startConnection begins fresh. The
     * new chain subscribes to connectSubject afterwards and does not see this emission.
     */
    private fun resetState() {
        timedOut = false
        wifiRetried = false
        camConnected = false
        hasConnected = false
        connectSubject.onNext(RxVoid)
    }

    /**
     * States are pushed both from the io chain and from decoder callbacks on other threads, so
     * serialize keeps delivery ordered.
     */
    fun watchCamerState(): Observable<CameraState> = stateSubject
            .serialize()
            .doOnSubscribe {
                resetState()
                startConnection()
            }
            .doFinally { connectSubject.onNext(RxVoid) }

    /**
     * Stops the running connection through resetState but leaves the state stream open to
     * watchers.
     */
    fun free() {
        resetState()
    }

    fun freeError() {
        WifiConnector.get().freeError()
    }

    fun freshWifiName(wifiName: String?) {
        this.mWifiName = wifiName
    }

    /**
     * retryWhen resubscribes from the Wi-Fi step, so a decode failure also rejoins the network
     * before decoding again.
     */
    private fun startConnection() {
        buildWifiConnect()
                .andThen(buildDecodeChain())
                .retryWhen { retryWithDelay(it) }

                .subscribeOn(Schedulers.io())
                .takeUntil(connectSubject)
                .subscribe(LogErrorObserver())
    }

    fun watchWifiMatchSSID(): Observable<Boolean> {
        return WifiConnector.get().watchWifiMatchSSID(mWifiName)
    }

    private fun retryWithDelay(observable: Observable<Throwable>): ObservableSource<*> = observable
            .flatMap { delayRetry(it) }

    /**
     * Sets timedOut on every error, whatever its type, so the next decode gets the 10-second
     * timeout.
     */
    private fun delayRetry(it: Throwable): ObservableSource<Long> {
        timedOut = true
        return Observable.timer(1, TimeUnit.SECONDS)
    }

    /**
     * Each emission from the connector starts one decode through flatMap. Decoder states then pass
     * through onCameraState before being flattened to Unit.
     */
    private fun buildDecodeChain(): Observable<Unit> {
        return WifiConnector
                .get()
                .hackWifiOnlyTransferData(mWifiName)
                .flatMap { decodeAfterConnect(it) }
                .doOnSubscribe { onDecodeStart(it) }
                .doOnNext { onCameraState(it) }

                .doOnError { handleDecodeError(it) }
                .map { Unit }
    }

    /**
     * This runs before delayRetry sets timedOut, so the first decode timeout after a reset reports
     * CAM_CONNECT_RETRY. If the shorter retried decode also times out before any decoder state
     * ever arrived, CAM_CONNECT_ERROR is reported, though retryWhen still restarts.
     */
    private fun handleDecodeError(it: Throwable) {
        if (it is TimeoutException && !hasConnected && timedOut) {
            stateSubject.onNext(CameraState.CAM_CONNECT_ERROR)
        } else {
            stateSubject.onNext(CameraState.CAM_CONNECT_RETRY)
        }
    }

    // a retried decode gets a shorter timeout than the first attempt
    private fun decodeAfterConnect(it: RxVoid) = decoder
            .decodeWifi(CamCommandWriter.streamHost, CamCommandWriter.streamPort)
            .timeout(if (timedOut) retryTimeoutSeconds else initialTimeoutSeconds,
                    TimeUnit.SECONDS)

    fun bindView(playerView: EPlayerView?) {
        decoder.bindView(playerView)
    }

    fun release() {
        decoder.release()
    }

    private fun onDecodeStart(disposable: Disposable) {
        camConnected = false
        stateSubject.onNext(CameraState.CAM_CONNECTING)
    }

    /**
     * The first state after each decode start is reported as CAM_CONNECTED, whatever its value,
     * and it clears timedOut so a later retry gets 20 seconds again. Later copies of CAM_CONNECTED
     * are dropped. For example, VIDEO_STREAMING first gives CAM_CONNECTED, and a following
     * VIDEO_BLOCKING is passed on.
     */
    private fun onCameraState(state: CameraState) {
        if (!camConnected) {
            hasConnected = true
            timedOut = false
            camConnected = true
            stateSubject.onNext(CameraState.CAM_CONNECTED)
        } else if (state != CameraState.CAM_CONNECTED) {
            stateSubject.onNext(state)
        }
    }

    /**
     * With delayError set to true, errors are also held back one second. The 20-second timeout
     * spans the join plus that delay.
     */
    private fun buildWifiConnect(): Completable = WifiConnector
            .get()
            .connectWifi(mWifiName, mWifiPassword)
            .delay(connectDelaySeconds, TimeUnit.SECONDS, Schedulers.computation(), true)
            .timeout(connectTimeoutSeconds, TimeUnit.SECONDS)

            .doOnSubscribe { onWifiConnecting(it) }
            .doOnComplete { onWifiConnected() }
            .retry { attemptsCount, error -> shouldRetryWifi(attemptsCount, error) }

    /**
     * Clearing wifiRetried gives a later join its own single timeout retry.
     */
    private fun onWifiConnected() {
        wifiRetried = false
        stateSubject.onNext(CameraState.WIFI_CONNECTED)
    }

    private fun onWifiConnecting(disposable: Disposable) {
        stateSubject.onNext(CameraState.WIFI_CONNECTING)
    }

    // a timeout is retried once, any other error is always retried
    private fun shouldRetryWifi(it: Int?, error: Throwable): Boolean {
        if (error is TimeoutException) {
            if (wifiRetried) {
                stateSubject.onNext(CameraState.WIFI_CONNECT_ERROR)
                return false
            } else {
                wifiRetried = true
            }
        }
        stateSubject.onNext(CameraState.WIFI_CONNECT_RETRY)
        return true
    }
}
