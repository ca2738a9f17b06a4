/*
 * Builds a vehicle's safety scan by checking its OBD, voltage, TPMS, BCam and maintenance sources
 * one after another. Each check adds check items to the shared SafetyScanResult and posts any
 * issues through reportIssues, which adds the returned DTC details as well. Every check blocks its
 * thread until its source emits, fails or times out, which is why scan moves the whole run onto a
 * new thread. A flag read from SafetyScanStore decides whether a missing or disconnected device
 * still produces placeholder check items. Reminders are fetched once and cached until the next
 * device-connection check clears them.
 */
package us.tallerio.zus.safety

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import db.model.ServiceReminderDO
import us.tallerio.db.model.vehiclemanagement.VehicleServiceTaskDO
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.app.domain.device.ObdDevice
import us.tallerio.zus.app.domain.device.ObdDevice2
import us.tallerio.zus.app.domain.device.ObdV2Device
import us.tallerio.zus.app.domain.device.QbdObdDevice
import us.tallerio.zus.app.domain.interfactor.Device
import us.tallerio.zus.app.domain.interfactor.SafetyManager
import us.tallerio.zus.app.domain.interfactor.Vehicle
import app.voltage.VoltageMonitor
import app.voltage.history.VoltageHistoryService
import us.tallerio.zus.cam.domain.BatteryUtil
import us.tallerio.zus.dealership.DealershipRepository
import us.tallerio.zus.debug.DebugPreferenceRepo
import us.tallerio.zus.history.tpmsv2.data.entity.safety.TireSafetyInfoList
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.data.SafetyScanStore
import us.tallerio.zus.safety.data.model.CheckDeviceResult
import us.tallerio.zus.safety.data.model.ListItem
import us.tallerio.zus.safety.data.model.SafetyCheckItem
import us.tallerio.zus.safety.data.model.SafetyCheckItem.Companion.getCheckItemByMaintenanceService
import us.tallerio.zus.safety.data.model.SafetyCheckItem.Companion.getCheckItemsByDeviceType
import us.tallerio.zus.safety.data.model.SafetyCheckItem.Companion.getCheckVoltageItems
import us.tallerio.zus.safety.data.model.SafetyIssue
import us.tallerio.zus.safety.data.model.SafetyScanResult
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory
import us.tallerio.zus.vehiclemanagement.domian.DeviceBindItemHelper

/**
 * Runs the safety scan (OBD, voltage, TPMS, BCam, maintenance) for one vehicle.
 */
internal class SafetyScanner @Inject constructor(private val mVehicle: Vehicle) : SafetyManager {

  @Inject lateinit var mDebugPreferenceRepo: DebugPreferenceRepo
  @Inject lateinit var mDealershipManager: DealershipRepository
  @Inject lateinit var mSafetyDao: SafetyScanStore
  /**
   * Filled by the reminders getter and cleared at the start of each device-connection check, so
   * one scan reuses a single fetch.
   */
  private var cachedReminders: List<ServiceReminderDO>? = null

  /**
   * Read once at construction and never updated; the id-dependent methods return early or emit
   * empty results when it is null.
   */
  private val mVehicleId: String?

  init {
    mVehicleId = mVehicle.id
  }

