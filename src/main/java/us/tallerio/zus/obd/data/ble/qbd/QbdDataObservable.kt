/*
 * Turns the stream of response lines from a SerialLineParser into ObdCommandData items while it
 * polls the adapter with a repeating cycle of commands. Each subscriber gets a QbdDataProcessor.
 * The processor subscribes to the parser, fills a queue from the sender's priority pool, its
 * command pool and a fixed set of commands, and sends the first one. After that, every response is
 * paired with the last sent command and emitted, the queue is refilled if it is empty, and the
 * next command goes out on a single-thread executor at least 250 ms after the previous one.
 * Disposing stops the parser subscription, the pending send and the executor.
 */
package us.tallerio.zus.obd.data.ble.qbd

import app.obd.SerialLineParser
import app.obd.command.ObdCommandData
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.obd.data.ble.OBDCMD
import us.tallerio.zus.obd.data.ble.ObdCommandSource
import us.tallerio.zus.obd.data.ble.elm327.PidUtils
import us.tallerio.zus.obdpub.qbd.data.QBDCMD

internal class QbdDataObservable(private val obdSender: ObdCommandSource, private val dataProvider: SerialLineParser) : Observable<ObdCommandData>() {

    override fun subscribeActual(observer: Observer<in ObdCommandData>?) {
        // The processor is handed to the observer before start, so the observer holds the
        // Disposable before any response can be emitted.
        QbdDataProcessor(observer, obdSender)
            .also { observer?.onSubscribe(it) }
            .start(dataProvider)
    }

    class QbdDataProcessor(private val observer: Observer<in ObdCommandData>?, private var obdSender: ObdCommandSource?) : Disposable {

        private var subscription: Disposable? = null
        var singleFuture: Future<*>? = null
        /**
         * Time in ms of the last send. resetState sets it to 0, so the first command goes out
         * without waiting.
         */
        var pidTimestamp: Long = 0L

        @Volatile
        private var commandQueue: LinkedBlockingQueue<String> = LinkedBlockingQueue()

        /**
         * Rebuilt on every refill, and its insertion order sets the send order: priority commands,
         * then the command pool, then the fixed commands.
         */
        @Volatile
        private var prioritySet = LinkedHashSet<String>()
        private val fixedCommands: ArrayList<String> = ArrayList()

        /**
         * The command most recently sent. Every emitted response is tagged with it, and it stays
         * empty until the first send.
         */
        private var lastCommand: String = ""
        private val executor = Executors.newSingleThreadExecutor()
        private val pidIntervalMs: Int = 250

        private val disposed = AtomicBoolean()

        private fun onStart(disposable: Disposable, dataProvider: SerialLineParser) {
            resetState()
            // Clears buffered parser data and blocks the subscribing thread for a second before
            // the first cycle is queued and sent.
            dataProvider.clearDataBuffer()
            Thread.sleep(1000)
            refillQueue()
            scheduleNextCommand()
        }

        // emit receiving data from obd
        private fun onNext(s: String) {
            if (s.isNotBlank()) {
                // A response is paired with whichever command was sent last. Blank lines are
                // dropped, and nothing is emitted after disposal.
                ObdCommandData(lastCommand, s)
                    .also { if (!isDisposed) observer?.onNext(it) }
            }
        }

        // refill the queue once all queued commands have been sent
        private fun refillOnResponse(s: String) {
            // Runs for every response, but refillQueue rebuilds only when the queue is empty, so a
            // cycle runs to its end before new pool commands are picked up.
            refillQueue()
        }

        // send the next queued command after each response
        private fun scheduleOnResponse(s: String) {
            try {
                // Every response line, blank ones included, submits one send, so the adapter gets
                // one command per response.
                scheduleNextCommand()
            } catch (e: Exception) {
                // If a send cannot be submitted, the stream ends: the observer gets the error,
                // then every resource is released.
                if (!isDisposed) observer?.onError(e)
                dispose()
                e.printStackTrace()
            }
        }

        /**
         * An error from the parser stream ends the processor in the same way.
         */
        private fun handleError(e: Throwable) {
            if (!isDisposed) observer?.onError(e)
            dispose()
            ZusLogger.obd("QbdDataProcessor 异常=${e.message}")
            e.printStackTrace()
        }

