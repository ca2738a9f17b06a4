/*
 * Runs an OBD session over a stream of serial text. start() tears down earlier subscriptions,
 * watches the RPM stream for an engine start, and subscribes to device data, feeding each text
 * chunk into one shared line parser. When the device stream emits "notify_succeed", an init
 * observable runs. On success it is flat-mapped into a command processor, whose parsed results go
 * through ObdResponseParser to parseListener, which sends VIN, trouble codes, supported-PID maps
 * and ordinary readings to their hubs. Work is requested by adding strings to two synchronized
 * pools: commandList, which dashboard and support-PID runs replace, and priorityCommandList, which
 * holds one-off requests.
 */
package us.tallerio.zus.obd.data.ble

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import us.tallerio.db.model.dashboard.CommandType
import us.tallerio.db.model.dashboard.DashboardDevice
import us.tallerio.db.model.dashboard.DashboardUnit
import us.tallerio.db.zuslog.ZusLogger
import app.obd.SerialLineParser
import app.obd.VoltageSource
import app.obd.ObdMetricsHub
import app.obd.ObdCompatibilityReporter
import app.obd.PidDataHub
import app.obd.TroubleCodeMonitor
import app.obd.command.ObdCommandData
import app.obd.command.ObdInitResult
import app.obd.command.ObdResponse
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.domain.DtcCheckTask
import us.tallerio.zus.app.domain.interfactor.IVehicleStateManager
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.app.ui.event.ObdNodataDialogEvent
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean
import us.tallerio.zus.obd.data.ObdSetupTracker
import us.tallerio.zus.obd.data.ble.elm327.ObdCommandLists
import us.tallerio.zus.obd.data.ble.elm327.ObdCommandObservable
import us.tallerio.zus.obd.data.ble.elm327.ObdInitObservable
import us.tallerio.zus.obd.data.ble.elm327.ObdTurboCache
import us.tallerio.zus.obd.data.ble.elm327.PidUtils
import us.tallerio.zus.obd.data.ble.elm327.parser.CommandParser
import us.tallerio.zus.obd.data.ble.elm327.parser.ObdResponseParser
import us.tallerio.zus.rxjava.observer.CancellableObserver

abstract class ObdDataManager(private val vehicleId: String?) : ObdCommandSource, VoltageListener {

    companion object {
        /**
         * Lives in the companion object, so every instance reads and writes the same value; isVPN
         * compares it against exactly two codes.
         */
        var ecuProtocolCode: String = ""

        fun isVPN(): Boolean {
            return ecuProtocolCode == "A2" || ecuProtocolCode == "2" //vpn
        }
    }

    /**
     * Filled by the injection in init; the VIN listener, obdInfo and requestVinIfNeeded read it,
     * and a lateinit read before injection throws.
     */
    @Inject
    lateinit var mVehicleManager: VehicleManager

    private var deviceId: String? = null

    private var obdInitSub: Disposable? = null

    private var deviceDataSub: Disposable? = null

    private var engineStartSub: Disposable? = null

    /**
     * Gates registerEngineStart's filter so the engine-start check fires once. It is cleared
     * whenever the engine-start stream or the init chain is subscribed.
     */
    private var engineStarted = false

    /**
     * Limits requestVinIfNeeded to one VIN request per command-processor subscription;
     * onDataProcessorSubscribed resets it.
     */
    private var vinCodeHasBeenHandled = false

    /**
     * The repeating command set, returned live by getCommandPool. initSupportPids and addValidPids
     * clear it before refilling, so a dashboard run and a support-PID run overwrite each other.
     */
    private val commandList: MutableList<String> = Collections.synchronizedList(ArrayList<String>())
    /**
     * One-off requests (modes, VIN, trouble-code read or clear, ECU protocol) are appended here
     * and exposed mutably through getPriorityCommandsPool.
     */
    private val priorityCommandList: MutableList<String> = Collections.synchronizedList(ArrayList<String>())

    // The getter below takes the JVM name getTroubleCodeProvider.
    @get:JvmName("lazyTroubleCodeProvider")
    private val troubleCodeProvider by lazy { TroubleCodeMonitor() }

    private val configProvider by lazy { PidDataHub() }

    /**
     * Lazy, so the open initObdDataProvider is not called while the base constructor runs. The
     * single parser is shared by device data, parseResult and both observables.
     */
    private val dataProvider by lazy { initObdDataProvider() }

