/*
 * Drives the shared connection state from a WiFi watch stream. onCreateDevice subscribes to
 * WifiConnector using the subclass's matcher. Each distinct result writes 1001 or 1002, pushes it
 * to the connection subject and then calls onWifiConnected or onWifiDisconnected. onDestroyDevice
 * ends that subscription and releases the network by wifiName.
 */
package us.tallerio.zus.app.domain.device

import androidx.annotation.CallSuper
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import us.tallerio.base.rx.RxVoid
import us.tallerio.db.model.DeviceDO
import us.tallerio.zus.app.wifi.WifiConnector
import us.tallerio.zus.app.wifi.WifiMatcher
import us.tallerio.zus.rxjava.observer.CancellableObserver

/**
 * Device whose connection state follows the WiFi network matched by [createWifiMatcher].
 */
abstract class WifiDevice(deviceType: DeviceType, deviceDo: DeviceDO) : AbstractDevice2(deviceType, deviceDo) {

  abstract val wifiName: String
  protected abstract fun getWifiPassword(): String

  protected abstract fun onWifiConnected()

  protected abstract fun onWifiDisconnected()

  protected abstract fun createWifiMatcher(): WifiMatcher

  private val disposeSignal: Subject<RxVoid> = PublishSubject.create()

  private fun watchWifi() {
    // distinctUntilChanged stops repeated equal results from re-running the hooks, and takeUntil
    // ends the watch once disposeSignal completes in onDestroyDevice.
    WifiConnector.get().watchWifiWithMatcher(createWifiMatcher())
        .distinctUntilChanged()
        .takeUntil(disposeSignal)
        .subscribe(object : CancellableObserver<Boolean>() {
          override fun onNext(result: Boolean) {
            setConnectionState(if (result) 1001 else 1002)
            connectionSubject().onNext(getConnectionState())
            if (result) {
              onWifiConnected()
            } else {
              onWifiDisconnected()
            }
          }
        })
  }

  @CallSuper
  override fun onCreateDevice() {
    watchWifi()
  }

  @CallSuper
  override fun onDestroyDevice() {
    disposeSignal.onComplete()

    WifiConnector.get().free(wifiName)
  }

  @CallSuper
  override fun connect(): Completable {
    // Each successful attempt is held back 2 s, and the 10 s timeout includes that delay, so a 9 s
    // connect times out. retry(2) allows up to three attempts in all.
    return WifiConnector.get()
        .connectWifi(wifiName, getWifiPassword())
        .subscribeOn(Schedulers.io())
        .delay(2, TimeUnit.SECONDS)
        .timeout(10, TimeUnit.SECONDS)
        .retry(2)
  }

  override fun disConnect() {

  }

  override fun free() {
    WifiConnector.get().free(wifiName)
  }

  override val isLocalDevice: Boolean
    get() = deviceDo.localDevice

  val lastShortMac: String
    get() {
      val mac = identifier
      // An identifier such as "AABBCCDDEEFF" gives "EEFF"; null, blank or identifiers of four
      // characters or fewer give "".
      return if (mac.isNullOrBlank() || mac.length <= 4) {
        ""
      } else mac.substring(mac.length - 4)

    }
}
