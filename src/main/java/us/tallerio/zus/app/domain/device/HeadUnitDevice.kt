/*
 * Tracks a Bluetooth head unit identified by a MAC recovered from the stored identifier.
 * onCreateDevice registers an application-wide receiver for ACL connect and disconnect broadcasts
 * and, if a HEADSET or A2DP profile is already connected, asks the adapter for that profile's
 * proxy to see whether this head unit is among its connected devices. Both paths feed
 * onConnectionStateChanged with 1001 or 1002, which stores the state, publishes it on
 * connectionSubject and runs the post-connect or post-disconnect hook. onDestroyDevice unregisters
 * the receiver, so create and destroy must be called in pairs.
 */
package us.tallerio.zus.app.domain.device

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import permission.BluetoothPermissions
import us.tallerio.db.model.DeviceDO
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.tool.MacAddressUtils
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory

class HeadUnitDevice(deviceType: DeviceType, private val device: DeviceDO) : AbstractDevice2(deviceType, device) {
    /**
     * Keeps the constructor's type so the overridden deviceType getter can return it.
     */
    private val deviceType2 = deviceType

    /**
     * Computed on first use; the receiver and the profile listener compare device addresses
     * against it with exact, case-sensitive string equality.
     */
    private val macAddress: String by lazy {
        MacAddressUtils.recoverMac(device.identifier)
    }

    private val aclReceiver: BroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val action = intent?.action
                val bluetoothDevice: BluetoothDevice? = intent?.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)

                // Broadcasts about other devices, or with no device extra, give a different
                // address and are ignored.
                if (macAddress != bluetoothDevice?.address) {
                    return
                }

                // 1001: connected, 1002: disconnected
                onConnectionStateChanged(
                    if (action == BluetoothDevice.ACTION_ACL_CONNECTED) 1001 else 1002
                )
            }
        }
    }

    override val deviceCategory: DeviceCategory get() {
        return DeviceCategory.HEAD_UNIT
    }

    override val deviceType: DeviceType get() {
        return deviceType2
    }

    override fun onCreateDevice() {
        // register receiver
        val application = ZusApplication.getContext()
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        // Registered on the application context, so it stays registered until onDestroyDevice
        // unregisters it.
        application.registerReceiver(aclReceiver, filter)

        // Covers a head unit already connected when the device is created, since the receiver only
        // sees later ACL changes.
        connectToProfileProxy(ZusApplication.getContext())
    }

    override fun onDestroyDevice() {
        ZusApplication.getContext().unregisterReceiver(aclReceiver)
    }

    fun getDevice(): DeviceDO {
        return device
    }

    internal fun getMacAddress(): String {
        return macAddress
    }

    /**
     * The state is stored before connectionSubject subscribers hear of it, so they read the new
     * value; any value other than 1001 is handled as a disconnect.
     */
    internal fun onConnectionStateChanged(state: Int) {
        setConnectionState(state)
        connectionSubject().onNext(state)

        if (state == 1001) {
            onPostConnected(macAddress)
        } else {
            onPostDisconnected(macAddress)
        }
    }

    /**
     * connect to profile proxy
     */
    @Suppress("NAME_SHADOWING")
    private fun connectToProfileProxy(context: Context) {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val adapter = bluetoothManager.adapter
        val profile: Int? = when {
            // a connected HEADSET profile first, then A2DP
            BluetoothProfile.STATE_CONNECTED == adapter.getProfileConnectionState(BluetoothProfile.HEADSET) -> {
                BluetoothProfile.HEADSET
            }
            BluetoothProfile.STATE_CONNECTED == adapter.getProfileConnectionState(BluetoothProfile.A2DP) -> {
                BluetoothProfile.A2DP
            }
            else -> {
                null
            }
        }

        // no profile is connected
        if (profile == null) return

        // The proxy arrives asynchronously and is closed on every exit path; without connect
        // permission nothing is reported, and when the head unit is not connected on that profile
        // no state change is made at all.
        adapter.getProfileProxy(context, object : BluetoothProfile.ServiceListener {
            override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
                if (!BluetoothPermissions.checkConnect(context)) {
                    adapter.closeProfileProxy(profile, proxy)
                    return
                }
                // A null proxy, a null list or no matching address all fall into the run block,
                // which closes the proxy and returns from onServiceConnected.
                val connectedDevice: BluetoothDevice = proxy?.connectedDevices?.let {
                    it.find { it.address == macAddress }
                } ?: run {
                    adapter.closeProfileProxy(profile, proxy)
                    return
                }

                onConnectionStateChanged(1001)
                adapter.closeProfileProxy(profile, proxy)
            }

            override fun onServiceDisconnected(profile: Int) = Unit
        }, profile)
    }
}