    /**
     * Receives the voltage callbacks that the three VoltageListener overrides forward.
     */
    private val initListeners by lazy { mutableListOf<VoltageListener>() }

    val monitorDataProvider by lazy { ObdMetricsHub(vehicleId) }

    private val obdInfo by lazy { ObdCompatibilityReporter(mVehicleManager, vehicleId) }

    private val voltageProvider by lazy { VoltageSource() }

    /**
     * sendCommand emits here. toSerialized delivers concurrent onNext calls one at a time, and as
     * a PublishSubject it gives subscribers only pids sent after they subscribe.
     */
    val pidSubject: Subject<String> = PublishSubject.create<String>().toSerialized()

    init {
        // Must run before any lazy member that touches mVehicleManager is first read.
        ComponentProxy.getInstance().inject(this)
    }

    /**
     * Terminal consumer of the startObdInit chain; it is open so a subclass can replace the
     * default parser built on parseListener.
     */
    protected open val parseResultObserver: Consumer<ObdCommandData> by lazy { ObdResponseParser(parseListener) }

    protected val parseListener: ObdResultListener by lazy {
        object : ObdResultListener {
            override fun onParseVinCodeData(result: String) {
                ZusLogger.obd("VinCode=$result")
                // The VIN is stored only when it is non-blank and a vehicle id exists.
                // addDefaultModes below runs on every VIN reply either way.
                if (result.isNotBlank() && !vehicleId.isNullOrBlank()) {
                    mVehicleManager.setVinCodeFromObd(vehicleId, result)
                    getObdInfo().vinCode = result
                }
                addDefaultModes()
            }

            override fun onParseDTCData(result: List<String>) {
                onDtcParsed(result)
                ZusLogger.obd("DTC result=$result")
            }

            /**
             * Hands the map to the same PidDataHub whose sources runConfigurationPid merges.
             */
            override fun onParseSupportData(result: ObdResponse<HashMap<String, Boolean>>) {
                setSupportPidResult(result)
                ZusLogger.debug("OBD", "onParseSupportData result=$result")
            }

            override fun onParseNormalData(commandLine: CommandParser) {
                onCommandParsed(commandLine)
            }

            override fun onParseOtherMode(param: String, result: String) {
                getObdInfo().setResult(param, result)
            }
        }
    }

    @Synchronized
    private fun startObdInit() {
        // Drops any earlier init chain so a repeated "notify_succeed" does not leave two chains
        // reading the same parser.
        disposeInitSubscription()
        val errorThrowable = Consumer<Throwable> { e ->
            ZusLogger.obd("startOBDCommond 异常=${e.message}")
            e.printStackTrace()
        }
        // Init must emit a successful result before flatMap subscribes the command processor.
        // retry() with no count resubscribes after any error, including the throw in
        // createInitObservable, and reruns init from the start on the io scheduler.
        obdInitSub = createInitObservable(getDataProvider())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe {
                    engineStarted = false
                }
                .flatMap {
                    createDataProcessorObservable(getDataProvider())
                }
                .doOnError {
                    ZusLogger.obd("handler模块doOnError${it.message}")
                }
                .retry().subscribe(parseResultObserver,errorThrowable)
    }

    @Synchronized
    private fun registerDeviceData() {
        ZusLogger.obd("registerDeviceData")
        // Disposing the old device subscription also disposes the init chain through doOnDispose.
        disposeDeviceDataSubscription()
        val observable = subscribeBleData()
        if (observable != null) {
            // If the device sends nothing for 60 s, the timeout error disposes the init chain and
            // retry resubscribes to the device stream. Init restarts only when the next
            // "notify_succeed" arrives.
            observable.timeout(60, TimeUnit.SECONDS).doOnError { e ->
                ZusLogger.obd("register obd=${e.message}")
                disposeInitSubscription()
            }.retry().observeOn(Schedulers.io()).doOnDispose {
                disposeInitSubscription()
            }.subscribe(object :CancellableObserver<String>(){
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Kept so disposeDeviceDataSubscription can cancel this stream.
                    deviceDataSub = d
                }

                override fun onNext(data: String) {
                    // This exact marker starts init; any other string is raw serial text for the
                    // parser.
                    if (data == "notify_succeed") {
                        startObdInit()
                    } else {
                        getDataProvider().input(data)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ZusLogger.obd("registerDeviceData =${e.message}")
                }
            })
        }
        // Runs on every registration, even when subscribeBleData returns null.
        ObdTurboCache.clearTurboCache()
    }