  /**
   * Emits five results in a fixed order: OBD, charger, TPMS, BCam, then a NONE entry for
   * maintenance.
   */
  override fun checkDeviceConnection(): Observable<CheckDeviceResult> {
    val obdCheckResult = Observable.create<CheckDeviceResult> { emitter ->
      val bindItemHelper = DeviceBindItemHelper
      // Each device entry reports two flags: whether a device is bound (non-null) and whether that
      // device is currently connected.
      var selectedDevice = mVehicle.generalObdMonitor
      emitter.onNext(CheckDeviceResult(DeviceType.OBD,
          bindItemHelper.getBindObdNameRes(mVehicle.deviceManager),
          R.drawable.safety_obd_small,
          if (mVehicle.generalObdMonitor != null) true else false,
          selectedDevice != null && selectedDevice.isConnected))
      selectedDevice = mVehicle.deviceManager.generalCharger
      emitter.onNext(CheckDeviceResult(DeviceType.ZUS,
          bindItemHelper.getBindChargerNameRes(mVehicle.deviceManager),
          R.drawable.safety_charger_small,
          if (mVehicle.deviceManager.generalCharger != null) true else false,
          selectedDevice != null && selectedDevice.isConnected))
      selectedDevice = mVehicle.deviceManager.generalTpms
      emitter.onNext(CheckDeviceResult(DeviceType.TPMS,
          bindItemHelper.getBindStsmNameRes(mVehicle.deviceManager),
          R.drawable.safety_stsm_small,
          if (mVehicle.deviceManager.generalTpms != null) true else false,
          selectedDevice != null && selectedDevice.isConnected))
      selectedDevice = mVehicle.deviceManager.generaBCam
      emitter.onNext(CheckDeviceResult(DeviceType.BCAM,
          bindItemHelper.getBindBcamNameRes(mVehicle.deviceManager),
          R.drawable.safety_bc_small,
          if (mVehicle.deviceManager.generaBCam != null) true else false,
          selectedDevice != null && selectedDevice.isConnected))
      // Clearing the cache forces reminders to fetch again, so this entry reflects current data;
      // its "connected" flag is true only when at least one reminder exists.
      cachedReminders = null
      emitter.onNext(CheckDeviceResult(DeviceType.NONE,
          -1, -1,
          true,
          !reminders.isEmpty()))
      emitter.onComplete()
    }
    // Emits one check result per second
    val timer = Observable.interval(0, 1, TimeUnit.SECONDS)
    // Zip pairs each result with a tick, so with interval(0, 1) the first result comes at once and
    // the remaining four come one second apart. The stream completes once the five results are
    // used up.
    return Observable.zip(obdCheckResult, timer,
        BiFunction<CheckDeviceResult, Long, CheckDeviceResult> { obdStatusResult, _ -> obdStatusResult })

  }

  override fun onVehicleAdd(vehicle: Vehicle, fromRestore: Boolean) {

  }

  override fun onPostVehicleAdded() {

  }

  override fun onVehicleRemove(vehicle: Vehicle) {

  }

  /**
   * Waits at most 20 seconds, and any error, including the timeout, becomes -1.
   */
  override val allIssueCodeCounts: Single<Long>
    get() = mDealershipManager.getIssueCodeCounts("")
        .timeout(20, TimeUnit.SECONDS)
        .onErrorReturnItem(-1L)

  override val lastScanResult: Maybe<SafetyScanResult>
    get() = mSafetyDao
        .getLastSafetyScanResult(mVehicleId)

  /**
   * Stores a clone rather than the live object, so later changes to scanResult do not alter the
   * saved copy.
   */
  override fun saveScanResult(scanResult: SafetyScanResult) {
    mSafetyDao.saveLastScanResult(scanResult.clone(), mVehicleId)
  }

  /**
   * The checks run in a fixed order, and each one blocks until it finishes, so items and issues
   * are added to scanResult one source at a time.
   */
  override fun scan(scanResult: SafetyScanResult): Observable<ListItem> {
    return scanResult
        .createObservable { emitter ->
          checkGeneralObd(scanResult)
          checkVoltage(scanResult)
          checkTpms(scanResult)
          checkBcam(scanResult)
          checkMaintenance(scanResult)
          emitter.onComplete()
        }
        .subscribeOn(Schedulers.newThread())
  }

  private fun addScanItem(scanResult: SafetyScanResult, item: SafetyCheckItem) {
    scanResult.addItem(item)
  }

  private fun addScanItems(scanResult: SafetyScanResult, items: List<SafetyCheckItem>) {
    items.forEach { item ->
      scanResult.addItem(item)
    }
  }

