/*
 * Models a Wi-Fi dash camera. On creation it registers its SSID with DcamWifiChecker, starts a
 * HeartBeatManager and follows Boolean app-state changes to resume or pause that heartbeat while
 * connected. When the phone joins the camera network, onWifiConnected binds sockets to it, sends
 * date and time through DeviceApi and reads the firmware version, whose model prefix is saved
 * through versionManager. The SSID is built from ssidPrefix and lastShortMac and is matched
 * case-insensitively after quotes and outer whitespace are stripped. onDestroyDevice shuts down
 * DeviceApi and the heartbeat and signals destroySubject, which ends the app-state subscription.
 */
package us.tallerio.zus.app.domain.device

import android.text.TextUtils
import dashcam.DashcamViewModel
import io.reactivex.Observable
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.PatternSyntaxException
import app.config5.DeviceApi
import us.tallerio.base.rx.RxVoid
import us.tallerio.db.model.DeviceDO
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.AppStateObservables
import us.tallerio.zus.app.tool.AppStateTools
import us.tallerio.zus.app.wifi.WifiConnector
import us.tallerio.zus.app.wifi.WifiMatcher
import us.tallerio.zus.dcam.domain.DcamWifiChecker
import us.tallerio.zus.dcam.domain.HeartBeatManager
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory

/**
 * dcam device
 *
 */
class DcamDevice(deviceType: DeviceType, deviceDO: DeviceDO) : WifiDevice(deviceType, deviceDO) {
    /**
     * Signalled and completed once in onDestroyDevice; the app-state subscription uses it with
     * takeUntil so it stops when the device is destroyed.
     */
    private val destroySubject: Subject<RxVoid> = BehaviorSubject.create<RxVoid>()

    val dcamSettingData: DashcamViewModel by lazy { DashcamViewModel() }

    override val wifiName: String
        get() {
            val shortMac = lastShortMac

            if (!TextUtils.isEmpty(shortMac)) {
                // e.g. " ZUS_DC_3224A" for the short mac 3224a
                return String.format("%s_%s", ssidPrefix, shortMac.toUpperCase(Locale.getDefault()))
            }

            // With no short MAC the name is empty, and isSameWifiName then matches only an SSID
            // that is blank after trimming.
            return ""
        }

    private var beater: HeartBeatManager? = null

    companion object {
        /**
         * The leading space is part of the prefix, so wifiName starts with a space; the
         * registration and comparison below both trim it first.
         */
        const val ssidPrefix: String = " ZUS_DC"
    }

    override fun onCreateDevice() {
        super.onCreateDevice()
        // Created before app-state observation starts, so the pause and resume callbacks have a
        // manager to act on.
        beater = HeartBeatManager()
        onObserveAppState()
    }

    override fun onDestroyDevice() {
        super.onDestroyDevice()
        DeviceApi.onDestroy()
        beater?.destroy();
        destroySubject.onNext(RxVoid)
        destroySubject.onComplete()
    }

    private fun onObserveAppState() {
        DcamWifiChecker.instance.addDcamWifiName(wifiName.trim())
        // skip(1) drops the state replayed on subscribe, so only later changes act; changes are
        // ignored while the camera is not connected, true resumes the heartbeat and false pauses
        // it.
        AppStateObservables.behaviorAppStateChanges(AppStateTools.INSTANCE)
                .skip(1)
                .takeUntil(destroySubject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        if (!isConnected) return

                        if (result) {
                            resumeBeating()
                        } else {
                            pauseBeating()
                        }
                    }
                })
    }

    override fun createWifiMatcher(): WifiMatcher {
        return WifiMatcher { guestWifi -> isSameWifiName(guestWifi) }
    }

    private fun isSameWifiName(ssid: String): Boolean {
        // Removes every double quote, then trims characters up to space on both sides, e.g. "\"
        // ZUS_DC_3224A\"" becomes ZUS_DC_3224A and matches wifiName ignoring case.
        return ssid.replace("\"".toRegex(), "").trim { it <= ' ' }.equals(wifiName.trim { it <= ' ' }, ignoreCase = true)
    }

    override fun getWifiPassword(): String {
        // The same resource password is returned for every camera.
        return ResourceUtils.getString(R.string.wifi_setting_wifi_default_password)
    }

    override val deviceCategory: DeviceCategory get() {
        return DeviceCategory.DCAM
    }

    fun pauseBeating() {
        beater?.pause()
    }

    fun resumeBeating() {
        beater?.resume()
    }

    override fun onWifiConnected() {
        // Marks the heartbeat connected and binds sockets to the camera network by SSID before any
        // DeviceApi request below.
        beater?.setConnected(true)
        WifiConnector.get().bindSocketToNetwork(wifiName)

        // Date, then time, then firmware query: errors from the date or time step become true so
        // the chain goes on, and any later error becomes an empty version, which onNext ignores.
        DeviceApi
                .setMovieDate()
                .onErrorReturnItem(true)
                .flatMap { setMovieTimeAndContinue(it) }
                .flatMap { fetchFirmwareVersion(it) }
                .onErrorReturnItem("")
                .subscribe(object : CancellableObserver<String>() {
                    override fun onNext(firmwareVersion: String) {
                        if (TextUtils.isEmpty(firmwareVersion)) {
                            return
                        }

                        updateWifiVersion(firmwareVersion)
                    }
                })
    }

    override fun onWifiDisconnected() {
        beater?.setConnected(false)
        // Reverses both steps of onWifiConnected.
        WifiConnector.get().clearBindSocket()
    }

    private fun setMovieTimeAndContinue(connected: Boolean): SingleSource<Boolean> {
        return DeviceApi.setMovieTime().onErrorReturnItem(true)
    }

    private fun fetchFirmwareVersion(connected: Boolean): SingleSource<String> {
        return DeviceApi.qryFWVersion()
    }

    fun updateWifiVersion(version: String) {
        // Saves the raw version string together with the model name taken from it.
        versionManager.saveWifiVersion(version, extractModelName(version))
    }

    private fun extractModelName(firmware: String): String {
        try {
            val ss = firmware.split("-").toTypedArray()
            // Exactly three dash-separated parts give the first part as model, e.g. "X1-2.0-7"
            // gives "X1"; any other count, including no dash, gives the fixed default.
            return if (ss.size == 3) ss[0] else "ND658"
        } catch (ignored: PatternSyntaxException) {

        }

        return "ND658"
    }

    fun watchConnectState(): Observable<Boolean> {
        // Emits isConnected once per second on RxJava's computation scheduler, repeating the value
        // on every tick even when it has not changed.
        return Observable.interval(1, TimeUnit.SECONDS)
                .map { tick -> isConnected }
    }
}
