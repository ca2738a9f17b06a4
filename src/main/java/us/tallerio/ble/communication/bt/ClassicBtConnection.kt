/*
 * Keeps a classic Bluetooth RFCOMM link to one device address alive and exposes it through the BLE
 * client interface. connect() puts the instance in a shared per-address map. tryConnect then
 * checks pairing, adapter state and scanning before it creates a socket and launches a coroutine
 * on a single-thread dispatcher, where the socket's connect() blocks. If that first attempt fails,
 * it retries once with a channel-1 socket obtained by reflection. Results are posted to a
 * main-looper handler, which updates the connected flag, notifies callbacks and schedules
 * reconnects after 1 s, 3 s or a backoff interval. Adapter-state broadcasts, ACL broadcasts and
 * foreground changes all feed that same reset-and-reconnect path, and free() tears everything
 * down.
 */
package us.tallerio.ble.communication.bt

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.github.pires.obd.commands.ObdCommand
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permission.BluetoothPermissions
import timber.log.Timber
import us.tallerio.ble.communication.base.BleCallback
import us.tallerio.ble.communication.base.NoOpBleClient
import us.tallerio.ble.communication.ble.BleCallbackManager
import us.tallerio.ble.communication.bt.domain.BtPinEnsurer
import us.tallerio.ble.communication.bt.domain.IntervalBackoff
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.rxjava.observer.CancellableObserver

/**
 * Receivers, callbacks, the pin ensurer and the foreground subscription are set up only when the
 * address passes the adapter's format check; otherwise bleCallbacks and pinEnsurer stay null.
 */