  /**
   * Posts the issues to the dealership service and adds the matching DTC details to the scan result.
   */
  internal fun reportIssues(scanResult: SafetyScanResult, list: List<SafetyIssue>) {
    val vehicleId = mVehicleId ?: return
    // Returns without a network call when the vehicle id is missing or there is nothing to report.
    // Otherwise it blocks the caller until the post finishes, so issues from one check are fully
    // reported before the next check starts.
    if (list.isNullOrEmpty()) return
    mDealershipManager
        .postSafetyCenterIssueList(vehicleId, list)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .toObservable()
        .blockingSubscribe(DtcCodeObserver(list, scanResult))

  }

  private fun checkBcam(scanResult: SafetyScanResult) {
    val device = mVehicle.deviceManager.generaBCam
    // A missing or disconnected camera adds the BCam placeholder items only when scanning without
    // devices is disabled.
    if (device == null || !device.isConnected) {
      if (!mSafetyDao.getScanAvailableEnable(mVehicleId)) {
        addScanItems(scanResult, getCheckItemsByDeviceType(DeviceType.BCAM, System.currentTimeMillis()))
      }
      return
    }
    // Reads the pair's second value as the battery reading and its first value as the item
    // timestamp. When no reading exists, no BCam items are added.
    val batteryInfo = mVehicle.camManager.lastCamVoltage
    if (batteryInfo != null) {
      if (BatteryUtil.isLowBattery(batteryInfo.second.toInt())) {
        val vid = mVehicleId ?: return
        reportIssues(scanResult, listOf(SafetyIssue.createBCamLowBatteryIssue(vid, device.id)))
      }
      addScanItems(scanResult, getCheckItemsByDeviceType(DeviceType.BCAM, batteryInfo.first))
    }
  }

  private fun checkObdV2(scanResult: SafetyScanResult, device: Device) {
    // The caller must pass an ObdV2Device, because the cast throws otherwise. The OBD items are
    // added even when the device is disconnected, but fault codes are queried only when it is
    // connected.
    val obdDevice = device as ObdV2Device
    addScanItems(scanResult, getCheckItemsByDeviceType(DeviceType.OBD, System.currentTimeMillis()))
    if (obdDevice.isConnected) {
      val obdHandler = obdDevice.obdDataHandler
      val query = obdHandler.queryFaultCode()
      checkObdFaultCodes(scanResult, obdDevice, query)
    }
  }

  /**
   * Uses the first bound OBD type in this order: V2, pub, pub2, then QBD. Once a type is found,
   * lower-priority types are never checked.
   */
  private fun checkGeneralObd(scanResult: SafetyScanResult) {
    val device = mVehicle.deviceManager
    val canScanWithoutDevice = mSafetyDao.getScanAvailableEnable(mVehicleId)
    if (!device.hasGeneralMonitor()) {
      if (!canScanWithoutDevice) {
        addScanItems(scanResult, getCheckItemsByDeviceType(DeviceType.OBD, System.currentTimeMillis()))
      }
      return
    }

    var obdDevice = device.generalObd
    if (obdDevice != null) {
      // With scanning without devices enabled, a disconnected device adds nothing. With it
      // disabled, the device check runs, and that check adds items even when no codes can be read.
      if (!canScanWithoutDevice || obdDevice.isConnected) {
        checkObdV2(scanResult, obdDevice)
      }
      return
    }

    obdDevice = device.generalObdPub
    if (obdDevice != null) {
      if (!canScanWithoutDevice || obdDevice.isConnected) {
        checkObdPub(scanResult, obdDevice)
      }
      return
    }

    obdDevice = device.generalObdPub2
    if (obdDevice != null) {
      if (!canScanWithoutDevice || obdDevice.isConnected) {
        checkObdPub2(scanResult, obdDevice)
      }
      return
    }

    obdDevice = device.generalQBD
    if (obdDevice != null) {
      if (!canScanWithoutDevice || obdDevice.isConnected) {
        checkQbd(scanResult, obdDevice)
      }
      return
    }
  }

