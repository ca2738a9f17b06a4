/*
 * Drives a battery voltage history screen for one vehicle, chosen by setVehicleId from an explicit
 * id or the current vehicle. setVehicleId must run before onStart and the other calls, because the
 * vehicle and its voltageHistoryManager stay null until then and every vehicle-dependent call
 * quietly does nothing. On start it streams connection state and voltage readings to the view.
 * getDataByType turns stored history into a VoltageTrend chart and then refreshes the shown
 * voltage. checkIssue merges live-voltage and history issues into one list. Subscriptions end by
 * lifecycle event or the injected DisposeTrigger.
 */
package us.tallerio.zus.dashboard.voltage.activity.history

import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import app.db.factory.TimeUtils
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.app.domain.device.ChargerDevice
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.cam.domain.BatteryUtil
import us.tallerio.zus.dashboard.model.ConnectDeviceType
import us.tallerio.zus.history.voltage.data.entity.VoltageLastUpdate
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.entity.VoltageChartData
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.entity.VoltageTrend
import us.tallerio.zus.manager.DeviceConnectionManager
import us.tallerio.zus.rx.DisposeTrigger
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.data.model.SafetyIssue
import us.tallerio.zus.subscription.data.SubscriptionRepository
import us.tallerio.zus.subscription.data.model.SubscriptionState
import app.voltage.history.VoltageHistoryService
import voltage.VoltageRealTimeInfo
import voltage.VoltageSafetyBO
import voltage.VoltageRealTimeDO
import app.voltage.VoltageMonitor
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VoltageHistoryPresenter @Inject
constructor(view: VoltageHistoryContract.View) : BasePresenter<VoltageHistoryContract.View>(view),
    VoltageHistoryContract.VoltageHistoryPresenter {
  @Inject
  lateinit var mIVehicleManager: VehicleManager
  @Inject
  lateinit var disposableController: DisposeTrigger
  @Inject
  lateinit var mSubscriptionDao: SubscriptionRepository

  private var vehicle: Vehicle? = null
  private var voltageHistoryManager: VoltageHistoryService? = null
  // Holds the latest reading from subscribeVoltageUpdates; it stays null until the first reading,
  // and isCurrentVoltageNeedWarning then returns false.
  private var currentVoltage: Float? = null

  // Emits one empty list when the vehicle has no id. Otherwise each voltage and device-id update
  // maps to low or high issues. A gap of more than 3000 ms before or between updates, or any
  // error, ends the stream with an empty list, so the combineLatest in checkIssue still gets a
  // value.
  private fun buildVehicleIssues(mVehicle: Vehicle): Observable<out List<SafetyIssue>> =
      mVehicle.id?.let { id ->
        // vehicle voltage related issue
        mVehicle.vehicleVoltageAndDeviceIdUpdates()
            .timeout(3000L, TimeUnit.MILLISECONDS)
            .map { createVehicleVoltageIssues(id, it) }
            .onErrorReturnItem(mutableListOf())
      } ?: Observable.just(emptyList())

  // Without a history manager it emits one empty list. An error from checkHistory becomes an empty
  // list, so a failed history check never blocks checkIssue.
  private fun buildHistoryIssues(mVehicleId: String): Observable<out List<SafetyIssue>> =
      voltageHistoryManager?.let { m ->
        m.checkHistory()
            .map { createHistoryIssues(mVehicleId, it) }
            .onErrorReturnItem(mutableListOf())
      } ?: Observable.just(emptyList())

  // True only when a replacement year is known and at least THREE_YEARS have passed. A year three
  // less than the current one gives 3 >= 3, so true; two less gives false. Null maps to 0 and is
  // treated as unknown.
  private fun isBatteryTooOld(): Boolean {
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    val batteryReplacement = lastBatteryReplacement ?: 0
    val needReplace = (currentYear - batteryReplacement) >= THREE_YEARS

    return (batteryReplacement != 0) && needReplace
  }

  override fun onStart() {
    super.onStart()

    loadVehicleData()
  }

  override fun setVehicleId(vehicleId: String?) {
    // A null id falls back to the current vehicle. When no vehicle results, the history manager is
    // also null.
    vehicle = if (vehicleId != null) mIVehicleManager.getVehicle(vehicleId) else mIVehicleManager.currentVehicle()
    voltageHistoryManager = vehicle?.voltageHistoryManager
  }

  private fun loadVehicleData() {
    // Runs on every onStart. The voltage stream ends at STOP, so it is subscribed again on the
    // next start.
    vehicle?.let {
      observeVoltageConnection(it)
      subscribeVoltageUpdates(it)
    }
  }

  private val lastBatteryReplacement: Int?
    get() = vehicle?.vehicleBO?.lastReplacingBattery

  // concat subscribes to the live stream only after the stored last reading completes, so the
  // stored value is always shown first. Readings that BatteryUtil.isVoltageAvailable rejects are
  // dropped before they reach the view.
  private fun subscribeVoltageUpdates(vehicle: Vehicle) {
    // last known voltage first, then live vehicle updates
    Observable
        .concat(vehicle.voltageHistoryManager
            .getVoltageLastUpdateBO().map { mapVoltageLastUpdate(it) },
            vehicle.vehicleVoltageUpdates().map { mapVoltageUpdate(it) })
        .filter { hasVoltageValue(it) }
        .compose(RxFactory.async())
        .compose(bindUntilEvent(ActivityEvent.STOP))
        .subscribe(object : CancellableObserver<Pair<Float, Long>>() {
          override fun onNext(result: Pair<Float, Long>) {
            currentVoltage = result.first

            view?.updateVoltage(result.first, result.second)

            VoltageMonitor.getVoltageWarningWithoutGood(result.first)
          }
        })
  }

  private fun observeVoltageConnection(vehicle: Vehicle) {
    // A ChargerDevice creator watches the ZUS connection and any other creator watches OBD.
    // distinctUntilChanged notifies the view only when the state flips.
    DeviceConnectionManager.behaviorDevice(
        if (vehicle.voltageCreator is ChargerDevice) ConnectDeviceType.ZUS else ConnectDeviceType.OBD
    )
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(object : CancellableObserver<Boolean>() {
          override fun onNext(result: Boolean) {
            view?.onVoltageConnectionChanged(result)
          }
        })
  }

  // combineLatest emits only after both sources have produced a list, and firstElement keeps just
  // the first merged result. The view therefore gets exactly one list, with vehicle issues before
  // history issues. A missing vehicle or id means the view is never called.
  override fun checkIssue() {
    vehicle?.let { mVehicle ->
      mVehicle.id?.let { mVehicleId ->
        Observable.combineLatest(
            buildVehicleIssues(mVehicle).subscribeOn(Schedulers.io()),
            buildHistoryIssues(mVehicleId).subscribeOn(Schedulers.io()),
            BiFunction { obdList: List<SafetyIssue>, historyList: List<SafetyIssue> ->
              mergeIssues(obdList, historyList)
            })
            .compose(RxFactory.async())
            .compose(disposableController.bind())
            .firstElement()
            .subscribe(object : CancellableObserver<List<SafetyIssue>>() {

              override fun onNext(result: List<SafetyIssue>) {
                view?.onCheckIssueResult(result)
              }
            })
      }
    }
  }

  // The ad view is shown only when the mileage subscription is inactive. A subscribed state leaves
  // the view untouched.
  override fun checkPremium() {
    mSubscriptionDao.getSubscriptionInfo()
        .map { mapMileageSubscribed(it) }
        .compose(bindToDestroy())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : CancellableObserver<Boolean>() {
          override fun onSuccess(result: Boolean) {
            if (!result) view?.showAdView()
          }
        })
  }

  // TYPE_24_HOURS selects the 24-hour history and any other type selects 30 days. Without a
  // manager, source is null and nothing runs.
  override fun getDataByType(dataType: DataType) {

    val source = voltageHistoryManager?.let { manager ->
      if (DataType.TYPE_24_HOURS == dataType)
        manager.getLast24HoursVoltageHistory()
      else
        manager.getLast30DaysVoltageHistory()
    }

    // A 10000 ms timeout, any error, or an empty model ends in showNoData for the requested type.
    source
        ?.timeout(TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS)
        ?.compose(RxFactory.async())
        ?.compose(bindToLifecycle())
        ?.compose(disposableController.bind())
        ?.map { createVoltageModel(it) }
        ?.subscribe(object : CancellableObserver<VoltageChartData>() {
          override fun onError(e: Throwable) {
            super.onError(e)
            notifyNoData(dataType)
          }

          override fun onNext(result: VoltageChartData) {
            if (result.isEmpty) notifyNoData(dataType)
            else renderVoltageData(result, dataType)
          }
        })
  }

  private fun notifyNoData(dataType: DataType) {
    view?.showNoData(dataType)
  }

  private fun renderVoltageData(model: VoltageChartData, dataType: DataType) {
    view?.apply {
      // Non-empty models come from the VoltageTrend branch of createVoltageModel, which this cast
      // relies on.
      val trendData = model as VoltageTrend

      this.showBatteryTrendWarning(trendData.warning, isBatteryTooOld(), dataType)
      this.showHighestInfo(trendData.maxVoltage, trendData.entries.last()?.y, dataType)
      this.showTrendInfo(trendData.changeRatio, trendData.warning, dataType)
      this.showTrendChart(model, dataType)
    }

    // After the chart is drawn, it fetches the latest stored reading within the last 30 days and
    // overwrites the shown voltage with that reading's own timestamp.
    val pair = TimeUtils.getLast30DaysTimestamp()
    voltageHistoryManager?.getLastVoltageHistory(pair.first, pair.second)
        ?.compose(bindToLifecycle())
        ?.compose(RxFactory.async())
        ?.timeout(TIMEOUT_MS.toLong(), TimeUnit.MILLISECONDS)
        ?.subscribe(object : CancellableObserver<VoltageRealTimeDO>() {
          override fun onNext(result: VoltageRealTimeDO) {
            val voltageCreateTime = result.timestamp
            val voltage = result.voltage

            view?.updateVoltage(voltage, voltageCreateTime)
          }
        })

  }

  // Returns false when no reading has arrived yet.
  override fun isCurrentVoltageNeedWarning() =
      currentVoltage?.let { VoltageMonitor.hasVoltageWarning(it) } ?: false

  // showSyncFinish is called for every emitted value, true or false. Stopping the activity cancels
  // the sync subscription.
  override fun syncVoltageData() {
    voltageHistoryManager?.run {
      syncVoltageSummary()
          .compose(RxFactory.async())
          .compose(RxFactory.waiting())
          .compose(bindUntilEvent(ActivityEvent.STOP))
          .subscribe(object : CancellableObserver<Boolean>() {
            override fun onNext(result: Boolean) {
              view?.showSyncFinish()
            }
          })
    }
  }

  companion object {
    private const val THREE_YEARS = 3
    private const val TIMEOUT_MS = 10000

    /**
     * Builds a new list with list1 first, then list2. Duplicates are kept and neither input is
     * modified.
     */
    private fun mergeIssues(list1: List<SafetyIssue>, list2: List<SafetyIssue>): MutableList<SafetyIssue> {
      return arrayListOf<SafetyIssue>().also {
        it.addAll(list1)
        it.addAll(list2)
      }
    }

    private fun mapMileageSubscribed(it: SubscriptionState): Boolean = it.isMileageSubscribed

    private fun createVoltageModel(data: VoltageRealTimeInfo): VoltageChartData {
      return if (data.isEmpty) {
        VoltageChartData.createEmpty()
      } else {
        // Sets milli on the passed object itself before VoltageTrend is built from it. Empty data
        // skips this and yields an empty chart model.
        data.milli = 1000
        VoltageTrend(data)
      }
    }

    private val mapVoltageLastUpdate: (VoltageLastUpdate) -> Pair<Float, Long> =
        { Pair(it.voltage, it.time) }

    /**
     * Live updates carry no time of their own, so they are stamped with the moment of mapping, in
     * milliseconds.
     */
    private val mapVoltageUpdate: (Float) -> Pair<Float, Long> =
        { Pair(it, System.currentTimeMillis()) }

    private val hasVoltageValue: (Pair<Float, Long>) -> Boolean =
        { BatteryUtil.isVoltageAvailable(it.first) }

    /**
     * The low and high checks are independent, so one reading can add zero, one or two issues.
     * Only the high issue records the current time.
     */
    private fun createVehicleVoltageIssues(vehicleId: String, pair: Pair<Float, String>): MutableList<SafetyIssue> {
      val list = arrayListOf<SafetyIssue>()
      val time = System.currentTimeMillis()
      val voltage = pair.first
      val deviceId = pair.second

      val voltageMonitor = VoltageMonitor
      if (voltageMonitor.hasLowVoltageWarning(voltage)) {
        list.add(SafetyIssue.createLowVoltageIssue(vehicleId, deviceId, voltage))
      }

      if (voltageMonitor.hasHighVoltageWarning(voltage)) {
        list.add(SafetyIssue.createHighVoltageIssue(vehicleId, deviceId, voltage, time))
      }
      return list
    }

    /**
     * Adds up to three independent issues: too high, too low and declining trend. The device id is
     * null because these come from stored history rather than a device reading.
     */
    private fun createHistoryIssues(mVehicleId: String, voltageSafetyBO: VoltageSafetyBO): MutableList<SafetyIssue> {
      val timestamp = voltageSafetyBO.lastHighestTimestamp
      val list = arrayListOf<SafetyIssue>()

      if (voltageSafetyBO.isTooHighWarning) {
        list.add(SafetyIssue.createHighHistoryVoltageIssue(mVehicleId, null, voltageSafetyBO.highestValue, timestamp))
      }

      if (voltageSafetyBO.hasTooLowWarning()) {
        list.add(SafetyIssue.createLowHistoryVoltageIssue(mVehicleId, null, voltageSafetyBO.lowestValue))
      }

      if (voltageSafetyBO.hasTrendWarning()) {
        list.add(SafetyIssue.createVoltageDeclineTrendIssue(mVehicleId, null, voltageSafetyBO.trendValue))
      }
      return list
    }
  }
}
