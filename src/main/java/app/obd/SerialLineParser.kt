/*
 * Reassembles raw serial chunks into complete responses. Chunks pushed by input go to a subject.
 * provide appends them to a shared buffer and emits the buffered text once it ends with the
 * terminator: the ">" prompt in OBD mode, CRLF otherwise. A debounced branch injects the
 * terminator after a quiet spell so a partial response still gets flushed.
 */
package app.obd

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import us.tallerio.db.zuslog.ZusLogger

private const val TAG = "OBD"

class SerialLineParser private constructor(private val isObd: Boolean) {

    private val dataSubject = PublishSubject.create<String>().toSerialized()
    /**
     * Shared by the stream and clearDataBuffer; every access is inside synchronized(this).
     */
    private val dataBuffer = StringBuffer()
    private val prompt = ">"
    private val lineTerminator = "\r\n"
    private val debounceSeconds = 8L
    private val timeoutSeconds = 10L

    private fun isBufferEmpty() = synchronized(this) { dataBuffer.isEmpty() }

    private fun appendAndExtract(data: String): String {
        val terminator = if (isObd) prompt else lineTerminator
        return synchronized(this) {
            dataBuffer.append(data)
            if (dataBuffer.endsWith(terminator)) {
                // Copies the text before clearing, so the next chunk starts a new response.
                dataBuffer.toString().also { dataBuffer.delete(0, dataBuffer.length) }
            } else {
                ""
            }
        }
    }

    private fun emit(data: String) {
        dataSubject.onNext(data)
    }

    private fun handleIncomingData(data: String) {
        val shouldEmits = synchronized(this) {
            dataBuffer.append(data)
            dataBuffer.endsWith(lineTerminator)
        }

        if (shouldEmits) {
            val responseStr = dataBuffer
                .toString()
                .replace(lineTerminator, "")
                .trim()
            emit(responseStr)
            clearDataBuffer()
            ZusLogger.debug(TAG, "input=$responseStr")
        }
    }

    fun clearDataBuffer() {
        synchronized(this) { dataBuffer.delete(0, dataBuffer.length) }
    }

    fun input(data: String) {
        // Only the word is stripped; the rest of the chunk is still buffered as part of the
        // response.
        emit(if (data.contains("SEARCHING")) data.replace("SEARCHING", "") else data)
    }

    fun provide(): Observable<String> {
        // After a quiet period with buffered data, push the terminator to flush the buffer
        val emitPromptObs = dataSubject
            .debounce(debounceSeconds, TimeUnit.SECONDS)
            .filter { !isBufferEmpty() }
            .map { if (isObd) prompt else lineTerminator }

        return dataSubject
            .mergeWith(emitPromptObs)
            .timeout(timeoutSeconds, TimeUnit.SECONDS)
            .map { appendAndExtract(it) }
            .filter { it.isNotEmpty() }
            .doOnNext { ZusLogger.debug(TAG, "input=$it") }
            .map { it.replace(if (isObd) prompt else lineTerminator, "").trim() }
            .doOnSubscribe { clearDataBuffer() }
    }

    companion object {
        fun obd(): SerialLineParser = SerialLineParser(true)
        fun qbd(): SerialLineParser = SerialLineParser(false)
    }
}
