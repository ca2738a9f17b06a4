/*
 * Turns notifications from one characteristic of a connected BleDevice into an RxJava Observable
 * of byte arrays. On subscribe, NotifyDisposable clears earlier notify and MTU callbacks, enables
 * notification, and once that succeeds may request an MTU. Afterwards it emits the bytes of
 * NOTIFY_SUCCEED as a readiness marker on the same stream as characteristic data. A failed notify
 * setup is retried on MainHandler after one second before the stream errors. Disposing removes the
 * notify and MTU callbacks from BleManager.
 */
package us.tallerio.ble.communication.ble

import android.os.Build
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import ble.callback.BleMtuCallback
import ble.callback.BleNotifyCallback
import java.util.concurrent.atomic.AtomicBoolean
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.fastblelibrary.BleManager
import us.tallerio.fastblelibrary.data.BleDevice
import us.tallerio.fastblelibrary.exception.BleException
import us.tallerio.util.MainHandler

class BleNotifyObservable(private val bleManager: BleManager, private val bleDevice: BleDevice,
                          private val uuidService: String,
                          private val uuidNotify: String, private val mtu: Int = 0) : Observable<ByteArray>() {
    override fun subscribeActual(observer: Observer<in ByteArray>?) {
        val notify = NotifyDisposable(observer, bleManager, bleDevice, uuidService, uuidNotify, mtu)
        observer?.onSubscribe(notify)
        notify.notifyBle()
    }


    class NotifyDisposable(private val observer: Observer<in ByteArray>?, private val bleManager: BleManager, private val bleDevice: BleDevice,
                           private val uuidService: String, private val uuidNotify: String, private val mtu: Int) : Disposable {
        private val disposed = AtomicBoolean()
        private fun onDispose() {
            ZusLogger.debug("BT", "dispose $this")
            removeCallbacks()
        }

        private fun removeCallbacks() {
            bleManager.removeNotifyCallback(bleDevice, uuidNotify)
            bleManager.removeMtuChangedCallback(bleDevice)
        }


        override fun dispose() {
            if (disposed.compareAndSet(false, true)) {
                onDispose()
            }
        }

        override fun isDisposed(): Boolean {
            return disposed.get()
        }

        private fun requestMtu() {
            // The MTU is requested only for values from 23 to 512, so the default 0 skips it.
            // Every branch, including an MTU failure, ends by emitting the marker. With mtu=0 the
            // marker follows at once; with mtu=247 on Lollipop or later it follows onMtuChanged or
            // onSetMTUFailure.
            if (mtu in 23..512) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    bleManager.setMtu(bleDevice, mtu, object : BleMtuCallback() {
                        override fun onSetMTUFailure(exception: BleException?) {
                            ZusLogger.bt("onSetMTUFailure=${exception?.description}")
                            if (!isDisposed) {
                                observer?.onNext(NOTIFY_SUCCEED.toByteArray())
                            }
                        }

                        override fun onMtuChanged(mtu: Int) {
                            ZusLogger.bt("onMtuChanged=$mtu")
                            if (!isDisposed) {
                                observer?.onNext(NOTIFY_SUCCEED.toByteArray())
                            }
                        }
                    })
                } else {
                    if (!isDisposed) {
                        observer?.onNext(NOTIFY_SUCCEED.toByteArray())
                    }
                }
            } else {
                if (!isDisposed) {
                    observer?.onNext(NOTIFY_SUCCEED.toByteArray())
                }
            }
        }

        fun notifyBle() {
            // Clearing first stops retries from piling up duplicate notify and MTU callbacks for
            // the same characteristic.
            removeCallbacks()
            // A device that is not connected ends the stream with an error, and no retry is made.
            if (bleManager.isConnected(bleDevice)) {
                bleManager.notify(bleDevice, uuidService, uuidNotify, false, notifyCallback)
            } else {
                if (!isDisposed) {
                    observer?.onError(java.lang.Exception("mac:${bleDevice.mac} This device not connect!"))
                }
            }
        }

        /**
         * Shared by all retries and never reset. Because the check is retryCount <= 5, failures
         * one to six each schedule a retry and the seventh emits the error, so there are at most
         * six retries.
         */
        private var retryCount = 0
        /**
         * The callback is also the Runnable posted for a retry, and run() calls notifyBle again
         * only if nobody has disposed in the meantime.
         */
        private val notifyCallback = object : BleNotifyCallback(), Runnable {
            override fun run() {
                if (!isDisposed) {
                    notifyBle()
                }
            }

            override fun onNotifySuccess() {
                ZusLogger.bt("onNotifySuccess")
                requestMtu()
            }

            override fun onNotifyFailure(exception: BleException?) {
                ZusLogger.bt("onNotifyFailure=${exception?.description}")
                if (retryCount <= 5) {
                    retryCount++
                    MainHandler.postDelayed(this, 1000)
                } else {
                    if (!isDisposed) {
                        observer?.onError(java.lang.Exception(exception?.description))
                    }
                }
            }

            override fun onCharacteristicChanged(data: ByteArray?) {
                // Null payloads are dropped instead of being emitted.
                data?.let {
                    if (!isDisposed) {
                        observer?.onNext(it)
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Emitted as its UTF-8 bytes on the data stream, so a subscriber can tell it from device
         * data only by its content.
         */
        const val NOTIFY_SUCCEED = "notify_succeed"
    }
}
