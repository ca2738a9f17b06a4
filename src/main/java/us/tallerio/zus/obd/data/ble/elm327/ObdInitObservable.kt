/*
 * Runs an ELM327-style adapter initialization as an RxJava Observable, where ObdInitObservable
 * creates one ObdInitObserver per subscriber to drive a command/response loop. Every line from the
 * SerialLineParser stream goes through send. Send picks the next command batch using the last sent
 * command held in pid, refills cmdQueue, and has a single-thread executor send one command at
 * least 250 ms after the previous one. The sequence reads voltage with AT RV until it passes the
 * threshold, then sends AT setup commands and protocol lists until a 0100 reply contains 4100.
 * When the queue runs dry the subscriber gets one ObdInitResult, success or failure, and then
 * onComplete.
 */
package us.tallerio.zus.obd.data.ble.elm327

import app.obd.command.ObdInitResult
import obd.config.ObdSettings
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.schedulers.Schedulers
import app.obd.ObdMetricsHub
import app.obd.SerialLineParser
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.obd.data.ObdSetupTracker as ObdDeviceManager
import us.tallerio.zus.obd.data.ble.ObdCommandSource
import us.tallerio.zus.obd.data.ble.VoltageListener
import us.tallerio.zus.obd.data.ble.elm327.parser.EcuAddressParser
import us.tallerio.zus.obd.data.ble.elm327.parser.ObdPidCommands
import us.tallerio.zus.obd.data.ble.elm327.protocol.ObdInitConfigManager
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

