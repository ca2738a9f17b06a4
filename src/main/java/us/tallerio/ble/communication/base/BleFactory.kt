/*
 * A singleton that builds classic Bluetooth and BLE connection objects and speeds up BLE while the
 * app is in the foreground. init stores the debugging flag and the foreground stream, creates a
 * BleSpeedUp and subscribes. Each foreground value of true switches to that manager's speedUp
 * stream, and false switches to an empty one. Until init runs, newNBT hands connections an empty
 * foreground stream. newNBle falls back to a fixed address when given an invalid MAC.
 */
package us.tallerio.ble.communication.base

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.tallerio.baseapplication.BaseApplication
import io.reactivex.Observable
import io.reactivex.ObservableSource
import us.tallerio.ble.communication.ble.BleCommunicator
import us.tallerio.ble.communication.bt.ClassicBtConnection
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.rxjava.observer.LogErrorObserver

object BleFactory {
    private var appForegroundSource: Observable<Boolean>? = null
    private var bleManager: BleSpeedUp? = null
    private var debugging: Boolean = false

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private fun subscribeToForeground(appForegroundSource: Observable<Boolean>) {
        // switchMap disposes the previous inner stream on every new foreground value, so going to
        // the background cancels a running speed-up.
        appForegroundSource
                .switchMap(this::foregroundSource)
                .subscribe(LogErrorObserver())
    }

    private fun foregroundSource(foreground: Boolean): ObservableSource<*> {
        val manager = bleManager
        // bleManager is read when each value arrives, so while it is null every value maps to an
        // empty stream.
        return if (manager != null && foreground) {
            manager.speedUp().toObservable<Any>()
        } else {
            Observable.empty<Any>()
        }
    }

    fun init(app: Context, debugging: Boolean, appForegroundSource: Observable<Boolean>) {
        this.debugging = debugging
        this.appForegroundSource = appForegroundSource
        bleManager = BleSpeedUp(app)
        subscribeToForeground(appForegroundSource)
    }

    fun newNBT(address: String): ClassicBtConnection {
        return ClassicBtConnection(BaseApplication.getContext(), address, appForegroundSource ?: Observable.empty())
    }

    fun newNBle(address: String, deviceId: String?): BleCommunicator {
        var mac = address
        // An invalid address is logged and replaced by a fixed one, so the caller always gets a
        // communicator. The exception is caught right where it is thrown, so it only produces a
        // printed stack trace.
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            try {
                ZusLogger.bt("Ble mac address is not available: $mac")
                throw IllegalArgumentException("mac address is not available: $mac")
            } catch (e: Exception) {
                e.printStackTrace()
                mac = "12:34:56:78:90:AB"
            }

        }
        return BleCommunicator(BaseApplication.getContext(), mac, deviceId)
    }
}
