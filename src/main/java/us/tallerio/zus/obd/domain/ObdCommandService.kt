/*
 * A cold RxJava Observable that sends one OBD query and emits the single value parsed from the
 * device's reply, then completes. Every subscription builds its own ObdQueryObserver, which
 * registers with the BLE callback under the command text and does the matching. The factories pair
 * each OBDCMD entry with a reply pattern. With a null callback nothing is registered, so the
 * stream never emits.
 */
package us.tallerio.zus.obd.domain

import io.reactivex.Observable
import io.reactivex.Observer
import us.tallerio.zus.app.domain.device.ObdV2Device.ObdBleCallback
import us.tallerio.zus.obd.data.ble.OBDCMD
import java.util.regex.Pattern

class ObdCommandService(
    private val mObdBleCallback: ObdBleCallback?,
    private val mCMD: String,
    private val mCMDPre: String,
    private val mPattern: Pattern
) : Observable<String>() {

    override fun subscribeActual(observer: Observer<in String>) {
        ObdQueryObserver(
            observer,
            mObdBleCallback,
            mCMD,
            mCMDPre,
            mPattern
        ).also {
            // onSubscribe runs before ready, so the downstream already holds the disposable when
            // the listener is registered and a reply can arrive.
            observer.onSubscribe(it)
            it.ready()
        }
    }

    companion object QueryFactory {

        /**
         * A reply such as "#ATFWV$1.2\r\n" yields "1.2": the group takes the run of non-whitespace
         * characters before the CRLF, and the hardware query below works the same way.
         */
        fun createQueryFWV(mOBDBleCallback: ObdBleCallback?): ObdCommandService {
            val obdcmd = OBDCMD.ATFWV
            return ObdCommandService(
                mOBDBleCallback,
                obdcmd.cmd,
                obdcmd.cmdPre,
                Pattern.compile("#ATFWV\\$(\\S+)\r\n")
            )
        }

        fun createQueryHWV(mOBDBleCallback: ObdBleCallback?): ObdCommandService {
            val obdcmd = OBDCMD.ATHWV
            return ObdCommandService(
                mOBDBleCallback,
                obdcmd.cmd,
                obdcmd.cmdPre,
                Pattern.compile("#ATHWV\\$(\\S+)\r\n")
            )
        }

        /**
         * Sends the timestamped form of the command, and the pattern captures exactly one digit
         * after "#ATSYNC$" with no line ending required.
         */
        fun createSyncTime(mOBDBleCallback: ObdBleCallback?): ObdCommandService {
            val obdcmd = OBDCMD.ATSYNC
            return ObdCommandService(
                mOBDBleCallback,
                obdcmd.cmdWithTimestamp,
                obdcmd.cmdPre,
                Pattern.compile("#ATSYNC\\$(\\d)")
            )
        }
    }
}
