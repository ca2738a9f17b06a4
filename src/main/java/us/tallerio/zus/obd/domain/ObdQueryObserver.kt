/*
 * Per-subscription bridge between BLE text replies and an RxJava observer. ready registers it with
 * the callback, keyed by the command. onDataReceived ignores lines that lack the expected prefix
 * or a pattern match, so unrelated traffic leaves it waiting. On the first match it emits the
 * captured group, completes and unregisters itself, which dispose also does.
 */
package us.tallerio.zus.obd.domain

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import us.tallerio.zus.app.domain.device.ObdV2Device.ObdBleCallback
import java.util.regex.Pattern

internal class ObdQueryObserver(
    private val mObserver: Observer<in String>,
    private val mOBDBleCallback: ObdBleCallback?,
    private val mCMD: String,
    private val mCMDPre: String,
    private val mPattern: Pattern
) : Disposable, ObdDataListener {

    override fun isDisposed(): Boolean = false

    override fun dispose() {
        mOBDBleCallback?.removeQueryOBDListener(this)
    }

    override fun getTag(): String = mCMD

    override fun onDataReceived(data: String) {
        if (data.startsWith(mCMDPre) && !isDisposed) {
            val matcher = mPattern.matcher(data)
            // groupCount counts the capture groups in the pattern, not the matches, so this checks
            // that the pattern has exactly one group.
            if (matcher.find() && matcher.groupCount() == 1) {
                matcher.group(1)?.let { mObserver.onNext(it) }
                mObserver.onComplete()
                dispose()
            }
        }
    }

    fun ready() {
        if (!isDisposed) {
            mOBDBleCallback?.setQueryOBDListener(this, mCMD)
        }
    }
}
