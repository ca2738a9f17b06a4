/*
 * Joins, binds to and releases a Wi-Fi network by SSID using WifiManager and ConnectivityManager,
 * with one shared instance returned by get(). connectWifi starts with whether the SSID is already
 * connected, then merges in a broadcast-driven stream of CONNECTED/DISCONNECTED events for that
 * SSID. Each false calls connectToNetwork, which finds or adds a configuration, enables it,
 * records its id and tries to bind the process to it; the Completable finishes at the first true.
 * free undoes this: it clears the binding, disables the network and re-enables whatever other
 * network the connection info names. Every SSID comparison goes through isMatchSSID, which ignores
 * quotes and surrounding whitespace.
 */
package us.tallerio.zus.app.wifi

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import com.tallerio.baseapplication.BaseApplication
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import us.tallerio.base.rx.RxVoid
import us.tallerio.util.LocationUtils
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.tool.checker.wifi.WifiCheckerHolder

class WifiConnector {

    private val wifiManager: WifiManager
    private val connectivityManager: ConnectivityManager

    /**
     * SSID to network id, written by connectToNetwork through saveNetworkId and removed by free.
     */
    private val networkIds = HashMap<String, Int>()

    /**
     * appContext is a getter with no backing field, so reading it here works even though it is
     * declared below.
     */
    init {
        wifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val appContext: Context
        get() = BaseApplication.getContext()

    fun freeError() {
    }

    private fun saveNetworkId(ssid: String, networkId: Int) {
        // addNetwork returns -1 on failure, so a failed add is never recorded.
        if (networkId != NO_NETWORK_ID) {
            networkIds.remove(ssid)
            networkIds.put(ssid, networkId)
        }
    }

    /**
     * Returns early when the current connection already names newNetworkSSID, either equal
     * ignoring case or as a substring. For example, "\"Cam\"" contains "Cam".
     */
    private fun checkConnectedSSID(wifiManager: WifiManager, newNetworkSSID: String) {
        val ssid = wifiManager.connectionInfo.ssid
        if (TextUtils.isEmpty(ssid)) return

        if (ssid.equals(newNetworkSSID, ignoreCase = true)) return
        if (ssid.contains(newNetworkSSID)) return

        matchConnectedNetwork(ssid)
    }

    private fun matchConnectedNetwork(connectionNetworkSSID: String) {
        if (TextUtils.isEmpty(connectionNetworkSSID)) return
        NWIfiMatcher.isMatch(connectionNetworkSSID)
    }

    /**
     * Returns the id of the first configured network whose SSID matches once quotes are stripped,
     * so ssid "Cam" matches config.SSID "\"Cam\"". Returns -1 without location permission or when
     * the list is null.
     */
    private fun findNetworkId(wifiManager: WifiManager, ssid: String): Int {
        if (!LocationUtils.checkPermission(ZusApplication.context)) {
            return -1
        }

        val configuredNetworks = wifiManager.configuredNetworks ?: return -1
        for (config in configuredNetworks) {
            val connectedNetworkSSID = config.SSID

            if (isMatchSSID(ssid, connectedNetworkSSID)) {
                return config.networkId
            }
        }

        return -1
    }

    private fun connectToNetwork(wifiManager: WifiManager, ssid: String, pwd: String?) {
        if (!LocationUtils.checkPermission(ZusApplication.context)) return

        val configuredNetworks = wifiManager.configuredNetworks ?: return

        var networkId = -1
        // There is no break, so when several configurations match, the last one wins.
        // findNetworkId keeps the first instead.
        for (config in configuredNetworks) {
            val connectedNetworkSSID = config.SSID

            if (isMatchSSID(connectedNetworkSSID, ssid)) {
                networkId = config.networkId
            }
        }

        if (networkId == -1) {
            // With no saved configuration, a new one is added with the SSID and key wrapped in
            // quotes, which is the form WifiConfiguration expects for text values.
            val configuration = WifiConfiguration()
            configuration.SSID = String.format("\"%s\"", ssid)
            configuration.preSharedKey = String.format("\"%s\"", pwd)
            networkId = wifiManager.addNetwork(configuration)
        }

        checkConnectedSSID(wifiManager, ssid)

        // If addNetwork failed, networkId is still -1 at this point.
        wifiManager.enableNetwork(networkId, true)
        saveNetworkId(ssid, networkId)
        // This binds only if the connection info already names ssid; otherwise onDone runs at once
        // and nothing is bound.
        bindSocketToNetwork(ssid)
    }

    private fun enableLastNetwork(wifiManager: WifiManager, lastNetworkSSID: String) {
        if (TextUtils.isEmpty(lastNetworkSSID)) return

        // lastNetworkSSID usually carries quotes from the connection info, and findNetworkId
        // strips them before comparing.
        val networkId = findNetworkId(wifiManager, lastNetworkSSID)
        if (networkId != -1) {
            wifiManager.enableNetwork(networkId, true)
        }
    }

    private fun disconnectNetwork(wifiManager: WifiManager, netId: Int) {
        if (netId == -1) return

        // disableNetwork keeps the saved configuration, unlike forgetNetwork, which also removes
        // it.
        wifiManager.disableNetwork(netId)
        wifiManager.disconnect()
    }

    private fun forgetNetwork(wifiManager: WifiManager, netId: Int) {
        if (netId == -1) return

        wifiManager.disableNetwork(netId)
        wifiManager.disconnect()
        wifiManager.removeNetwork(netId)
    }

    private fun removeNetworkId(ssid: String) {
        if (networkIds.containsKey(ssid)) {
            networkIds.remove(ssid)
        }
    }

    val currentSSID: String
        get() {
            // The platform usually returns this SSID wrapped in quotes. An empty string means
            // there is no connection info.
            val connectionInfo = wifiManager.connectionInfo ?: return ""
            return connectionInfo.ssid
        }

    /**
     * Binds the process to the Wi-Fi network when it matches the given SSID (API 23+).
     *
     * @param ssid
     * @param onDone runs once the process is bound, or at once when there is nothing to bind
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun bindSocketToNetwork(ssid: String, onDone: () -> Unit = {}) {
        // Below API 23, process binding is unavailable, so the callback runs immediately.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return onDone()

        if (!isMatchSSID(currentSSID, ssid)) {
            return onDone()
        }

        // Asks for an unrestricted Wi-Fi transport with cellular excluded, so onAvailable can only
        // deliver a Wi-Fi network.
        val builder = NetworkRequest.Builder()
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
        builder.removeTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)

        connectivityManager.requestNetwork(builder.build(), object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connectivityManager.bindProcessToNetwork(network)
                // Unregisters after the first onAvailable, so the process is bound once per call.
                // If no network ever becomes available, onDone never runs and the callback stays
                // registered.
                connectivityManager.unregisterNetworkCallback(this)
                onDone()
            }
        })
    }

    fun bindSocketToCurrentNetwork() {
        val ssid = currentSSID
        if (TextUtils.isEmpty(ssid)) return
        // Quotes are removed here, although isMatchSSID strips them anyway.
        bindSocketToNetwork(ssid.replace("\"", ""))
    }

    fun clearBindSocket() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }

        // Passing null clears the binding, and traffic follows the default network again.
        connectivityManager.bindProcessToNetwork(null)
    }

    //------------------------------------------------------------------------------------
    // 1. receive changes2 from WifiManager#NETWORK_STATE_CHANGED_ACTION broadcast receiver
    // 2. create state filter
    //------------------------------------------------------------------------------------
    fun connectWifi(ssid: String?, pwd: String?): Completable {
        // Blank or null input fails at once. Otherwise the chain waits for the first true; it
        // never completes while the broadcast stream stays silent. Example: not connected gives an
        // initial false, so connectToNetwork runs; a later CONNECTED broadcast for ssid yields
        // true about one second later, and the Completable completes.
        return if (ssid == null || ssid.isBlank() || pwd == null || pwd.isBlank()) {
            Completable.error(Exception("ssid or pwd is null"))
        } else behaviorWifiConnChanges2(ssid)
            .doOnNext { aBoolean -> connectOnDisconnect(this, ssid, pwd, aBoolean) }
            .filter { aBoolean -> aBoolean }
            .firstOrError()
            .ignoreElement()
    }

    fun free(ssid: String) {
        if (TextUtils.isEmpty(ssid)) return

        // Unbinds first, so the process is not left tied to a network that is about to drop.
        clearBindSocket()

        val netId = findNetworkId(wifiManager, ssid)
        // When findNetworkId gives -1, disconnectNetwork does nothing.
        disconnectNetwork(wifiManager, netId)
        // Right after the disconnect the connection info may still name the freed network, which
        // must not be enabled again.
        val lastSSID = currentSSID
        if (!isMatchSSID(ssid, lastSSID)) enableLastNetwork(wifiManager, lastSSID)
        removeNetworkId(ssid)
    }

    private fun behaviorWifiConnChanges2(ssid: String): Observable<Boolean> {
        // With no active network, the initial value is false without looking at the connection
        // info.
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo == null) {
            return Observable.just(false)
                .mergeWith(wifiConnChanges2(ssid))
        }

        val currentSSID = currentSSID
        // This first value comes before the debounced broadcast events and is not delayed by them.
        return Observable.just(isMatchSSID(ssid, currentSSID))
            .mergeWith(wifiConnChanges2(ssid))
    }

    private fun wifiConnChanges2(ssid: String): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Events whose connection info names another SSID are ignored. Only CONNECTED
                    // and DISCONNECTED produce values; every other state is dropped.
                    val extras = intent.extras ?: return
                    val networkInfo = extras.getParcelable<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)

                    val connectionInfo = wifiManager.connectionInfo ?: return
                    if (null == networkInfo) {
                        return
                    }

                    val ssidOfConnection = connectionInfo.ssid
                    if (!isMatchSSID(ssid, ssidOfConnection)) {
                        return
                    }

                    if (emitter.isDisposed) {
                        return
                    }

                    val state = networkInfo.state
                    if (state === NetworkInfo.State.CONNECTED) {
                        emitter.onNext(true)
                    } else if (state === NetworkInfo.State.DISCONNECTED) {
                        emitter.onNext(false)
                    }
                }
            }

            appContext.registerReceiver(receiver, createWifiStateFilter())
            // The receiver is unregistered when the subscriber disposes. unregisterWifiReceiver
            // swallows any error, such as a receiver that is already gone.
            emitter.setDisposable(Disposables.fromAction { unregisterWifiReceiver(this@WifiConnector, receiver) })

        }.distinctUntilChanged().debounce(1, TimeUnit.SECONDS)
    }

    private fun createWifiStateFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        return intentFilter
    }

    /**
     * Builds a text report for diagnostics. The ping blocks the calling thread until the process
     * exits, and its exit code (0 when replies came back) is appended.
     */
    fun getNetworkInfo(): String {
        val info = StringBuilder()

        //判断是否可以连接网络
        val runtime = Runtime.getRuntime()
        try {
            val result = runtime.exec("ping -c 3 www.google.com").waitFor()

            info.append("ping google.com Process:").append(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //判断网络类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The capabilities can be null when there is no active network; it is then appended as
            // "null".
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            info.append("\nNetworkCapabilities: ").append(networkCapabilities)
        }

        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isAvailable) {
            // Appends the numeric ConnectivityManager type constant, not its name.
            info.append("\nCurrent Network type: ").append(networkInfo.type)
            // 返回值为 int（例如：ConnectivityManager.TYPE_MOBILE;ConnectivityManager.TYPE_WIFI;ConnectivityManager.TYPE_WIMAX;ConnectivityManager.TYPE_ETHERNET;ConnectivityManager.TYPE_BLUETOOTH;）
            // getTypeName()： 返回值为 String 类型 （例如：WIFI;MOBILE;）
        }

        return info.toString()
    }

    val ipAddress: String
        get() = IpAddressUtil.getWifiIpAddress(wifiManager)

    val macAddress: String
        get() = MacAddressUtil.getMacAddress(wifiManager)

    val routerMacAddress: String?
        get() = MacAddressUtil.getRouterMacAddress(wifiManager)

    fun updateWifiConnected(ssid: String) {
        matchConnectedNetwork(ssid)
    }

    /**
     * Duplicate SSIDs are dropped before mapping, but equal booleans for different SSIDs still
     * pass through.
     */
    fun watchWifiMatchSSID(connectSSID: String?): Observable<Boolean> {
        return WifiCheckerHolder.get()
            .watchWifiChanged()
            .distinctUntilChanged()
            .map { newSSID -> isSameSSID(connectSSID, newSSID) }
    }

    /**
     * Unlike watchWifiMatchSSID, this also drops repeated booleans and delays each one by one
     * second.
     */
    fun watchWifiWithMatcher(matcher: WifiMatcher): Observable<Boolean> {
        return WifiCheckerHolder.get()
            .watchWifiChanged()
            .distinctUntilChanged()
            .map { ssid -> matchesSSID(matcher, ssid) }
            .distinctUntilChanged()
            .delay(1, TimeUnit.SECONDS)
    }

    /**
     * Emits at most one item and never completes by itself. If ssid is not the current network, it
     * emits at once without binding. doFinally clears the binding on dispose, error or completion.
     */
    fun hackWifiOnlyTransferData(ssid: String?): Observable<RxVoid> {
        return if (ssid == null) {
            Observable.error(Exception("ssid is null"))
        } else Observable.create<RxVoid> { emitter ->
            // Emits once the process is bound, so the caller's traffic goes over the Wi-Fi.
            bindSocketToNetwork(ssid) {
                if (!emitter.isDisposed) {
                    emitter.onNext(RxVoid.INSTANCE)
                }
            }
        }.doFinally { clearBindSocket() }
    }

    object SingletonHolder {
        /**
         * Created the first time SingletonHolder is accessed. It is a var, so it can be replaced.
         */
        var mWifiConnector = WifiConnector()
    }

    companion object {
        /**
         * Same value as the -1 literals used for a missing network id elsewhere in the class.
         */
        private val NO_NETWORK_ID = -1

        @JvmStatic
        fun get(): WifiConnector {
            return SingletonHolder.mWifiConnector
        }

        private fun connectOnDisconnect(self: WifiConnector, ssid: String, pwd: String?, isConnected: Boolean) {
            // Only a disconnected or not-yet-matching state starts a connection attempt; true
            // passes on to the filter in connectWifi.
            if (!isConnected) {
                self.connectToNetwork(self.wifiManager, ssid, pwd)
            }
        }

        private fun unregisterWifiReceiver(self: WifiConnector, receiver: BroadcastReceiver) {
            try {
                self.appContext.unregisterReceiver(receiver)
            } catch (ignored: Throwable) {
            }

        }

        private fun isSameSSID(ssid: String?, newSSID: String): Boolean {
            return isMatchSSID(ssid, newSSID)
        }

        private fun matchesSSID(matcher: WifiMatcher, ssid: String): Boolean {
            return matcher.isMatch(ssid)
        }

        /**
         * Strips every quote, trims characters up to the space, then compares with case
         * sensitivity. For example, "\"Cam \"" and "Cam" both become "Cam" and match. A blank side
         * always gives false.
         */
        fun isMatchSSID(leftSSID: String?, rightSSID: String): Boolean {
            // leftSSID maybe null
            return if (leftSSID == null || leftSSID.isBlank() || rightSSID.isBlank()) {
                false
            } else leftSSID.replace("\"", "").trim { it <= ' ' } == rightSSID.replace("\"", "").trim { it <= ' ' }
        }
    }
}
