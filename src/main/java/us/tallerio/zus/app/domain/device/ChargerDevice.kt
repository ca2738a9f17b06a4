/*
 * Reads a charger's voltage characteristic over BLE and republishes valid readings as an
 * Observable<Int>. onCreateDevice builds one VoltageBleCallback on the inherited bluetooth client.
 * On each connect, that callback subscribes to the characteristic's notifications, parses and
 * range-checks each value, and passes it to a concurrent set of VoltageListeners. voltageUpdates
 * wraps that set: each subscriber gets a VoltageSubscription, which joins the set when subscribed
 * and leaves it when disposed.
 */
package us.tallerio.zus.app.domain.device

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import us.tallerio.ble.communication.base.BleClient
import us.tallerio.ble.communication.base.EmptyBleCallback
import us.tallerio.db.model.DeviceDO
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.app.ble.BleUuids
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory

class ChargerDevice(deviceType: DeviceType, deviceDO: DeviceDO) : BaseBleDevice(deviceType, deviceDO) {

  private var voltageCallback: VoltageBleCallback? = null

  override fun onCreateDevice() {
    super.onCreateDevice()
    val ble = bluetooth
    VoltageBleCallback(ble).also {
      voltageCallback = it
      ble.addBluetoothCallback(it)
    }
  }

  fun voltageUpdates(): Observable<Int> {
    // The callback is read when this is called; before onCreateDevice it is null, and the returned
    // stream never emits.
    return VoltageObservable(voltageCallback)
  }

  override val deviceCategory: DeviceCategory get() {
    return DeviceCategory.CHARGER
  }

  private class VoltageSubscription constructor(private val downstream: Observer<in Int>, private val callback: VoltageBleCallback?) : ChargerDevice.VoltageListener, Disposable {
    private val disposed = AtomicBoolean()

    override fun onVoltage(voltage: Int) {
      if (!isDisposed) {
        downstream.onNext(voltage)
      }

    }

    override fun dispose() {
      // compareAndSet ensures removal happens only once, even when dispose is called repeatedly or
      // from two threads.
      if (disposed.compareAndSet(false, true) && callback != null) {
        callback.removeVoltageNotificationListener(this)
      }

    }

    override fun isDisposed(): Boolean {
      return this.disposed.get()
    }

    fun ready() {
      if (!isDisposed && callback != null) {
        callback.addVoltageNotificationListener(this)
      }

    }
  }

  private class VoltageObservable constructor(private val callback: VoltageBleCallback?) : Observable<Int>() {

    override fun subscribeActual(observer: Observer<in Int>) {
      val subscription = ChargerDevice.VoltageSubscription(observer, callback)
      // onSubscribe runs before ready, so a downstream that disposes inside onSubscribe is never
      // added to the listener set.
      observer.onSubscribe(subscription)
      subscription.ready()
    }

  }

  private class VoltageBleCallback constructor(private val bleDevice: BleClient) : EmptyBleCallback() {
    private var lastVoltage: Int? = null
    /**
     * A concurrent set lets subscribers join or leave from other threads while onNext iterates
     * over it.
     */
    private val voltageListeners = Collections.newSetFromMap(ConcurrentHashMap<ChargerDevice.VoltageListener, Boolean>())
    private var subscription: Disposable? = null

    override fun onConnected(address: String) {
      super.onConnected(address)
      // Disposes the previous connection's notification stream so that a reconnect does not
      // deliver each reading twice.
      if (subscription != null && !subscription!!.isDisposed) {
        subscription!!.dispose()
      }
      bleDevice.notification(BleUuids.TALLERIO_DATA_TRANSFER_SERVICE, BleUuids.CHARGER_VOLTAGE_CH, true)?.subscribe(object : CancellableObserver<ByteArray>() {
        override fun onSubscribe(disposable: Disposable) {
          this@VoltageBleCallback.subscription = disposable
          // Cleared on each connection, so the first valid reading after every connect is logged.
          this@VoltageBleCallback.lastVoltage = null
          super.onSubscribe(disposable)
        }

        override fun onNext(value: ByteArray) {
          super.onNext(value)
          val voltage = parseVoltage(value)
          // Out-of-range readings are dropped without reaching any listener.
          if (!this@VoltageBleCallback.isVoltageValid(voltage)) {
            return
          }
          for (l in this@VoltageBleCallback.voltageListeners) {
            l?.onVoltage(voltage)
          }
          if (this@VoltageBleCallback.lastVoltage == null) {
            this@VoltageBleCallback.lastVoltage = voltage
            ZusLogger.zus("Charger Connected Volatile=" + this@VoltageBleCallback.lastVoltage)
          }

        }
      })
    }

    override fun onDisconnected(address: String) {
      super.onDisconnected(address)
      for (l in voltageListeners) {
        // Listeners receive -1 on disconnect; it lies outside the 61..299 range, so it cannot be
        // mistaken for a reading.
        l?.onVoltage(-1)
      }
      if (subscription != null && !subscription!!.isDisposed) {
        subscription!!.dispose()
      }
    }

    fun addVoltageNotificationListener(mVoltageNotification: VoltageListener) {
      voltageListeners.add(mVoltageNotification)
    }

    fun removeVoltageNotificationListener(mVoltageNotification: VoltageListener) {
      voltageListeners.remove(mVoltageNotification)
    }

    private fun isVoltageValid(voltage: Int): Boolean {
      // The bounds are inclusive: 61 and 299 pass, while 60 and 300 are dropped.
      return 61 <= voltage && voltage <= 299
    }
  }

  private interface VoltageListener {
    fun onVoltage(voltage: Int)
  }

  companion object {
    // Voltage is the last two bytes, big-endian.
    private fun parseVoltage(value: ByteArray): Int {
      // Needs at least two bytes. For example, trailing bytes 0x01 and 0x2C give 1*256 + 44 = 300,
      // and masking with 255 turns a signed byte such as -36 into 220.
      return (value[value.size - 1].toInt() and 255) + (value[value.size - 2].toInt() and 255) * 256
    }
  }
}