    /**
     * The vehicleId parameter passed from start() shadows the constructor property; it is the
     * value filtered on and handed to DtcCheckTask.
     */
    private fun registerEngineStart(vehicleId: String?) {
        disposeEngineStartSubscription()
        // distinctUntilChanged keeps repeated identical states from reaching onNext. The filter
        // drops everything once the engine has started or when the id is blank.
        VehicleStateDetector.checkRmpSource(monitorDataProvider.provideRPM()).distinctUntilChanged().doOnSubscribe { engineStarted = false }
                .filter { !engineStarted && vehicleId != null && !vehicleId.isNullOrBlank() }
                .subscribe(object :CancellableObserver<IVehicleStateManager.VehicleState>(){

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        engineStartSub = d
                    }

                    override fun onNext(vehicleState: IVehicleStateManager.VehicleState) {
                        if (vehicleState == IVehicleStateManager.VehicleState.ENGINE_START) {
                            // Runs the trouble-code check on the emitting thread, then disposes
                            // the stream, so it fires at most once per start().
                            DtcCheckTask(vehicleId, 0L).run()
                            engineStarted = true
                            disposeEngineStartSubscription()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        ZusLogger.obd("registOBDData() registEngineStart() throwable=${e.message}" )
                    }
                })
    }

    internal fun addDefaultModes() {
        // Appends every mode command without de-duplication, and is called on each VIN reply.
        priorityCommandList.addAll(ObdCommandLists.modes())
    }

    private fun addVinCommand() {
        priorityCommandList.add(getVinCommand())
    }

    /**
     * An empty list is ignored, leaving the previous codes in TroubleCodeMonitor unchanged.
     */
    internal fun onDtcParsed(dtcList: List<String>) {
        if (dtcList.isNotEmpty()) {
            applyTroubleCodes(dtcList)
        }
    }

    private fun applyTroubleCodes(dtcList: List<String>?) {
        if (dtcList.isNullOrEmpty()) {
            return
        }
        getTroubleCodeProvider().setTroubleCodes(dtcList)
    }

    internal fun onCommandParsed(commandParser: CommandParser) {
        // Passes requestVinIfNeeded as a callback, so ordinary readings can trigger the VIN
        // request, which is still queued at most once per processor subscription.
        monitorDataProvider.setResult(commandParser) {
            requestVinIfNeeded()
        }
    }

    fun addObdInitListener(listener: VoltageListener) {
        // Listeners are de-duplicated by equals.
        if (!getInitListeners().contains(listener)) {
            getInitListeners().add(listener)
        }
    }

    fun clearDTCCodes() {
        priorityCommandList.add(getClearDtcCommand())
    }

    override fun getCommandPool(): List<String> {
        // Returns the live synchronized list, not a copy; a caller iterating it must synchronize
        // on it.
        return commandList
    }

    fun getDTCCodes() {
        priorityCommandList.add(getDtcCommand())
    }

    /**
     * init数据处理
     */
    open fun getOBDInitObservable(dataProvider: SerialLineParser): Observable<ObdInitResult> {
        return ObdInitObservable(this, dataProvider, monitorDataProvider, vehicleId, this)
    }

    /**
     * 指令数据处理
     */
    open fun getOBDDataProcessorObservable(dataProvider: SerialLineParser): Observable<ObdCommandData> {
        return ObdCommandObservable(this, dataProvider)
    }

    override fun getPriorityCommandsPool(): MutableList<String> {
        return priorityCommandList
    }

    open fun getTurboResult(dashboardItem: CustomDashboardItemBean, parser: CommandParser): CustomDashboardItemBean? {
        return ObdTurboCache.getObdTurbo(dashboardItem, parser)
    }

    /**
     * Only OBD items count. For example, items with pid "0D" and "RV" plus a non-OBD item give
     * ["01 0D", "AT RV"]. "TURBO_OBD" expands to one "01 <key>" per ObdTurboCache.pids key, and
     * "== true" treats a null comparison as no match.
     */
    open fun getValidPid(cmds: List<CustomDashboardItemBean>): List<String> {
        val list = mutableListOf<String>()
        cmds.forEach { item ->
            if (item.device == DashboardDevice.OBD) {
                when {
                    PidUtils.pidEquals(item.pid, "RV") == true -> list.add("AT RV")
                    PidUtils.pidEquals(item.pid, "TURBO_OBD") == true -> {
                        ObdTurboCache.pids.keys.forEach {
                            list.add("01 $it")
                        }
                    }
                    else -> list.add("01 ${item.pid}")
                }
            }
        }
        return list
    }

