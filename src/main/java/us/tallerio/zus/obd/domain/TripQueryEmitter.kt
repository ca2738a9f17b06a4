/*
 * Collects the multi-part reply to a trip-listing query into one List<TripOffline> for a
 * SingleObserver. Each chunk is appended to a shared buffer, and the whole buffer is reparsed
 * every time. The header gives the expected trip count, and every ";a+b+c" triple becomes an
 * entry. When the entry count equals the header count, the list is delivered once, the buffer is
 * cleared and the listener is removed.
 */
package us.tallerio.zus.obd.domain

import app.trip.TripOffline
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import timber.log.Timber
import us.tallerio.zus.app.domain.device.ObdV2Device.ObdBleCallback
import java.util.regex.Pattern

internal class TripQueryEmitter(
    private val mObserver: SingleObserver<in List<TripOffline>>,
    private val mObdBleCallback: ObdBleCallback?,
    private val mCMD: String
) : Disposable, ObdDataListener {

    private val tripPattern: Pattern = Pattern.compile("#ATML\\$(\\d+);")
    private val lengthPattern: Pattern = Pattern.compile(";(\\d+)\\+(\\d+)\\+(\\d+)")

    private val buffer: StringBuilder = StringBuilder()

    override fun isDisposed(): Boolean = false

    override fun dispose() {
        mObdBleCallback?.removeQueryOBDListener(this)
    }

    override fun onDataReceived(data: String) {
        buffer.append(data)
        parseBuffer()
    }

    override fun getTag(): String = "queryTrip"

    // Emits once the number of parsed trip entries matches the count announced in the header.
    private fun parseBuffer() {
        // A buffer that does not begin with "#ATML$" is discarded whole, including the chunk just
        // added, so a listing only builds up when its first chunk starts with the header.
        if (buffer.indexOf(tripPrefix) != 0) {
            buffer.delete(0, buffer.length)
        }

        if (!isDisposed) {
            val tripText = buffer.toString()
            Timber.d(tripText)
            val m1 = tripPattern.matcher(tripText)
            if (m1.find()) {
                // A count too large for Int gives null, which never equals result.size, so such a
                // reply is never delivered.
                val tripCount = m1.group(1)?.toIntOrNull()
                val m2 = lengthPattern.matcher(tripText)
                val result = arrayListOf<TripOffline>()
                // Example: "#ATML$2;1+2+3;4+5+6" has a header count of 2, and the triple pattern
                // matches ";1+2+3" (reusing the header's semicolon) and ";4+5+6", giving two
                // entries and a success; "#ATML$0;" succeeds with an empty list.
                while (m2.find()) {
                    if (m2.groupCount() == 3) {
                        result.add(TripOffline.create(m2.group(1), m2.group(2), m2.group(3)))
                    }
                }
                if (result.size == tripCount) {
                    buffer.delete(0, buffer.length)
                    mObserver.onSuccess(result)
                    dispose()
                }
            }
        }
    }

    fun ready() {
        if (!isDisposed) {
            mObdBleCallback?.setQueryOBDListener(this, mCMD)
        }
    }

    companion object {
        private const val tripPrefix = "#ATML$"
    }
}
