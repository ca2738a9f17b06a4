/*
 * Debug terminal for the current vehicle's OBD device. Typed commands are sent raw, and every
 * string the device reports, along with each sent command, is appended to an in-memory log shown
 * in a scrolling text view. Monitoring is switched off when the screen opens, set to autoMonitor
 * on resume, and forced back on at pause. The menu clears the log, toggles autoMonitor, or opens a
 * dialog to set a new MAC. The data listener registered in initData is removed in onDestroy.
 */
package us.tallerio.zus.obd.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.github.pires.obd.commands.ObdCommand
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_obd_debug_terminal.*
import us.tallerio.util.ToastUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.app.domain.device.ObdV2Device
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.ObdVehicleMonitor
import us.tallerio.zus.app.tool.MacAddressUtils
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.obd.data.ble.ObdConnectionListener
import us.tallerio.zus.obd.data.ble.ObdMacFixHandler
import us.tallerio.zus.rx.clicks
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class ObdDebugTerminalActivity : ZusActivity(R.layout.activity_obd_debug_terminal) {

    @Inject lateinit var mCurrentVehicleProvider: CurrentVehicleProvider
    private var obdDevice: ObdV2Device? = null
    private var terminalListener: ObdConnectionListener? = null
    private var saverManager: ObdVehicleMonitor? = null
    /**
     * The monitor state applied while this screen is in the foreground; it starts false and is
     * flipped from the menu.
     */
    private var autoMonitor: Boolean = false
    /**
     * Holds the whole session's text; the view is rebuilt from it on every append, so it grows
     * until cleared.
     */
    private val terminalLog = StringBuffer()

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initData()
    }

    private fun initData() {
        // Without a current vehicle the screen stays open with obdDevice null, so Send does
        // nothing.
        val vehicle = mCurrentVehicleProvider.get() ?: return

        val deviceManager = vehicle.deviceManager
        val ezzySaverManager = vehicle.ezzySaverManager
        saverManager = ezzySaverManager
        // Monitoring goes off as soon as the manager is known; onResume then applies autoMonitor,
        // which is false at this point.
        ezzySaverManager?.setMonitorState(false)

        // A non-null generalObd of another type makes this cast throw; only null reaches the check
        // below.
        val obd = deviceManager.generalObd as ObdV2Device?
        if (obd == null) {
            ToastUtils.showLong("No OBD device")
            finish()
            return
        }
        obdDevice = obd
        // Only raw string data is logged; parsed commands and connection events are ignored.
        terminalListener = object : ObdConnectionListener {
            override fun onDataReceive(obdCommand: ObdCommand) {
            }

            override fun onConnected(obdDevice: Device) {
            }

            override fun onDataReceive(data: String) {
                appendLog(data)
            }

            override fun onDisConnected() {
            }
        }
        obd.setDataListener(terminalListener)
        // Each emitted connection state enables or disables the Send button.
        obd.behaviorConnectChanged().compose(bindToLifecycle())
            .subscribe(object : CancellableObserver<Boolean>() {
                override fun onNext(result: Boolean) {
                    send.isEnabled = result
                }
            })
    }

    private fun initView() {
        title = "OBD Debug Terminal"

        send.clicks()
            .subscribe(
                object : CancellableObserver<Any>() {
                    override fun onNext(result: Any) {
                        // Strips control characters and spaces at both ends
                        val cmd = command.text.toString().trim { it <= ' ' }
                        obdDevice?.let {
                            // Example: an input of "  ATZ " is trimmed to "ATZ", sent, and logged
                            // as "> ATZ", while blank input is neither sent nor logged.
                            if (!TextUtils.isEmpty(cmd)) {
                                it.sendCommand(cmd)
                                appendLog("> $cmd\n")
                            }
                        }
                    }
                }
            )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_debug_terminal, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_clear -> {
                terminalLog.delete(0, terminalLog.length)
                // Appending an empty string refreshes the view from the now-empty log.
                appendLog("")
            }
            R.id.action_auto_monitor -> {
                // The new state is applied at once; onResume reapplies it later, and onPause
                // overrides it with true.
                autoMonitor = !autoMonitor
                if (autoMonitor) {
                    item.setIcon(2131231286)
                } else {
                    item.setIcon(R.drawable.ic_family_timeout)
                }
                saverManager?.setMonitorState(autoMonitor)
            }
            R.id.action_set_fuck_mac -> showSetMacDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        saverManager?.setMonitorState(autoMonitor)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen turns monitoring on whatever autoMonitor holds.
        saverManager?.setMonitorState(true)
    }

    override fun onDestroy() {
        // Removes the same listener instance that initData registered, if one was created.
        terminalListener?.let { obdDevice?.removeDataListener(it) }
        super.onDestroy()
    }

    private fun appendLog(msg: String) {
        terminalLog.append(msg)
        terminal.text = terminalLog.toString()
        // Posting lets the scroll run after the view has taken the new text, so fullScroll reaches
        // the new bottom.
        nest.post {
            scrollToBottom()
        }
    }

    private fun scrollToBottom() {
        nest.fullScroll(View.FOCUS_DOWN)
    }

    private fun showSetMacDialog() {
        // Without a device or identifier no dialog is shown.
        val obdMac = obdDevice?.identifier ?: return

        DialogFactory.create(this)
            .title("Set new mac")
            .content("$obdMac => XXXXXXXXXXXX ")
            .input("FFFFFFFFFFFF", "") { _, sequence ->
                if (MacAddressUtils.isValidShortMac(sequence)) {
                    changeMac(obdMac, sequence.toString())
                } else {
                    ToastUtils.show("$obdMac is invalid !")
                }
            }
            .show()
    }

    private fun changeMac(oldMac: String, newMac: String) {
        // Both addresses go through recoverMac before reaching ObdMacFixHandler, and the result is
        // delivered through the async transformer and bound to the activity lifecycle.
        ObdMacFixHandler.getInstance().setFuckMac(MacAddressUtils.recoverMac(oldMac), MacAddressUtils.recoverMac(newMac))
            .compose(RxFactory.async<Boolean>())
            .compose(bindToLifecycle())
            .subscribe(MacChangeObserver())
    }

    /**
     * Only a true result shows a toast; false passes silently.
     */
    private class MacChangeObserver : CancellableObserver<Boolean>() {
        override fun onNext(result: Boolean) {
            if (result) {
                ToastUtils.showLong("Set Obd Mac to F……FFF Success!")
            }
        }
    }
}