    open fun initDefaultRpmItem(): CustomDashboardItemBean {
        return CustomDashboardItemBean("0C", "command_0C_A", DashboardUnit.REV, CommandType.A, DashboardDevice.OBD)
    }

    open fun initDefaultSpeedItem(): CustomDashboardItemBean {
        return CustomDashboardItemBean("0D", "command_0D_A", DashboardUnit.SPEED, CommandType.A, DashboardDevice.OBD)
    }

    open fun initObdDataProvider(): SerialLineParser {
        return SerialLineParser.obd()
    }

    open fun initSupportPids() {
        // Clearing first drops any dashboard commands while the support query runs.
        clearCommands()
        commandList.addAll(ObdCommandLists.surpports())
    }

    /**
     * Each voltage callback is forwarded to the registered listeners in registration order.
     */
    override fun onVoltageNaN() {
        getInitListeners().forEach {
            it.onVoltageNaN()
        }
    }

    override fun onVoltageNoPass(voltage: Float, voltageRef: Float) {
        getInitListeners().forEach {
            it.onVoltageNoPass(voltage, voltageRef)
        }
    }

    override fun onVoltagePass() {
        getInitListeners().forEach {
            it.onVoltagePass()
        }
    }

    /**
     * A null input is ignored; non-null text goes to the same parser as device data.
     */
    fun parseResult(result: String?) {
        if (result != null) {
            ZusLogger.obd("r:$result")
            getDataProvider().input(result)
        }
    }

    fun queryFaultCode(): Observable<Array<String>> {
        // The read is queued before the caller subscribes, so it is sent even if the returned
        // observable is never used. Answers arrive through onDtcParsed.
        getDTCCodes()
        return getTroubleCodeProvider().provide()
    }

    fun removeObdInitListener(listener: VoltageListener) {
        if (getInitListeners().contains(listener)) {
            getInitListeners().remove(listener)
        }
    }

    open fun requestECU() {
        priorityCommandList.add("ATDPN")
    }

    fun runConfigurationPid(): Observable<HashMap<String, Boolean>> {
        // Subscribing fills commandList with the support commands, and doFinally removes only
        // those, leaving other entries in place.
        return Observable.merge(getConfigurationProvider().provideSources())
                .doOnSubscribe { initSupportPids() }
                .doFinally {
                    removeSupportedCommands()
                }
    }

    /**
     * Dashboard指令集
     * @param cmds List<CustomDashboardItemBean>
     * @return Observable<List<CustomDashboardItemBean>>
     */
    fun runCustomDashboard(cmds: List<CustomDashboardItemBean>?): Observable<List<CustomDashboardItemBean>> {
        // A null list yields a single empty list and queues no commands.
        if (cmds == null) {
            return Observable.just(emptyList())
        }
        // The list is a shallow copy, so the mapping writes value into the caller's own item
        // objects.
        val pids = mutableListOf<CustomDashboardItemBean>()
        pids.addAll(cmds)
        // Subscribing replaces commandList with the valid PID strings; doFinally clears the whole
        // list.
        return monitorDataProvider.provideCustomDashboard().observeOn(Schedulers.io())
                .doOnSubscribe { addValidPids(cmds) }
                .doFinally {
                    clearCommands()
                }
                .map {
                    // Each parsed reading becomes the items whose pid matches, with their value
                    // taken for their type, plus any item whose turbo result is non-null. The
                    // emitted list may be empty.
                    val list: MutableList<CustomDashboardItemBean> = mutableListOf()
                    for (item in pids) {
                        if (item.pid == it.pid) {
                            item.value = it.getResult(item.type)
                            list.add(item)
                        }
                        if (getTurboResult(item, it) != null) {
                            list.add(item)
                        }
                    }
                    return@map list
                }
    }

    @Throws(IOException::class)
    override fun sendCommand(pid: String) {
        // Only emits the pid on pidSubject.
        pidSubject.onNext(pid)
    }

    private fun postNoDataEvent() {
        // Carries the deviceId stored by start along with this manager's vehicleId.
        EventBus.getDefault().post(ObdNodataDialogEvent(deviceId, vehicleId))
    }

    private fun setSupportPidResult(result: ObdResponse<HashMap<String, Boolean>>) {
        getConfigurationProvider().setResult(result)
    }

