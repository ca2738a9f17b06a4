/*
 * Runs a fixed initialization exchange with the adapter and reports success as a single
 * ObdInitResult. Each subscriber gets a QbdInitProcessor, which subscribes to the parser's line
 * stream, queues the reset and echo-off commands, waits a second and sends the first one. Every
 * response line sends the next queued command on a single-thread executor, at least 250 ms after
 * the previous send. The response after the last command finds the queue empty, so the processor
 * emits a success result and completes. Errors from the stream or from scheduling reach the
 * observer and dispose the processor.
 */
package us.tallerio.zus.obd.data.ble.qbd

import app.obd.SerialLineParser
import app.obd.command.ObdInitResult
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.obd.data.ble.ObdCommandSource

internal class QbdInitObservable(private val obdSender: ObdCommandSource, private val dataProvider: SerialLineParser) : Observable<ObdInitResult>() {

    override fun subscribeActual(observer: Observer<in ObdInitResult>?) {
        QbdInitProcessor(observer, obdSender)
            .also { observer?.onSubscribe(it) }
            .init(dataProvider)
    }

    class QbdInitProcessor(private val observer: Observer<in ObdInitResult>?, private var obdSender: ObdCommandSource?) : Disposable {

        private var subscription: Disposable? = null
        var singleFuture: Future<*>? = null
        var pidTimestamp: Long = 0L

        /**
         * Holds only ATDRS0 followed by ATDROFF, and is rebuilt from scratch in onStart.
         */
        private val commandQueue = LinkedBlockingQueue<String>()
        private val resetCommand = "ATDRS0"
        private val echoOffCommand = "ATDROFF"

        var singleThreadExecutor = Executors.newSingleThreadExecutor()
        private val pidIntervalMs: Int = 250

        private var lastCommand: String = ""

        private val disposed = AtomicBoolean()

        private fun onStart(disposable: Disposable) {
            resetState()
            enqueueInitCommands()
            // Blocks the subscribing thread for a second before the first send.
            Thread.sleep(1000)
            scheduleNextCommand()
        }

        private fun onResponse(s: String) {
            // The content of a response is not checked, so any line advances the sequence by one
            // command.
            try {
                scheduleNextCommand()
            } catch (e: Exception) {
                if (!isDisposed) observer?.onError(e)
                dispose()
            }
        }

        private fun handleError(e: Throwable) {
            if (!isDisposed) observer?.onError(e)
            e.printStackTrace()
            ZusLogger.obd("QbdInitObservable 异常：${e.message}")
            dispose()
        }

        private fun complete() {
            // Disposing after completion shuts down the executor and drops the parser
            // subscription, which ends the exchange.
            if (!isDisposed) {
                observer?.onComplete()
            }
            dispose()
        }

        private fun enqueueInitCommands() {
            commandQueue.clear()
            enqueue(resetCommand)
            enqueue(echoOffCommand)
        }

        private fun releaseResources() {
            // With the sender set to null, a send that is still waiting sends nothing through
            // obdSender.
            obdSender = null
            subscription?.takeIf { !it.isDisposed }?.dispose()
            singleFuture?.takeIf { !it.isCancelled }?.cancel(true)
            if (!singleThreadExecutor.isShutdown) singleThreadExecutor.shutdownNow()
        }

        /**
         * An exception from put is swallowed, which leaves that command out of the sequence.
         */
        private fun enqueue(cmd: String) {
            try {
                commandQueue.put(cmd)
            } catch (e: Exception) {
            }
        }

        private fun resetState() {
            lastCommand = ""
            pidTimestamp = 0
        }

        private fun scheduleNextCommand() {
            if (isDisposed) return
            if (!singleThreadExecutor.isTerminated && !singleThreadExecutor.isShutdown) {
                singleFuture = singleThreadExecutor.submit { sendNextCommand(this) }
            }
        }

        private fun sendNextCommand(that: QbdInitProcessor) {
            // Example: onStart sends ATDRS0, and its response sends ATDROFF. The response to
            // ATDROFF finds the queue empty and ends with ObdInitResult(true, "ATDROFF", "init
            // succeed").
            if (!that.commandQueue.isEmpty()) {
                val cmd = that.commandQueue.take()
                val elapsed = System.currentTimeMillis() - that.pidTimestamp
                (that.pidIntervalMs - elapsed)
                    .let {
                        if (it > 0)
                            Thread.sleep(it)
                    }
                // Returns without sending if the processor was disposed during the wait.
                if (that.singleThreadExecutor.isTerminated || that.singleThreadExecutor.isShutdown) return

                // mark last pid timestamp before executing command
                that.pidTimestamp = System.currentTimeMillis()
                that.obdSender?.sendCommand(cmd)
                that.lastCommand = cmd
            } else {
                // init observer end
                if (!isDisposed) observer?.onNext(ObdInitResult(true, lastCommand, "init succeed"))
                // complete is called only on this path, so success is reported only after every
                // queued command was sent and one more response arrived.
                complete()
            }
        }

        override fun dispose() {
            if (disposed.compareAndSet(false, true)) {
                releaseResources()
            }
        }

        override fun isDisposed(): Boolean = disposed.get()

        fun init(dataProvider: SerialLineParser) {
            // Responses are not forwarded to the observer here; they only pace the sequence.
            subscription = dataProvider
                .provide()
                .doOnSubscribe { onStart(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ onResponse(it) }, { handleError(it) })
        }

    }
}
