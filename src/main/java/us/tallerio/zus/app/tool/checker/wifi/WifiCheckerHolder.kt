/*
 * Keeps process-wide Wi-Fi state in two BehaviorSubjects, an enabled flag and an SSID, behind a
 * singleton. init seeds them from WifiChecker and the active network info, and updateWifiState and
 * updateWifiConnected feed them later changes. Observers read the state through the watch methods
 * or getCurrentSSID. check() decides whether Wi-Fi is usable. If it is off and no hotspot is
 * active, it switches Wi-Fi on and waits for the enabled flag to turn true.
 */
package us.tallerio.zus.app.tool.checker.wifi

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import us.tallerio.zus.app.tool.LoadingManager

class WifiCheckerHolder {

    /**
     * Kotlin initialises this object on first access, so the instance is created the first time
     * get() is called.
     */
    private object SingletonHolder {
        val INSTANCE = WifiCheckerHolder()
    }

    /**
     * Starts as true, so subscribers see Wi-Fi as enabled until init or updateWifiState reports
     * otherwise.
     */
    private val wifiEnabledSubject: Subject<Boolean> = BehaviorSubject.createDefault(true)
    private val wifiSsidSubject: Subject<String> = BehaviorSubject.createDefault("")

    companion object {
        fun get(): WifiCheckerHolder {
            return SingletonHolder.INSTANCE
        }
    }

    fun init(app: Context) {
        if (WifiChecker.isWiFiOn()) {
            updateWifiState(WifiManager.WIFI_STATE_ENABLED)
            val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // The active network's extraInfo is passed as the SSID. Nothing is pushed when either
            // the network info or its extra info is null.
            if (networkInfo != null && networkInfo.extraInfo != null) updateWifiConnected(networkInfo.extraInfo)
        } else {
            updateWifiState(WifiManager.WIFI_STATE_DISABLED)
        }
    }

    fun watchWifiSwitch(): Observable<Boolean> {
        // distinctUntilChanged collapses repeated true or false values, so observers see each
        // switch change once.
        return wifiEnabledSubject.serialize().distinctUntilChanged()
    }

    fun watchWifiChanged(): Observable<String> {
        // There is no distinct filter here, so the same SSID pushed twice reaches observers twice.
        return wifiSsidSubject.serialize()
    }

    fun getCurrentSSID(): String {
        // The subject always holds a value, so this returns the latest SSID at once
        return wifiSsidSubject.blockingFirst()
    }


    fun updateWifiConnected(ssid: String?) {
        // A null SSID is dropped, so the stream keeps its last value.
        if (ssid == null) return
        wifiSsidSubject.onNext(ssid)
    }

    fun updateWifiState(state: Int) {
        // States other than enabled or disabled, such as enabling or disabling, leave the flag
        // unchanged.
        val isEnabled = state == WifiManager.WIFI_STATE_ENABLED

        val isDisabled = state == WifiManager.WIFI_STATE_DISABLED

        if (isEnabled) {
            wifiEnabledSubject.onNext(true)
        }
        if (isDisabled) {
            wifiEnabledSubject.onNext(false)
        }
    }

    /**
     * Single.just reads isWiFiOn() when check() is called, not at subscription. If no result
     * arrives within 20 seconds, the timeout errors the Single, and disposing it hides the loading
     * indicator.
     */
    fun check(): Single<Boolean> {
        return Single.just(WifiChecker.isWiFiOn())
            .flatMap { isWifiOpened ->
                turnOnWifiIfNeeded(isWifiOpened)
            }
            .doOnDispose { LoadingManager.hide() }
            .timeout(20, TimeUnit.SECONDS)
    }

    private fun turnOnWifiIfNeeded(isWifiOpened: Boolean): SingleSource<Boolean> {
        if (isWifiOpened) {
            wifiEnabledSubject.onNext(true)
            return Single.just(true)
        }
        // With the hotspot on, the result is false and Wi-Fi is not switched on.
        if (WifiChecker.isWifiApEnabled()) {
            wifiEnabledSubject.onNext(false)
            return Single.just(false)
        }
        // The waiting Single is built before turnOnWifi() but subscribes only through flatMap.
        // Because the subject replays its latest value, a true it already holds passes at once.
        var awaitOnSwitch = awaitWifiEnabled()
        WifiChecker.turnOnWifi()
        return awaitOnSwitch

    }

    private fun awaitWifiEnabled(): Single<Boolean> {
        // Emits the first true value after a one-second delay; false values are skipped.
        return watchWifiSwitch()
            .filter { it }
            .firstOrError()
            .delay(1, TimeUnit.SECONDS)
    }

}