        /**
         * 严格的先进先出：先将高优先级的指令入队，并在一次执行中，按照先进先出的顺序逐个发送指令。
         **/
        private fun refillQueue() {
            if (isDisposed) return

            // Example: with priority [A], pool [B, C] and the six fixed commands, the queue
            // becomes A, B, C, then the fixed ones in order. It is rebuilt only once every queued
            // command has been taken.
            if (commandQueue.isEmpty()) {
                prioritySet.clear()
                obdSender?.getPriorityCommandsPool()
                    ?.let {
                        if (it.isNotEmpty()) {
                            prioritySet.addAll(it)
                            // Priority commands run once because the sender's pool is cleared
                            // here. The regular pool is copied but left in place, so it repeats
                            // every cycle.
                            it.clear()
                        }
                    }
                obdSender?.getCommandPool()
                    ?.let {
                        if (it.isNotEmpty()) prioritySet.addAll(it)
                    }
                if (fixedCommands.isNotEmpty()) prioritySet.addAll(fixedCommands)
                // Drops duplicates, compared after PidUtils.replaceBlank, and keeps the first
                // occurrence. A fixed command already in a pool is therefore sent once per cycle,
                // at its earlier position.
                HashSet<String>()
                    .let { tmpSet ->
                        ArrayList<String>()
                            .let { tmpList ->
                                prioritySet.forEach { if (tmpSet.add(PidUtils.replaceBlank(it))) tmpList.add(it) }
                                tmpList.forEach { enqueue(it) }
                                ZusLogger.debug("OBD", "cmdQueue=$commandQueue")
                            }
                    }
            }
        }

        /**
         * Clearing the queue stops further takes, and disposing the subscription stops new
         * responses from triggering sends. The pending send is then interrupted and the executor
         * stopped.
         */
        private fun releaseResources() {
            commandQueue.clear()
            subscription?.takeIf { !it.isDisposed }?.dispose()
            singleFuture?.takeIf { !it.isCancelled }?.cancel(true)
            if (!executor.isShutdown) executor.shutdownNow()
        }

        private fun enqueue(command: String) {
            // Skips a command that PidUtils.containsPid reports as already queued.
            if (!PidUtils.containsPid(commandQueue, command))
                try {
                    commandQueue.put(command)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
        }

        private fun resetState() {
            lastCommand = ""
            pidTimestamp = 0
        }

        private fun scheduleNextCommand() {
            if (isDisposed) return
            // After shutdown, submit would throw RejectedExecutionException, so this check skips
            // scheduling.
            if (!executor.isTerminated && !executor.isShutdown) {
                singleFuture = executor.submit { sendNextCommand(this) }
            }
        }

        /**
         * request pid right after receiving response from OBD
         */
        private fun sendNextCommand(that: QbdDataProcessor) {
            // Runs on the executor thread. An empty queue sends nothing, and the cycle waits for
            // the next response.
            if (!that.commandQueue.isEmpty()) {
                val cmd = that.commandQueue.take()
                // Example: last send at 1000 ms and a take at 1100 ms give elapsed 100 and a 150
                // ms sleep. With pidTimestamp 0, elapsed is large and there is no sleep.
                val elapsed = System.currentTimeMillis() - that.pidTimestamp
                (that.pidIntervalMs - elapsed)
                    .let {
                        if (it > 0)
                            Thread.sleep(it)
                    }
                // If the processor is disposed during the sleep, the executor is already shut
                // down, so the dequeued command is not sent.
                if (!that.executor.isTerminated && !that.executor.isShutdown) {
                    // mark last pid timestamp before executing command
                    that.pidTimestamp = System.currentTimeMillis()
                    that.obdSender?.sendCommand(cmd)
                    that.lastCommand = cmd
                }
            }
        }

        override fun dispose() {
            if (disposed.compareAndSet(false, true)) {
                releaseResources()
            }
        }

        override fun isDisposed(): Boolean = disposed.get()

        /**
         * Rebuilt on each start. These commands run in every cycle, after the priority and pool
         * commands.
         */
        private fun addFixedCommands() {
            fixedCommands.clear()
            fixedCommands.add(OBDCMD.SPEED.cmd)
            fixedCommands.add(OBDCMD.RPM.cmd)
            fixedCommands.add(OBDCMD.LOAD.cmd)
            fixedCommands.add(OBDCMD.COOLANT_TEMP.cmd)
            fixedCommands.add(QBDCMD.ATRV.cmd)
            fixedCommands.add("ATDROFF")
        }

        fun start(dataProvider: SerialLineParser) {
            addFixedCommands()
            // Both doOnNext steps run before the subscriber, so a response is emitted and the
            // queue refilled before the next command is scheduled.
            subscription = dataProvider
                .provide()
                .doOnSubscribe { onStart(it, dataProvider) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext { onNext(it) }
                .doOnNext { refillOnResponse(it) }
                .subscribe({ scheduleOnResponse(it) }, { handleError(it) })
        }
    }
}