  private fun checkObdPub(scanResult: SafetyScanResult, obdDevice: Device) {
    // Same flow as checkObdV2, with the device cast to ObdDevice2.
    val pubObdDevice = obdDevice as ObdDevice2
    addScanItems(scanResult, getCheckItemsByDeviceType(DeviceType.OBD, System.currentTimeMillis()))
    if (pubObdDevice.isConnected) {
      val obdHandler = pubObdDevice.obdDataHandler
      val query = obdHandler.queryFaultCode()
      checkObdFaultCodes(scanResult, pubObdDevice, query)
    }
  }

  private fun checkObdPub2(scanResult: SafetyScanResult, obdDevice: Device) {
    // Same flow as checkObdV2, with the device cast to ObdDevice.
    val pubObdDevice = obdDevice as ObdDevice
    addScanItems(scanResult, getCheckItemsByDeviceType(DeviceType.OBD, System.currentTimeMillis()))
    if (pubObdDevice.isConnected) {
      val obdHandler = pubObdDevice.obdDataHandler
      val query = obdHandler.queryFaultCode()
      checkObdFaultCodes(scanResult, pubObdDevice, query)
    }
  }

  private fun checkQbd(scanResult: SafetyScanResult, obdDevice: Device) {
    // Same flow as checkObdV2, with the device cast to QbdObdDevice.
    val qbdObdDevice = obdDevice as QbdObdDevice
    addScanItems(scanResult, getCheckItemsByDeviceType(DeviceType.OBD, System.currentTimeMillis()))
    if (qbdObdDevice.isConnected) {
      val obdHandler = qbdObdDevice.obdDataHandler
      val query = obdHandler.queryFaultCode()
      checkObdFaultCodes(scanResult, qbdObdDevice, query)
    }
  }