    fun start(vehicleId: String?, deviceId: String?) {
        this.deviceId = deviceId
        monitorDataProvider.clearTopValue()
        ZusLogger.obd("start vehicleId=$vehicleId")
        // Disposes the previous subscriptions so calling start twice does not leave duplicate
        // chains; the order of the steps below matters, since device data can trigger init.
        stop()
        ObdSetupTracker.getInstance().voltageSucceedTime = null
        //监听发动机启动状态
        registerEngineStart(vehicleId)
        //订阅蓝牙数据
        registerDeviceData()
    }

    /**
     * Can be called repeatedly, because each dispose helper skips null or already-disposed
     * subscriptions.
     */
    fun stop() {
        ZusLogger.obd("stop")
        disposeDeviceDataSubscription()
        disposeInitSubscription()
        disposeEngineStartSubscription()
        //电压校验重置
        getVoltageProvider().setVoltage(-1)
    }

    @Synchronized
    private fun disposeInitSubscription() {
        // "!= true" lets a null pass the check, and "?." then does nothing.
        if (obdInitSub?.isDisposed != true) {
            obdInitSub?.dispose()
        }
    }

    @Synchronized
    private fun disposeDeviceDataSubscription() {
        if (deviceDataSub?.isDisposed != true) {
            deviceDataSub?.dispose()
        }
    }

    private fun disposeEngineStartSubscription() {
        if (engineStartSub?.isDisposed != true) {
            engineStartSub?.dispose()
        }
    }

    fun voltageUpdates(): Observable<Int> {
        return monitorDataProvider.provideVoltage()
    }

    private fun requestVinIfNeeded() {
        // Skips when the VIN was already requested in this subscription or when the compatible
        // state equals 2.
        if (vinCodeHasBeenHandled || mVehicleManager.getObdCompatibleStates(vehicleId) == 2) return
        // The flag is set before queuing, so later readings do not queue the command again.
        vinCodeHasBeenHandled = true
        addVinCommand()
    }

    /**
     * Default clear command; subclasses override this and the two methods below to change what
     * clearDTCCodes, getDTCCodes and addVinCommand queue.
     */
    open fun getClearDtcCommand(): String {
        return "04"
    }

    open fun getDtcCommand(): String {
        return "03"
    }

    open fun getVinCommand(): String {
        return "0902"
    }

    internal fun getInitListeners(): MutableList<VoltageListener> {
        return initListeners
    }

    internal fun getDataProvider(): SerialLineParser {
        return dataProvider
    }

    internal fun getVoltageProvider(): VoltageSource {
        return voltageProvider
    }

    internal fun getObdInfo(): ObdCompatibilityReporter {
        return obdInfo
    }

    fun getVehicleId(): String? {
        return vehicleId
    }

    private fun getConfigurationProvider(): PidDataHub {
        return configProvider
    }

    private fun getTroubleCodeProvider(): TroubleCodeMonitor {
        return troubleCodeProvider
    }

    private fun clearCommands() {
        commandList.clear()
    }

    private fun removeSupportedCommands() {
        // removeAll drops every occurrence of each support command and leaves dashboard PIDs
        // intact.
        commandList.removeAll(ObdCommandLists.surpports())
    }

    /**
     * 指令数据处理Observable
     * @param dataProvider SerialLineParser
     * @return Observable<ObdCommandData>
     */
    private fun createDataProcessorObservable(dataProvider: SerialLineParser)
            = getOBDDataProcessorObservable(dataProvider).doOnSubscribe { onDataProcessorSubscribed() }

    /**
     * A failed result posts the no-data event, reports incompatibility and throws with its
     * message. The throw errors startObdInit's chain, which retries, so each failed attempt posts
     * and reports again.
     */
    private fun createInitObservable(dataProvider: SerialLineParser)
            = getOBDInitObservable(dataProvider)
            .doOnNext {
                //初始化失败:提示无数据并上报不兼容
                if (!it.succeed) {
                    postNoDataEvent()
                    getObdInfo().submitObdCompatibleToServer(false)
                    throw Throwable(it.msg)
                }
            }

    /**
     * Runs on each processor subscription, that is, after every successful init: it re-arms the
     * VIN request and queues the ECU protocol query.
     */
    private fun onDataProcessorSubscribed() {
        vinCodeHasBeenHandled = false   //重置为false 表示需要重新请求 vin码
        requestEcuOnStart()
    }

    private fun requestEcuOnStart() {
        requestECU()
    }

    private fun addValidPids(cmds: List<CustomDashboardItemBean>) {
        clearCommands()
        commandList.addAll(getValidPid(cmds))
    }

}
