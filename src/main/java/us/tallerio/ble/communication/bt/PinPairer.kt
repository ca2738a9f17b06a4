package us.tallerio.ble.communication.bt

import android.annotation.TargetApi
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import us.tallerio.base.rx.RxVoid
import app.ble.BluetoothCompat as BluetoothPairing
import permission.BluetoothPermissions
import us.tallerio.ble.communication.bt.exception.NotSupportPinException
import us.tallerio.util.ToastUtils

class PinPairer(val context: Context) {
    companion object {
        const val PAIR_TIMEOUT_MS = 10_000L
        const val DEFAULT_PIN = "1234"
        const val FALLBACK_PIN = "0000"
    }

    private val bluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    private var device: BluetoothDevice? = null
    private var pinListener: PinListener? = null
    private var pairingReceiver: PairingRequestReceiver? = null

    var isPairing = false
        private set

    private var pinIndex = 0

    var pairMac: String = ""

    /**
     * Insertion-ordered set, so DEFAULT_PIN is tried first, then FALLBACK_PIN, and duplicates
     * collapse.
     */
    private var pinCodes = mutableSetOf(DEFAULT_PIN, FALLBACK_PIN)

    var postErrorIfNotSupport: Boolean = true

    private val handler = Handler(context.mainLooper)

    // pairing timed out: go on with the next pin
    private var timeoutRunnable = Runnable {
        tryNextPin()
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun registerPairingReceiver() {
        if (pairingReceiver != null) return
        pairingReceiver = PairingRequestReceiver().apply {
            val filter = IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST)
            // High priority so this receiver gets the ordered pairing broadcast before the system
            // pairing dialog.
            filter.priority = 1000
            context.registerReceiver(this, filter)
        }
    }

    internal val stopSubject = PublishSubject.create<RxVoid>()

    private fun startPinPolling() {
        // Cancels any earlier polling, so only one poll runs at a time.
        stopSubject.onNext(RxVoid)
        val maxCount = 30L
        // Ticks 1..30 every 100 ms, starting at once, so about 2.9 s of bond checks per pin.
        Observable.intervalRange(1, maxCount, 0, 100L, TimeUnit.MILLISECONDS)
                .takeUntil(stopSubject)
                .subscribe(PinTimerObserver(maxCount, this))
    }

    internal fun checkBondState() {
        if (!BluetoothPermissions.checkConnect(context)) return
        device?.run {
            when (bondState) {
                BluetoothDevice.BOND_BONDED -> {
                    // Bonded: end polling before reporting success.
                    stopSubject.onNext(RxVoid)
                    pinListener?.onPinResult(device, true)
                }
                else -> {
                }
            }
        }
    }

    private fun startPairing() {
        pinIndex = 0
        attemptBond()
    }

    private val isBluetoothEnabled: Boolean
        get() = bluetoothAdapter.isEnabled

    /**
     * Stops first, then reports either NotSupportPinException or a plain false result, depending
     * on postErrorIfNotSupport.
     */
    private fun failPairing() {
        stop()
        if (postErrorIfNotSupport) {
            pinListener?.onPinError(NotSupportPinException())
        } else {
            pinListener?.onPinResult(device, false)
        }
    }

    /**
     * Falls back to DEFAULT_PIN if pinIndex runs past the set.
     */
    private fun currentPin() = if (pinIndex < pinCodes.size) pinCodes.elementAt(pinIndex) else DEFAULT_PIN
    /**
     * With two pins, index 0 has more and index 1 is the last.
     */
    private fun hasMorePins() = pinIndex < pinCodes.size - 1
    internal fun tryNextPin() {
        if (hasMorePins()) {
            advanceAndRetry()
        } else {
            failPairing()
        }
    }
    private fun advanceAndRetry() {
        pinIndex++
        attemptBond()
    }

    private fun attemptBond() {
        // Set even when no device exists, so start() cannot re-enter during the retry chain.
        isPairing = true

        val d = device
        if (d == null) {
            tryNextPin()
            return
        }

        // Drops the pending timeout so each attempt has at most one timeout queued.
        handler.removeCallbacksAndMessages(null)
        if (!BluetoothPermissions.checkConnect(context)) return
        when (d.bondState) {
            BluetoothDevice.BOND_BONDED -> {
                pinListener?.onPinResult(device, true)
                isPairing = false
            }
            BluetoothDevice.BOND_NONE -> {
                try {
                    BluetoothPairing.createBond(device)
                } catch (e: Throwable) {
                    return
                }
                // The bond result arrives through the receiver or polling; the timeout moves on to
                // the next pin otherwise.
                handler.postDelayed(timeoutRunnable, PAIR_TIMEOUT_MS)
            }
            else -> {
                handler.postDelayed(timeoutRunnable, PAIR_TIMEOUT_MS)
            }
        }
    }

    fun start(pinListener: PinListener) {
        // Ignored while a pairing run is active.
        if (isPairing) return
        if (!isBluetoothEnabled) {
            ToastUtils.show("Please turn on Bluetooth")
        }
        this.pinListener = pinListener

        // getRemoteDevice throws IllegalArgumentException for a malformed address.
        device = bluetoothAdapter.getRemoteDevice(pairMac)
        if (!BluetoothPermissions.checkScan(context)) {
            ToastUtils.show("Require bluetooth permission")
            return
        }
        if (bluetoothAdapter.isDiscovering) {
            // Discovery is cancelled before bonding starts.
            bluetoothAdapter.cancelDiscovery()
        }
        registerPairingReceiver()
        startPairing()
    }

    fun stop() {
        if (!isPairing) return

        isPairing = false

        stopSubject.onComplete()
        handler.removeCallbacks(timeoutRunnable)

        pairingReceiver?.let {
            try {
                context.unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            pairingReceiver = null
        }
    }

    inner class PairingRequestReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            if (intent.action != BluetoothDevice.ACTION_PAIRING_REQUEST) return
            val d: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
            try {
                // Keeps lower-priority receivers, including the system dialog, from seeing the
                // request.
                abortBroadcast()
                if (BluetoothPairing.setPairing(d, currentPin())) {
                    startPinPolling()
                } else {
                    // set pin failed
                    tryNextPin()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                tryNextPin()
            }
        }
    }
}