class ObdInitObservable constructor(
    private val onObdSendCommand: ObdCommandSource,
    private val dataProvider: SerialLineParser,
    private val obdMonitorDataProvider: ObdMetricsHub? = null,
    private val vehicleId: String?,
    private val obiInitListener: VoltageListener? = null
) : Observable<ObdInitResult>() {

    /**
     * The subscriber receives the Disposable before init starts the serial subscription and sends
     * the first command.
     */
    override fun subscribeActual(observer: Observer<in ObdInitResult>?) {
        ObdInitObserver(observer, onObdSendCommand, vehicleId, obiInitListener)
            .apply {
                observer?.onSubscribe(this)
                init(dataProvider, obdMonitorDataProvider)
            }
    }

    /**
     * Its AtomicReference value is the upstream serial subscription, stored once in init. Dispose
     * swaps it for DISPOSED, which is what isDisposed tests.
     */
    internal class ObdInitObserver(
        private val obdObserver: Observer<in ObdInitResult>?,
        private var onObdSendCommand: ObdCommandSource?,
        private val vehicleId: String?,
        private val obiInitListener: VoltageListener? = null //事件通知
    ) : AtomicReference<Disposable>(), Disposable {

        /**
         * Makes sure checkEcuSuccess is reported at most once per observer, even if a 0100 reply
         * succeeds again.
         */
        private var isGaEcu = false
        private var obdMonitorDataProvider: ObdMetricsHub? = null

        //串口连续发送的时间间隔(ms)
        private val MAX_TIME_INTERVAL = 250
        /**
         * Time of the last command written by the executor. Starting at 0 lets the first command
         * go out without waiting.
         */
        private var pidTimestamp: Long = 0L
        private val RESET = "ATZ"
        private val DEFAULTS = "ATD"
        private val SET_HEADER = "ATH"
        private val ECHO = "ATE"
        private val SET_LINEFEED = "ATL"
        private val SET_SPACES = "ATS"
        private val SET_PROT_TP = "ATTP"
        private val SURPPORT00 = "0100"
        private val RV_NA_COUNTS = 10  //AT RV 电压读取为空的次数上限

        private var singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()
        private val cmdQueue = LinkedBlockingQueue<String>(100)
        /**
         * Last command handed to the adapter; each incoming line is treated as the answer to it.
         */
        private var pid = ""
        private var singleFuture: Future<*>? = null
        private var selectedProtocol = ""
        /**
         * Index of the protocol list most recently taken from protocolQueue. It starts at -1 so
         * the first take makes it 0, and it is saved for the vehicle when 0100 succeeds.
         */
        private var currentProtocolIndex = -1
        /**
         * Set when a 0100 reply contains 4100; it decides whether the final result reports
         * success.
         */
        private var readingSuccessStatus = false

        private val atrvCommads = arrayOf("AT RV")
        private val atSetCommads = arrayOf(
            RESET,
            DEFAULTS,
            ECHO + '0',
            SET_HEADER + '1',//加上车辆OBD的Header,再发送0100(查看支持的方式中是否支持0100)
            SET_LINEFEED + '0',
            SET_SPACES + '0'
        )

        private val closeHeaderCommads =
            arrayOf(SET_HEADER + '0')//关闭车辆OBD的Header

        /**
         * Counts 0100 resends, so a second timeout on 0100 falls through to checkResult instead of
         * resending again.
         */
        private var retryCount = AtomicInteger()

        //AT RV 读取到的电压列表,凑满3个后用于更新启动电压阈值
        private var voltageList: MutableList<Float>? = ArrayList()
        /**
         * Incremented by onVoltageNaN for empty or timed-out AT RV readings.
         */
        private var rvTimeoutCounts = 0

        /**
         * Collects up to three readings that failed the threshold. The third one hands the list to
         * the threshold update and nulls the list, so the update runs once per observer and later
         * calls return early.
         */
        @Synchronized
        private fun calculateVoltageThreshold(voltage: Float?) {
            val list = voltageList
            if (voltage == null || list == null) return
            if (list.size < 3) list.add(voltage)
            if (list.size == 3) {
                ObdDeviceManager.getInstance().firstEngineStartVoltageThresholdUpdate(list)
                voltageList = null
            }
        }

        /**
         * Chooses the next command batch from the reply to pid. Null means keep the queue as it
         * is, so any other pid simply continues with the queued commands.
         */
        private fun checkResult(result: String): Array<String>? = when {
            pid == (SURPPORT00) -> {
                //如果支持0100,解析ECU地址范围后执行AT CLOSE HEADER,关闭HEADER的发送
                val commands = if (parseServicePid(result)) {
                    on0100Succeed()
                    getCloseEcuHeaderCommand()
                } else {
                    // Without 4100, the next protocol list is tried only once the current list is
                    // used up; otherwise null leaves the remaining commands queued.
                    if (cmdQueue.isEmpty()) getSetProtocolsCommands() else null
                }
                ZusLogger.obd("0100结果：$readingSuccessStatus  pid=$pid")
                commands
            }
            pid == ("AT RV") -> {
                obdMonitorDataProvider?.setResult(
                    ObdPidCommands.ReadVoltageCommand("RV", result)
                ) {}
                //电压解析
                val voltage = ObdValueParser.parseRV(result)
                val obdVoltageThreshold = ObdSettings.obdVoltageThreshold
                // A passing reading moves on to the AT setup commands plus the first protocol
                // list. A failing or missing reading queues AT RV again, so the loop keeps reading
                // voltage.
                if (voltage != null && voltage >= obdVoltageThreshold) {
                    ObdDeviceManager.getInstance().firstCheckVoltageSucceed(voltage)
                    val commands = getAtSetCommands()
                    onVoltagePass()
                    commands
                } else {
                    ObdDeviceManager.getInstance().voltageSucceedTime = null
                    //电压阈值动态更新
                    calculateVoltageThreshold(voltage)
                    //继续读取电压
                    val commands = getVoltageCommands()
                    if (voltage == null) {
                        onVoltageNaN()
                    } else {
                        onVoltageNoPass(voltage, obdVoltageThreshold)
                    }
                    commands
                }
            }
            else -> null
        }

        /**
         * Completes the subscriber after the result has been emitted, then releases the executor
         * and the subscription.
         */
        private fun destroy() {
            obdObserver?.run { onComplete() }
            dispose()
        }

        /**
         * Inserting setup commands at index 0, from last to first, keeps them in order ahead of
         * the protocol list. For example, [P1, P2] becomes [ATZ, ATD, ATE0, ATH1, ATL0, ATS0, P1,
         * P2]; with no protocol left, only the six setup commands remain.
         */
        private fun getAtSetCommands(): Array<String> {
            return (getProtocolCommand() ?: ArrayList()).apply {
                for (i in atSetCommads.size - 1 downTo 0) {
                    add(0, atSetCommads[i])
                }
            }.toTypedArray()
        }

        private fun getCloseEcuHeaderCommand(): Array<String> {
            return closeHeaderCommads
        }

        private fun getCmdQueue(): MutableList<String> {
            return cmdQueue.toMutableList()
        }

        /**
         * Returns null without advancing the index when the queue is empty; the check keeps take
         * from blocking.
         */
        private fun getProtocolCommand(): MutableList<String>? {
            if (protocolQueue?.isEmpty() == true) {
                return null
            }
            currentProtocolIndex++
            return runCatching {
                protocolQueue?.take()?.toMutableList()
            }.getOrNull()
        }

        private fun getSetProtocolsCommands(): Array<String>? {
            return getProtocolCommand()?.toTypedArray()
        }

        private fun getVoltageCommands(): Array<String> {
            return atrvCommads
        }

        /**
         * Per-vehicle queue of protocol command lists from ObdInitConfigManager, consumed one list
         * per attempt.
         */
        private var protocolQueue: LinkedBlockingQueue<List<String>>? = null
        private fun initProtocols() {
            currentProtocolIndex = -1
            protocolQueue = ObdInitConfigManager.get(vehicleId)
        }

        private fun on0100Failed(result: String) {
            ModuleEvent("obd0100")
                .put("succeed", "${readingSuccessStatus}")
                .put("result", result.replace("\r", "").replace("\n", ""))
                .put("protocol", selectedProtocol)
                .log()
        }

        private fun on0100Succeed() {
            // Records which protocol list produced a 4100 reply for this vehicle.
            ObdInitConfigManager.updateConfig(vehicleId, currentProtocolIndex)
            readingSuccessStatus = true
            ModuleEvent("obd_read_data_success").log()
            if (!isGaEcu) {
                ObdDeviceManager.getInstance().checkEcuSuccess()
                isGaEcu = true
            }
        }

        /**
         * Drops the sender and monitor references and stops the executor, interrupting a task that
         * is sleeping or blocked on cmdQueue.
         */
        private fun onDispose() {
            this.onObdSendCommand = null
            this.obdMonitorDataProvider = null
            singleFuture?.run { if (!isCancelled) cancel(true) }
            if (!singleThreadExecutor.isShutdown)
                singleThreadExecutor.shutdownNow()
        }

        /**
         * The check comes before the increment, so the listener fires on the eleventh empty
         * reading in a row. After ten calls the counter is 10; the next call notifies and starts
         * over from 0.
         */
        private fun onVoltageNaN() {
            if (rvTimeoutCounts >= RV_NA_COUNTS) {
                rvTimeoutCounts = 0
                obiInitListener?.onVoltageNaN()
                return
            }
            if (pid == ("AT RV")) rvTimeoutCounts++
        }

        private fun onVoltageNoPass(currentVoltage: Float, voltageThreshold: Float) {
            obiInitListener?.onVoltageNoPass(currentVoltage, voltageThreshold)
        }

        private fun onVoltagePass() {
            obiInitListener?.onVoltagePass()
        }

        /**
         * Writes a static on ObdCommandObservable, so the parsed index is shared with that class.
         */
        private fun parseEucAddressMinIndex(it: String) {
            ObdCommandObservable.DEFUALT_ECT_ADDRESS_MIN_INDEX =
                EcuAddressParser.getMinEcuAddressIndex(it)
        }

        /**
         * Any reply containing 4100 counts as support for 0100. Dots are removed before the ECU
         * address index is parsed.
         */
        private fun parseServicePid(pidData: String): Boolean {
            return if (pidData.contains("4100")) {
                parseEucAddressMinIndex(if (pidData.contains(".")) pidData.replace(".", "") else pidData)
                true
            } else false
        }

        /**
         * A null batch leaves the queue untouched; otherwise the batch replaces the whole queue.
         * Synchronized so that concurrent refills do not interleave.
         */
        @Synchronized
        private fun putCommands(array: Array<String>?) {
            array?.run {
                cmdQueue.clear()
                forEach { runCatching { cmdQueue.put(it) } }
            }
        }

        /**
         * Every run starts with AT RV and cleared counters. voltageList stays null if the
         * threshold update has already run.
         */
        private fun reset() {
            pid = "AT RV"
            pidTimestamp = 0
            readingSuccessStatus = false
            voltageList?.clear()
            rvTimeoutCounts = 0
        }

        /**
         * Receives either a reply line or, when the serial stream is subscribed again after a
         * timeout, the last command text itself. The first two branches catch that second case: a
         * repeated 0100 is resent once, and a repeated setup command goes back to the front of the
         * queue.
         */
        private fun send(result: String) {
            val atSetList = mutableListOf<String>()
            atSetList.addAll(atSetCommads)
            val commands: Array<String>? = when {
                //0100 首次没有结果时重发一次
                result == SURPPORT00 && retryCount.get() < 1 -> {
                    retryCount.incrementAndGet()
                    getCmdQueue().apply {
                        add(0, SURPPORT00)
                    }.toTypedArray()
                }
                // Setup commands are resent after every timeout, since this branch checks no
                // count.
                atSetList.contains(result) -> {
                    retryCount.set(0)
                    getCmdQueue().apply {
                        add(0, result)
                    }.toTypedArray()
                }
                else -> {
                    retryCount.set(0)
                    checkResult(result)
                }
            }
            // If submitting fails, the run ends with onError unless it is already disposed.
            putCommands(commands)
            try {
                sendCommand()
            } catch (e: Exception) {
                if (!isDisposed) {
                    obdObserver?.run { onError(e) }
                }
                dispose()
            }
        }

        /**
         * Each call sends at most one command, so commands go out one per reply or resubscription.
         */
        private fun sendCommand() {
            if (isDisposed) return
            if (singleThreadExecutor.isTerminated || singleThreadExecutor.isShutdown) return

            singleFuture = singleThreadExecutor.submit {
                // An empty queue ends the run. The result reflects readingSuccessStatus, and pid
                // names the last command sent.
                if (cmdQueue.isEmpty()) {
                    if (readingSuccessStatus) {
                        if (!isDisposed) obdObserver?.run { onNext(ObdInitResult(true, pid, "init succeed")) }
                    } else {
                        if (!isDisposed) obdObserver?.run { onNext(ObdInitResult(false, pid, "init failed")) }
                    }
                    destroy()
                    return@submit
                }

                // 阻塞等待指令
                cmdQueue.take().also {
                    // Waits out the rest of the 250 ms gap; for example, 100 ms after the last
                    // send it sleeps 150 ms.
                    val sleepTime = MAX_TIME_INTERVAL - (System.currentTimeMillis() - pidTimestamp)
                    if (sleepTime > 0) Thread.sleep(sleepTime)

                    // Dispose may have shut the executor down while this task was sleeping.
                    if (singleThreadExecutor.isTerminated || singleThreadExecutor.isShutdown) return@submit
                    pidTimestamp = System.currentTimeMillis()
                    pid = it
                    onObdSendCommand?.sendCommand(it)
                }
            }
        }

        private fun start() {
            initProtocols()
            reset()
        }

        override fun dispose() {
            onDispose()
            DisposableHelper.dispose(this)
        }

        /**
         * Must run after onSubscribe. Start sets pid to AT RV, which doOnSubscribe then sends, and
         * setOnce stores the serial subscription so that dispose can end it.
         */
        fun init(
            dataProvider: SerialLineParser,
            obdMonitorDataProvider: ObdMetricsHub? = null
        ) {
            this.obdMonitorDataProvider = obdMonitorDataProvider
            ZusLogger.obd("ObdInitObservable init")
            start()
            DisposableHelper.setOnce(this,
                dataProvider
                    .provide()
                    .doOnSubscribe { send(pid) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnNext {
                        // Captured before send can change pid.
                        if (pid.startsWith(SET_PROT_TP))
                            selectedProtocol = pid
                        send(it)
                    }
                    .retry { it: Throwable ->
                        if (it is TimeoutException) {
                            ZusLogger.obd("ObdInitObservable $pid 超时")
                            if (pid == "AT RV") onVoltageNaN()
                            return@retry true
                        }
                        return@retry false
                    }
                    .subscribe(
                        {},
                        {
                            if (!isDisposed)
                                if (obdObserver != null) {
                                    obdObserver.onError(it)
                                }
                            ZusLogger.obd("初始化模块 异常：${it.message}")
                            it.printStackTrace()
                            dispose()
                        }
                    )
            )
        }

        /**
         * True once dispose has swapped the stored subscription for DISPOSED.
         */
        override fun isDisposed(): Boolean {
            return get() === DisposableHelper.DISPOSED
        }

    }


}