  private fun checkTpms(scanResult: SafetyScanResult) {
    val tpmsDevice = mVehicle.deviceManager.generalTpms
    val canScanWithoutDevice = mSafetyDao.getScanAvailableEnable(mVehicleId)
    if (tpmsDevice == null) {

      if (!canScanWithoutDevice) addScanItems(scanResult, getCheckItemsByDeviceType(DeviceType.TPMS, System.currentTimeMillis()))
      return
    }
    // Blocks for up to SCAN_TIMEOUT_SECONDS waiting for the tire history, and a timeout reaches
    // onError.
    mVehicle.tpmsHistoryProManager.checkHistory()
        .timeout(SCAN_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .blockingSubscribe(object : CancellableObserver<TireSafetyInfoList>() {

          override fun onNext(safetyInfo: TireSafetyInfoList) {
            // Keeps the newest tire time across all sensors. For example, sensors at 1000 and 2500
            // give 2500, and if every sensor reports -1 the current time is used instead.
            var latestTireTime = -1L
            safetyInfo.tpmsInfoBOs.forEach { bo ->
              val list = bo.getAllIssues(mVehicleId, tpmsDevice.id)
              if (!list.isEmpty()) reportIssues(scanResult, list)
              if (bo.latestTireTime > latestTireTime) latestTireTime = bo.latestTireTime
            }

            if (latestTireTime == -1L) latestTireTime = System.currentTimeMillis()
            // The flag reduces to "disconnected and scanning without devices enabled", the same
            // condition checkVoltage passes.
            addScanItems(scanResult, getCheckItemsByDeviceType(DeviceType.TPMS, latestTireTime, !(tpmsDevice.isConnected || !canScanWithoutDevice)))
          }

          override fun onError(e: Throwable) {

            // On failure the TPMS items are still added with the current time, but no issues are
            // reported.
            addScanItems(scanResult, getCheckItemsByDeviceType(DeviceType.TPMS, System.currentTimeMillis()))
          }
        })
  }

  private fun checkVoltage(scanResult: SafetyScanResult) {
    val canScanWithoutDevice = mSafetyDao.getScanAvailableEnable(mVehicleId)
    val voltageDevice = mVehicle.voltageCreator
    // The charger category maps to ZUS, and every other case, including a null device, maps to
    // OBD.
    val deviceType = if (voltageDevice?.deviceCategory === DeviceCategory.CHARGER) DeviceType.ZUS else DeviceType.OBD
    if (voltageDevice == null) {
      if (!canScanWithoutDevice) {
        addScanItems(scanResult, getCheckVoltageItems(deviceType, System.currentTimeMillis()))
      }
      return
    }

    // The history source is always included, and the live reading joins only while the device is
    // connected.
    val list = ArrayList<Observable<Pair<Long, List<SafetyIssue>>>>()
    val voltageHistoryManager = mVehicle.voltageHistoryManager
    val vid = voltageDevice.id ?: ""
    val voltageHistoryObservable = voltageHistoryObservable(voltageHistoryManager, vid)
    list.add(voltageHistoryObservable)

    if (voltageDevice.isConnected) {
      val vehicleVoltageObservable = vehicleVoltageObservable()
      list.add(vehicleVoltageObservable)
    }

    // Merges the latest timestamp and all issues of the voltage sources
    Observable.combineLatest(list, Function<Array<Any>, Pair<Long, List<SafetyIssue>>> { args ->
      var latestTime: Long = 0
      val allIssues = ArrayList<SafetyIssue>()

      args.forEach { arg ->
        arg as Pair<Long, List<SafetyIssue>>
        if (latestTime < arg.first) latestTime = arg.first
        allIssues.addAll(arg.second)
      }

      // Both sources return 0 when they fall back on error, so a combined time of 0 is replaced by
      // the current time.
      if (latestTime <= 0L) latestTime = System.currentTimeMillis()
      Pair(latestTime, allIssues)
    }).timeout(SCAN_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .take(1)
        .blockingSubscribe(object : CancellableObserver<Pair<Long, List<SafetyIssue>>>() {
          override fun onNext(voltagePair: Pair<Long, List<SafetyIssue>>) {
            addScanItems(scanResult, getCheckVoltageItems(deviceType, voltagePair.first, !voltageDevice.isConnected && canScanWithoutDevice))
            reportIssues(scanResult, voltagePair.second)
          }

        })
  }

  private fun voltageHistoryObservable(voltageHistoryManager: VoltageHistoryService, vid: String): Observable<Pair<Long, List<SafetyIssue>>> {
    // Without a vehicle id this emits (0, no issues) at once, so the combined timestamp falls back
    // to the current time.
    val vehicleId = mVehicleId ?: return Observable.just(Pair(0L, ArrayList<SafetyIssue>()))
    // Each flag on the history result adds one issue: too high, too low, or a declining trend. Any
    // error becomes (0, no issues), so combineLatest still gets a value from this source.
    return voltageHistoryManager.checkHistory()
        .map<Pair<Long, List<SafetyIssue>>> { voltageSafetyBO ->
          val lastHighestTimestamp = voltageSafetyBO.lastHighestTimestamp

          val list = ArrayList<SafetyIssue>()
          if (voltageSafetyBO.isTooHighWarning) {
            list.add(SafetyIssue.createHighHistoryVoltageIssue(vehicleId, vid,
                voltageSafetyBO.highestValue, lastHighestTimestamp))
          }

          if (voltageSafetyBO.hasTooLowWarning()) {
            list.add(SafetyIssue.createLowHistoryVoltageIssue(vehicleId, vid, voltageSafetyBO.lowestValue))
          }

          if (voltageSafetyBO.hasTrendWarning()) {
            list.add(SafetyIssue.createVoltageDeclineTrendIssue(vehicleId, vid, voltageSafetyBO.trendValue))
          }
          Pair(lastHighestTimestamp, list)
        }.onErrorReturnItem(Pair(0L, ArrayList<SafetyIssue>()))
  }

  /**
   * Waits up to 3 seconds for a live voltage. Both a timeout and an error become (0, no issues),
   * so a silent device cannot hold up combineLatest.
   */
  private fun vehicleVoltageObservable(): Observable<Pair<Long, List<SafetyIssue>>> {
    val mVehicleId = mVehicle.id ?: return Observable.just(Pair(0L, ArrayList<SafetyIssue>()))
    return mVehicle
        .vehicleVoltageAndDeviceIdUpdates()
        .timeout(3000, TimeUnit.MILLISECONDS)
        .map<Pair<Long, List<SafetyIssue>>> { pair ->
          val currentTime = System.currentTimeMillis()
          // The pair carries the voltage first and the device id second. One reading can raise a
          // low issue, a high issue, or neither, depending on the VoltageMonitor thresholds.
          val voltage: Float = pair.first.toFloat()
          val list = ArrayList<SafetyIssue>()
          if (VoltageMonitor.hasLowVoltageWarning(voltage)) {
            list.add(SafetyIssue.createLowVoltageIssue(mVehicleId, pair.second, voltage))
          }
          if (VoltageMonitor.hasHighVoltageWarning(voltage)) {
            list.add(SafetyIssue.createHighVoltageIssue(mVehicleId, pair.second, voltage, currentTime))
          }
          Pair(currentTime, list)
        }.onErrorReturnItem(Pair(0L, ArrayList<SafetyIssue>()))
  }

  private val reminders: List<ServiceReminderDO>
    get() {

      // Returns the cache when present; otherwise it blocks on the repository, treats errors as an
      // empty list, and caches the result.
      return cachedReminders ?: mVehicle.vehicleDataManager
          .vehicleServiceRepo
          .allReminder
          .onErrorReturnItem(emptyList())
          .blockingGet().apply { cachedReminders = this }
    }

  private fun checkObdFaultCodes(scanResult: SafetyScanResult, obdDevice: Device,
                                 queryFaultCode: Observable<Array<String>>) {
    val vehicleId = mVehicleId ?: return
    // distinct plus firstElement passes along only the first code array. A query that completes
    // without emitting reports nothing.
    queryFaultCode
        .distinct()
        .firstElement()
        .toObservable()
        .blockingSubscribe(FaultCodeObserver(obdDevice, this, scanResult, vehicleId))
  }

  private fun checkMaintenance(scanResult: SafetyScanResult) {
    val vehicleId = mVehicleId ?: return
    mVehicle.vehicleDataManager
        .vehicleServiceTaskRepo
        .tasks
        .toObservable()
        .blockingSubscribe(object : CancellableObserver<List<VehicleServiceTaskDO>>() {
          override fun onNext(tasks: List<VehicleServiceTaskDO>) {
            // Adds one maintenance item per task emission before the reminder-based issues are
            // built and reported.
            addScanItem(scanResult, getCheckItemByMaintenanceService(tasks, System.currentTimeMillis()))
            // Reuses the cached reminders when they were already loaded.
            val list = mVehicle.vehicleDataManager.vehicleServiceRepo
                .checkMaintenanceServiceIssues(reminders)
            val issues = ArrayList<SafetyIssue>()
            list.forEach { reminder ->
              issues.add(SafetyIssue.createMaintenanceServiceIssue(vehicleId, mVehicle.vehicleBO.odometerCurrent, reminder))
            }
            reportIssues(scanResult, issues)
          }

        })
  }

  companion object {

    /**
     * Upper bound on waiting for the TPMS history and for the combined voltage sources.
     */
    private val SCAN_TIMEOUT_SECONDS = 30L
  }
}
