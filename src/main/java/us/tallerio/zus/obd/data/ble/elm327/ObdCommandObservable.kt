/*
 * Turns a line stream from SerialLineParser into a paced request and reply loop with the adapter.
 * Subscribing builds an ObdCommandSubscription, which fills a bounded queue from the command
 * source's pools plus the defaults. It sends one command per received line on a single-thread
 * executor, at least 250 ms apart. Each non-blank line goes downstream paired with the last
 * command sent. A stream error or a send failure is passed to the observer and disposes the
 * subscription, which stops the stream, the send task and the executor.
 */
package us.tallerio.zus.obd.data.ble.elm327

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashSet
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import app.obd.command.ObdCommandData
import app.obd.SerialLineParser
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.obd.data.ObdSetupTracker as ObdDeviceManager
import us.tallerio.zus.obd.data.ble.ObdCommandSource

class ObdCommandObservable(
        private val onObdSendCommand: ObdCommandSource,
        private val dataProvider: SerialLineParser
) : Observable<ObdCommandData>() {
    companion object {
        var DEFUALT_ECT_ADDRESS_MIN_INDEX = 0
    }

    /**
     * onSubscribe is called before start, so the observer holds the Disposable before any command
     * is sent or any data arrives.
     */
    override fun subscribeActual(observer: Observer<in ObdCommandData>?) {
        val subscription = ObdCommandSubscription(observer, onObdSendCommand)
        observer?.onSubscribe(subscription)
        subscription.start(dataProvider)
    }

    class ObdCommandSubscription(private val obdObserver: Observer<in ObdCommandData>?,
                                 private val onObdSendCommand: ObdCommandSource?
    ) : Disposable {
        private var dataSubscription: Disposable? = null
        /**
         * Cancelled with interruption on dispose, so a pending sleep or send is abandoned.
         */
        private var sendTask: Future<*>? = null
        private var lastSendTime: Long = 0L
        /**每次发送命令的时间间隔  单位(ms)[] */
        private val sendIntervalMs = 250
        private val disposed = AtomicBoolean()
        @Volatile
        private var commandQueue = LinkedBlockingQueue<String>(32)
        @Volatile
        private var pendingCommands = LinkedHashSet<String>()
        private val defaultCommands = ArrayList<String>()
        /**
         * The command that the next received line is treated as a reply to; it is attached to each
         * ObdCommandData.
         */
        private var lastCommand = ""
        private val executor = Executors.newSingleThreadExecutor()
        /**
         * Starts at 5 so the first voltage read lands on the fourth refill: 5, 6 and 7 increment,
         * 8 % 4 == 0 adds it and resets to 1, then 1, 2 and 3 lead to 4, which adds it again.
         */
        private var cycleCounter = 5
        private fun loadDefaultCommands() {
            defaultCommands.clear()
            defaultCommands.addAll(ObdCommandLists.default())
        }

        /**
         * Runs only once the queue has drained, so all of a cycle's commands are sent before the
         * pools are read again. Priority commands come first and are cleared from the source after
         * copying, so each is sent once. The regular pool is left intact and repeats every cycle,
         * and the defaults follow.
         */
        private fun refillCommandQueue() {
            if (!isDisposed && isQueueEmpty()) {
                pendingCommands.clear()
                val priorityCommandsPool = onObdSendCommand?.getPriorityCommandsPool()
                if (priorityCommandsPool != null && priorityCommandsPool.isNotEmpty()) {
                    pendingCommands.addAll(priorityCommandsPool)
                    priorityCommandsPool.clear()
                }
                val commandPool = onObdSendCommand?.getCommandPool()
                if (commandPool != null && commandPool.isNotEmpty()) {
                    pendingCommands.addAll(commandPool)
                }
                pendingCommands.addAll(defaultCommands)
                // Read the adapter voltage on every fourth refill
                if (cycleCounter % 4 == 0) {
                    pendingCommands.add("AT RV")
                    cycleCounter = 1
                } else {
                    cycleCounter++
                }
                // Duplicates are judged with spaces removed, so "01 0D" and "010D" count once, and
                // the earlier entry is kept, which preserves priority order.
                val uniqueSet = HashSet<String>()
                val dedupList = ArrayList<String>()
                pendingCommands.forEach { pid ->
                    if (uniqueSet.add(PidUtils.replaceBlank(pid))) {
                        dedupList.add(pid)
                    }
                }
                dedupList.forEach(this::enqueueCommand)
            }
        }

        private fun isQueueEmpty(): Boolean {
            return commandQueue.isEmpty()
        }

        private fun releaseResources() {
            if (dataSubscription != null && !dataSubscription!!.isDisposed) dataSubscription!!.dispose()
            if (sendTask != null && !sendTask!!.isCancelled) sendTask!!.cancel(true)
            if (!executor.isShutdown) executor.shutdownNow()
        }

        private fun enqueueCommand(command: String) {
            try {
                commandQueue.put(command)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun resetState() {
            lastCommand = ""
            lastSendTime = 0L
            cycleCounter = 5
        }

        private fun scheduleNextSend() {
            if (isDisposed) return
            if (!executor.isTerminated && !executor.isShutdown)
                sendTask = executor.submit { sendNextCommand() }
        }

        private fun sendNextCommand() {
            takeNextCommand()?.let { command ->
                val elapsed: Long = System.currentTimeMillis() - lastSendTime
                // Keeps sends at least sendIntervalMs apart: a send 100 ms ago gives a 150 ms
                // sleep. After resetState the elapsed time is the whole clock value, so there is
                // no wait.
                val howLongToWait: Long = sendIntervalMs - elapsed
                if (howLongToWait > 0) Thread.sleep(howLongToWait)
                // Checked again after the sleep, so a dispose during the wait suppresses the send.
                if (!executor.isTerminated && !executor.isShutdown) {
                    lastSendTime = System.currentTimeMillis()
                    // Set before sending so the reply line is paired with this command.
                    lastCommand = command
                    onObdSendCommand?.sendCommand(command)
                }
            }
        }

        private fun takeNextCommand(): String? {
            return if (!commandQueue.isEmpty()) commandQueue.take() else null
        }

        override fun dispose() {
            // compareAndSet lets only the first dispose release resources, even across threads.
            if (disposed.compareAndSet(false, true)) {
                releaseResources()
            }
        }

        override fun isDisposed(): Boolean = disposed.get()

        fun start(dataProvider: SerialLineParser) {
            // Defaults are loaded before the stream subscribes because doOnSubscribe refills the
            // queue from them right away.
            ObdDeviceManager.getInstance().readEcuTime()
            loadDefaultCommands()
            dataSubscription = dataProvider.provide()
                    .doOnSubscribe {
                        // Each subscription starts from a cleared buffer and reset timing, then
                        // primes the queue and sends the first command; later sends are driven by
                        // incoming lines.
                        dataProvider.clearDataBuffer()
                        resetState()
                        refillCommandQueue()
                        scheduleNextSend()
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnNext { data->
                        if (!data.isBlank()) {
                            val commandData = ObdCommandData(lastCommand, data)
                            if (!isDisposed) {
                                obdObserver?.onNext(commandData)
                            }
                        }
                    }
                    .doOnNext { refillCommandQueue() }
                    .subscribe({ _ ->
                        try {
                            scheduleNextSend()
                        } catch (e: Exception) {
                            if (!isDisposed) {
                                obdObserver?.onError(e)
                            }
                            e.printStackTrace()
                            dispose()
                        }
                    }, { throwable ->
                        if (!isDisposed) {
                            obdObserver?.onError(throwable)
                        }
                        ZusLogger.obd("ObdDataProcessor 异常=${throwable.message}")
                        throwable.printStackTrace()
                        dispose()
                    })
        }
    }
}
