/*
 * Turns the callback-based PinPairer into a one-shot RxJava Single that emits the paired device.
 * Each subscription creates a PinResultDisposable, hands it to the observer before pairing starts,
 * and registers it as the pairer's PinListener. A result emits a ScannedDevice and stops the
 * pairer, an error is passed on, and disposal stops the pairer on the main thread.
 */
package us.tallerio.ble.communication.bt.domain

import android.bluetooth.BluetoothDevice
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.MainThreadDisposable
import timber.log.Timber
import us.tallerio.ble.communication.bt.PinListener
import us.tallerio.ble.communication.bt.PinPairer

class PinSingle(private val pinner: PinPairer) : Single<ScannedDevice>() {

    override fun subscribeActual(observer: SingleObserver<in ScannedDevice>) {
        PinResultDisposable(observer, pinner)
            .also { observer.onSubscribe(it) }
            .ready()
    }

    class PinResultDisposable(val observer: SingleObserver<in ScannedDevice>?,
                              private val pinner: PinPairer) : MainThreadDisposable(), PinListener {

        fun ready() {
            // When the pairer is already busy nothing starts and nothing is emitted, so the Single
            // stays pending until it is disposed or timed out downstream.
            if (pinner.isPairing) {
                Timber.w("pairing illegal state, already pairing")
            } else {
                pinner.start(this)
            }
        }

        override fun onDispose() {
            pinner.stop()
        }

        override fun onPinError(e: Exception) {
            // The isDisposed checks keep a late pairer callback from reaching an observer that was
            // already disposed.
            if (!isDisposed) {
                observer?.onError(e)
            }
        }

        override fun onPinResult(device: BluetoothDevice?, result: Boolean) {
            // A result with a null device is dropped without emitting and without stopping the
            // pairer.
            if (!isDisposed && null != device) {
                Timber.d("pin result device=${device.address} result=$result")
                if (result) {
                    observer?.onSuccess(ScannedDevice(device.address, device.name))
                } else {
                    Timber.e("Un support Pairing Exception")
                    observer?.onSuccess(ScannedDevice(device.address, device.name))
                }

                pinner.stop()
            }
        }
    }
}