class ClassicBtConnection(
    private val context: Context,
    private val address: String,
    appForegroundSource: Observable<Boolean>
) : NoOpBleClient() {

    // region internal states ----------------------------------------------------------------------
    companion object {

        /**
         * Holds the one instance per address that may connect; a newer instance registered for the
         * same address replaces an older one, whose isTracked() checks then fail.
         */
        private val activeConnections = ConcurrentHashMap<String /* address */, ClassicBtConnection>()
    }

    private val adapter: BluetoothAdapter by lazy { BluetoothAdapter.getDefaultAdapter() }
    private val stopSubject = PublishSubject.create<Any>()
    /**
     * Messages posted from the connect coroutine and from the reconnect schedulers are handled
     * here on the main thread.
     */
    private val handler = ConnectHandler(Looper.getMainLooper())

    @Volatile private var connecting = false
    @Volatile private var connected = false
    /**
     * Set only by free(); the post and schedule methods check it so that no new handler messages
     * are queued after teardown.
     */
    @Volatile private var released = false
    /**
     * Mirrors whether this instance was put into activeConnections by setRegistered.
     */
    private var registered = false
    private var bleCallbacks: BleCallbackManager? = null
    private var remoteDevice: BluetoothDevice? = null
    private var socket: BluetoothSocket? = null
    private var connectJob: Job? = null
    private var dataThread: SocketReaderThread? = null
    /**
     * Read only in onConnectFailed, where it chooses between scheduling another attempt and
     * posting a disconnect.
     */
    @Volatile private var autoReconnect = true

    // state control
    @Volatile private var appInForeground = true
    /**
     * speedUp() runs on return to foreground, on adapter on and on a successful connection;
     * getIntervalTime() supplies the delay for interval reconnects.
     */
    private val speedController = IntervalBackoff()
    /**
     * The blocking socket connect runs on this single thread, so connect jobs never run in
     * parallel; free() closes it.
     */
    private var dispatcher: ExecutorCoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    // peripheral states
    private var pinEnsurer: BtPinEnsurer? = null
    private val stateReceiver by lazy { AdapterStateReceiver(this) }
    private val aclReceiver by lazy { AclStateReceiver(this) }

    init {
        try {
            if (BluetoothAdapter.checkBluetoothAddress(address)) {
                bleCallbacks = BleCallbackManager()
                registerStateReceiver()
                registerAclReceiver()
                subscribeForeground(appForegroundSource)
                pinEnsurer = BtPinEnsurer(context, address)
                // Once the pin ensurer reports completion, tryConnect runs again through all of
                // its usual gates.
                pinEnsurer?.setEnsureListener { tryConnect() }
            }
        } catch (e: IllegalArgumentException) {
            // invalid bt address
        }
    }

    private fun registerAclReceiver() {
        // Registered on the application context, so the receiver is not bound to a shorter-lived
        // component; AclStateReceiver filters by address and acts only on disconnect.
        IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED)
            .also {
                it.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
                it.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED)
            }
            .run {
                context.applicationContext.registerReceiver(aclReceiver, this)
            }
    }

    private fun setRegistered(value: Boolean) {
        // have registered or unregistered
        if (registered == value) {
            // Repeated calls with the same value leave the map untouched.
            return
        }
        registered = value
        if (registered) {
            // must record connection before try connect
            activeConnections[address] = this@ClassicBtConnection
        } else {
            // The two-argument remove deletes the entry only while it still points at this
            // instance, so untracking an older instance never removes a newer one.
            activeConnections.remove(address, this@ClassicBtConnection)
        }
    }

    private fun startClassicConnect() {
        if (!isTracked()) {
            return
        }

        // loosely avoid race condition
        if (connecting) {
            return
        }

        connecting = true
        connectSecure()
    }

    private fun cancelDiscoveryIfNeeded() {
        // Discovery is cancelled before connecting, except while ScanState reports an app scan,
        // while the adapter is off, or when scan permission is missing.
        if (isAdapterUnavailable) {
            return
        }
        if (ScanState.isScanning) {
            return
        }
        // missing scan permission
        if (!BluetoothPermissions.checkScan(context)) {
            return
        }

        if (adapter.isDiscovering) {
            adapter.cancelDiscovery()
        }
    }

    // endregion internal states ------------------------------------------------------------------

    // region connectJob -----------------------------------------------------------------------

    private fun launchConnectJob(firstTry: Boolean) {
        // Cancelling first keeps at most one connect job referenced; resetConnection cancels the
        // same reference.
        connectJob?.cancel()
        connectJob = GlobalScope.launch(dispatcher) {
            if (!isTracked()) {
                return@launch
            }
            // The fallback attempt waits 1 s before connecting; the first attempt connects
            // immediately.
            if (!firstTry) {
                delay(1000)
            }
            try {
                cancelDiscoveryIfNeeded()
                if (BluetoothPermissions.checkConnect(context)) {
                    // Blocks this dispatcher thread until the link is up or an exception is
                    // thrown.
                    socket?.connect()
                }
                ZusLogger.bt("classic BluetoothSocket connect may success. address=$address")
                // Success goes through the handler, so onSocketConnected and its callbacks run on
                // the main thread.
                postConnected()
            } catch (e: Exception) {
                ZusLogger.bt("classic BluetoothSocket connect failed.address=$address Exception=${e.message}")
                closeSocket()
                // Failure trace: the secure socket fails, is closed, and 2 s pass; the fallback
                // socket then waits 1 s and connects; if that fails too, another 2 s pass before
                // onConnectFailed schedules a backoff reconnect.
                delay(2000)

                if (firstTry) {
                    connectWithFallback()
                } else {
                    onConnectFailed()
                }
            }
        }
    }

    // endregion -----------------------------------------------------------------------------------

    // region foreground state ---------------------------------------------------------------------

    private fun subscribeForeground(appForegroundSource: Observable<Boolean>) {
        // takeUntil ends the subscription when free() emits on stopSubject; every later value
        // updates appInForeground, but only a return to foreground while idle, not pairing, and
        // still tracked forces a reset and an immediate restart.
        appForegroundSource
            .takeUntil(stopSubject.serialize())
            .skip(1) // skip first subscribe
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { isForeground -> onForegroundChanged(isForeground) }
            .filter { isForeground -> canAutoConnect(isForeground) }
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onNext(t: Boolean) {
                    // Speeding up before the restart makes any later interval retry use the faster
                    // interval.
                    speedController.speedUp()
                    resetConnection()
                    onSocketDisconnected()
                    restartConnect()
                }
            })
    }

    private fun onForegroundChanged(isForeground: Boolean) {
        Timber.i("classic bluetooth - app foreground=%s, device isConnected=%s", isForeground, isConnected())
        appInForeground = isForeground
    }

    private fun canAutoConnect(newForeground: Boolean): Boolean {
        // True only when the app just came to the foreground, no link or attempt is active, no pin
        // ensuring is running, and this instance is tracked.
        return newForeground && !isConnected() && !connecting && pinEnsurer?.isEnsuring() != true && isTracked()
    }

    // endregion foreground state ------------------------------------------------------------------

    // region thread control -----------------------------------------------------------------------

    private fun interruptDataThread() {
        // Used before starting a new reader; interrupt() is sent to a live thread, and the field
        // is cleared either way.
        val t = dataThread
        if (t != null && t.isAlive) {
            Timber.i("nbt notify data thread interrupt by self")
            t.interrupt()
        }
        dataThread = null
    }

    private fun stopDataThread() {
        // Used during resets; stopThread() is called on a live reader, and the field is cleared
        // either way.
        val t = dataThread
        if (t != null && t.isAlive) {
            t.stopThread()
        }
        dataThread = null
    }
    // endregion thread control --------------------------------------------------------------------

    // region reconnect and try connection ---------------------------------------------------------

    private fun closeSocket() {
        // Close errors are swallowed, and the field is cleared afterwards, so command and reader
        // paths see no socket.
        val s = socket ?: return
        try {
            s.close()
        } catch (ignore: Exception) {
        }
        try {
            s.close()
        } catch (ignore: Exception) {
        }
        try {
            s.close()
        } catch (ignore: IOException) {
        }
        socket = null
    }

    private fun scheduleReconnect() {
        // A fixed 3 s delay, used after onBonded re-arms the pin ensurer.
        handler.sendEmptyMessageDelayed(ConnectState.RECONNECT.ordinal, 3000)
    }

    // fallback: create the RFCOMM socket on channel 1 through reflection
    @Synchronized
    private fun connectWithFallback() {

        // Runs from connectSecure when socket creation fails, and from the first job after its
        // connect fails.
        val device = remoteDevice ?: return

        try {
            // createRfcommSocket is not public API and is reached through reflection; a missing
            // method or a failed invoke lands in the catch and counts as a failed attempt.
            val m = device.javaClass.getMethod("createRfcommSocket", Integer.TYPE)
            val socketFallback = m.invoke(device, 1) as BluetoothSocket

            ZusLogger.bt("get BluetoothSocket 反射. socketFallback=$socketFallback")

            socket = socketFallback

            // firstTry=false makes a second failure go to onConnectFailed instead of returning
            // here.
            launchConnectJob(firstTry = false)
        } catch (e: Exception) {
            closeSocket()
            onConnectFailed()
        }
    }

    /**
     * Creates the secure socket and starts the first connect job; when socket creation throws, it
     * goes straight to the fallback without the 2 s pause.
     */
    @Synchronized
    private fun connectSecure() {
        val device = remoteDevice ?: return

        try {
            if (!BluetoothPermissions.checkConnect(context)) {
                // Clearing connecting here lets a later tryConnect try again once permission is
                // granted.
                connecting = false
                return
            }

            // Connects by looking up a fixed service-record UUID on the remote device.
            socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))

            ZusLogger.bt("createRfcommSocketToServiceRecord. socket=$socket")

            launchConnectJob(firstTry = true)
        } catch (e: Exception) {
            ZusLogger.bt("createRfcommSocketToServiceRecord. Exception=${e.message}")
            connectWithFallback()
        }
    }

    /**
     * The job and the reader are stopped and connecting is cleared unconditionally; the socket is
     * closed only when the device is resolved and the adapter is on, which is why the STATE_OFF
     * handler also calls closeSocket.
     */
    internal fun resetConnection() {
        connectJob?.cancel()
        stopDataThread()
        connecting = false
        if (remoteDevice == null) return
        if (isAdapterUnavailable) { return }
        if (remoteDevice == null) return
        if (socket == null) return
        closeSocket()
    }

    private fun postConnected() {
        if (released) {
            return
        }
        // The ordinal is matched in ConnectHandler.handleMessage.
        handler.sendEmptyMessage(ConnectState.CONNECTED.ordinal)
    }

    private fun postDisconnected() {
        if (released) {
            return
        }
        handler.sendEmptyMessage(ConnectState.DISCONNECTED.ordinal)
    }

    internal fun onConnectFailed() {
        // With auto-reconnect, each failure schedules a RECONNECT after the backoff interval; that
        // handler message resets state and calls restartConnect.
        if (autoReconnect) {
            scheduleIntervalReconnect()
        } else {
            postDisconnected()
        }
    }

    private fun scheduleShortReconnect() {
        if (released) {
            // race condition about released
            return
        }
        // A 1 s retry used while ScanState reports scanning.
        handler.sendEmptyMessageDelayed(ConnectState.RECONNECT.ordinal, 1000)
    }

    private fun scheduleIntervalReconnect() {
        if (released) {
            // race condition about released
            return
        }
        handler.sendEmptyMessageDelayed(ConnectState.RECONNECT.ordinal, speedController.getIntervalTime())
    }

    /**
     * Acts only when the pin ensurer says a pin could be ensured; it marks ensuring available and
     * reconnects after 3 s.
     */
    @Synchronized
    internal fun onBonded() {
        if (pinEnsurer?.couldEnsurePin() == true) {
            pinEnsurer?.setEnsureAvailable()
            scheduleReconnect()
        }
    }

    private val isWaitingForPair: Boolean
        get() = (!appInForeground) && pinEnsurer?.hasPaired() != true

    private val isAdapterUnavailable: Boolean
        get() = adapter.state != BluetoothAdapter.STATE_ON || !adapter.isEnabled

    /**
     * Membership is checked by value, so an instance that was replaced or untracked for its
     * address reports false.
     */
    private fun isTracked() = activeConnections.containsValue(this)

    /**
     * The early return makes onConnected fire once per transition even if CONNECTED is posted
     * twice.
     */
    @Synchronized
    private fun onSocketConnected() {
        if (isConnected()) return
        speedController.speedUp()
        connecting = false
        connected = true
        bleCallbacks?.onConnected(address)
    }

    /**
     * Mirrors onSocketConnected, so onDisconnected fires only when a connected link is dropped;
     * resets and reconnect paths call it freely.
     */
    @Synchronized
    internal fun onSocketDisconnected() {
        if (!isConnected()) return
        connecting = false
        connected = false
        bleCallbacks?.onDisconnected(address)
    }

    /**
     * Gates run in this order: tracked, waiting for pair, device lookup, pin ensuring, then
     * released, adapter, already connected and scanning, before startClassicConnect.
     */
    private fun tryConnect() {

        if (!isTracked()) {
            return
        }

        if (isWaitingForPair) {
            scheduleIntervalReconnect()
            return
        }

        try {
            // A malformed address throws here, and remoteDevice keeps its previous value, so
            // connectSecure returns early if it is still null.
            remoteDevice = adapter.getRemoteDevice(address)
        } catch (ignore: IllegalArgumentException) {
        }

        // Pin ensuring takes precedence; its listener calls tryConnect again when it finishes.
        if (pinEnsurer?.needEnsurePinFirst() == true) {
            pinEnsurer?.startEnsurePin()
        } else {
            if (released) return
            if (isAdapterUnavailable) return
            if (isConnected()) return

            // 如果正在 scan，short re-connect
            if (ScanState.isScanning) {
                scheduleShortReconnect()
                return
            }

            startClassicConnect()
        }
    }

    /**
     * Skipped while an attempt is running; otherwise it re-arms the pin ensurer if it can, then
     * runs the full tryConnect path.
     */
    @Synchronized
    private fun restartConnect() {
        if (connecting) return
        if (pinEnsurer?.couldEnsurePin() == true) {
            pinEnsurer?.setEnsureAvailable()
        }
        tryConnect()
    }

    // register
    private fun registerStateReceiver() {
        // Adapter on/off broadcasts are delivered to AdapterStateReceiver through the application
        // context.
        context.applicationContext
            .registerReceiver(stateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }
// endregion try connection --------------------------------------------------------------------

    // region methods ------------------------------------------------------------------------------
    @Synchronized
    override fun addBluetoothCallback(bleCallback: BleCallback?) {
        // Has no effect when the address was invalid, because bleCallbacks is then null.
        bleCallbacks?.addBleCallback(bleCallback)
    }

    @Synchronized
    override fun connect() {
        // Registration has to come first, since tryConnect and the connect job both return early
        // for untracked instances.
        setRegistered(true)
        tryConnect()
    }

    override fun disconnect() {
        // Untracking first makes later tryConnect calls, such as one from a pending RECONNECT,
        // stop at the isTracked check.
        setRegistered(false)
        resetConnection()
    }

    /**
     * Receivers and callbacks are left untouched if the address was invalid.
     */
    override fun free() {
        // Teardown order: untrack, close the dispatcher, stop the foreground stream, unregister
        // both receivers, drop queued messages, free the pin ensurer, and mark released; then
        // reset and report the disconnect before clearing callbacks, so listeners still receive a
        // final onDisconnected.
        setRegistered(false)
        dispatcher.close()
        if (bleCallbacks == null) {
            return
        }

        stopSubject.onNext(Any())

        context.applicationContext.unregisterReceiver(stateReceiver)
        context.applicationContext.unregisterReceiver(aclReceiver)

        // A null token removes every pending message, including scheduled RECONNECTs.
        handler.removeCallbacksAndMessages(null)

        pinEnsurer?.free()

        released = true

        resetConnection()
        onSocketDisconnected()
        bleCallbacks?.clear()
    }

    @Synchronized
    override fun isConnected(): Boolean {
        return connected
    }

    /**
     * Starts a reader thread on the current socket, interrupting any earlier reader first; without
     * a socket or callbacks, no reader is started.
     */
    override fun notification() {

        if (remoteDevice == null) {
            return
        }

        interruptDataThread()

        val s = socket ?: return
        val callbacks = bleCallbacks ?: return

        val t = SocketReaderThread(s, callbacks)
        t.start()
        dataThread = t
    }

    @Synchronized
    override fun removeBluetoothCallback(bleCallback: BleCallback?) {
        bleCallbacks?.removeBleCallback(bleCallback)
    }

    /**
     * Returns an empty string when there is no device, the adapter is off or the link is down;
     * otherwise the PID exchange runs synchronously on the caller's thread over the socket
     * streams.
     */
    override fun runCommand(pid: String): String {

        if (remoteDevice == null) {
            return ""
        }

        if (isAdapterUnavailable) {
            return ""
        }

        if (!isConnected()) {
            return ""
        }

        return ObdPidClient.run(socket?.inputStream, socket?.outputStream, pid)
    }

    /**
     * Writes go through the reader thread, so nothing is sent until notification() has started
     * one.
     */
    override fun write(data: ByteArray) {
        if (remoteDevice == null) {
            return
        }
        dataThread?.write(data)
    }

    /**
     * Uses the same gates as the PID variant, then runs the command directly on the socket's input
     * and output streams on the caller's thread.
     */
    override fun runCommand(obdCommand: ObdCommand) {

        if (remoteDevice == null) {
            return
        }

        if (isAdapterUnavailable) {
            return
        }

        if (!isConnected()) {
            return
        }

        socket?.run { obdCommand.run(inputStream, outputStream) }
    }

    // endregion methods ---------------------------------------------------------------------------

    inner class ConnectHandler(looper: Looper) : Handler(looper) {
        /**
         * Dispatch is by enum ordinal; RECONNECT does a full reset, reports the disconnect and
         * restarts, and any other value is ignored.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when {
                msg.what == ConnectState.CONNECTED.ordinal -> onSocketConnected()
                msg.what == ConnectState.DISCONNECTED.ordinal -> {
                    resetConnection()
                    onSocketDisconnected()
                }
                msg.what == ConnectState.RECONNECT.ordinal -> {
                    resetConnection()
                    onSocketDisconnected()
                    restartConnect()
                }
            }
        }
    }

    /**
     * Reacts only to the final ON and OFF states; a missing extra reads as -1 and matches neither.
     */
    private class AdapterStateReceiver(private val connection: ClassicBtConnection) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent ?: return
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
            when (state) {
                BluetoothAdapter.STATE_ON -> {
                    if (connection.connecting) return
                    if (connection.isConnected()) return
                    connection.speedController.speedUp()
                    // Goes through onBonded, so turning the adapter on reconnects only when the
                    // pin ensurer can ensure a pin.
                    connection.onBonded()
                }

                // The == false check also skips this branch when there is no pin ensurer;
                // closeSocket is needed because resetConnection leaves the socket open while the
                // adapter is unavailable.
                BluetoothAdapter.STATE_OFF -> if (connection.pinEnsurer?.isEnsuring() == false) {
                    connection.resetConnection()
                    connection.onSocketDisconnected()
                    connection.closeSocket()
                }
            }
        }
    }

    /**
     * ACL broadcasts arrive for every device and are filtered by an exact string match on the
     * address; connect and disconnect-request actions are only logged.
     */
    private class AclStateReceiver(private val connection: ClassicBtConnection) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                return
            }
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            if (device?.address != connection.address) {
                return
            }

            ZusLogger.bt("BTConnectionReceiver action=" + intent.action)
            when (intent.action) {
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    if (connection.pinEnsurer?.isEnsuring() == true) {
                        return
                    }
                    if (connection.isConnected()) {
                        connection.resetConnection()
                        connection.onSocketDisconnected()
                        // Treating the drop as a failed attempt either schedules a backoff
                        // reconnect or posts a disconnect, depending on autoReconnect.
                        connection.onConnectFailed()
                    }
                }
            }
        }
    }
}
