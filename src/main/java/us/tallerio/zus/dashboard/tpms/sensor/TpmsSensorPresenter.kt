/*
 * Drives the tire-pressure sensor screen: on start it wires the current vehicle's TPMS device
 * streams into the view and loads the stored sensor change logs for that device. The connection
 * stream passes each state to the view and asks the device for sensor ids whenever it reports
 * connected. The sensor-data stream folds each reading into the shared TireInfoManager and sends
 * the full tire list on. bindSensor runs the device's study mode for one tire position, stores a
 * change-log row from the resulting pair of sensor ids, and reports success or failure to the
 * view. The device is looked up lazily through the field-injected vehicle provider, so injection
 * must happen before onStart first touches it.
 */
package us.tallerio.zus.dashboard.tpms.sensor

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import app.tire.TireInfoItem
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.db.RealmFacade
import us.tallerio.db.model.tpms.TpmsChangeLogDO
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.TpmsDevice
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireInfoManager
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class TpmsSensorPresenter @Inject constructor(view: STSMToolContract.View) :
        BasePresenter<STSMToolContract.View>(view), STSMToolContract.Presenter {

    /**
     * Resolved on first access and then kept for the presenter's lifetime. It is null when there
     * is no vehicle or device manager, or when the general TPMS device is not a TpmsDevice,
     * because the cast is a safe cast.
     */
    private val currentDevice: TpmsDevice? by lazy { currentVehicleProvider.get()?.deviceManager?.generalTpms as? TpmsDevice }

    private val tireInfoManager: TireInfoManager by lazy { TireInfoManager() }

    @Inject
    lateinit var currentVehicleProvider: CurrentVehicleProvider

    override fun onStart() {

        // device
        bindDeviceStreams()

        // load data
        queryChangeLogs()
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<List<TpmsChangeLogDO>>() {
                    // An empty result leaves the view unchanged rather than clearing it.
                    override fun onSuccess(result: List<TpmsChangeLogDO>) {
                        if (result.isNotEmpty()) {
                            mView?.updateChangeLogs(result)
                        }
                    }
                })

    }

    private fun bindDeviceStreams() {
        // Without a device, neither stream is bound and the view never receives initial tire data.
        val device = currentDevice ?: return

        // Must run before listTireInfoItem below, since both the initial list and every later
        // update come from this manager.
        tireInfoManager.init(currentVehicleProvider.get()?.vehicleConfigManager?.tpmsConfigManager)

        device.behaviorConnectChanged()
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(result: Boolean) {
                        mView?.updateConnectState(result)
                        if (result) {
                            // Each emission of true asks for sensor ids again, so every reconnect
                            // triggers a fresh request.
                            getSensorId()
                        }
                    }
                })

        // Sends the list built from config alone, before any sensor reading has arrived.
        mView?.initTireData(tireInfoManager.listTireInfoItem())

        device.getSensorData()
                .map {
                    // Mutates the shared manager and then takes a snapshot of every tire. The view
                    // therefore always gets the whole list, not only the tire that changed.
                    tireInfoManager.updateTireInfo(it)
                    tireInfoManager.listTireInfoItem()
                }
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<List<TireInfoItem>>() {
                    override fun onNext(result: List<TireInfoItem>) {
                        mView?.updateTireData(result)
                    }
                })
    }

    override fun getSensorId() {
        currentDevice?.getSensorId()
    }

    override fun bindSensor(position: Int) {
        val device = currentDevice ?: return
        device.studyMode(position)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    mView?.showLoading(
                            ResourceUtils.getString(R.string.insert_the_battery_into_the_new_sensor)
                    )
                }.flatMap {
                    // The log is written only after study mode emits; its pair's first value is
                    // stored as the old sensor id and its second as the new one. Because of
                    // flatMap, a failed insert also ends in onError, and the view then reports the
                    // bind as failed.
                    insertChangeLog(TpmsChangeLogDO(
                            createTime = System.currentTimeMillis(),
                            deviceId = device.id,
                            index = position,
                            fromSensorId = it.first,
                            toSensorId = it.second,
                            action = "1"
                    ))
                }.observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Runs on success and on error alike, so the loading shown in doOnSubscribe is
                    // always dismissed.
                    mView?.dismissLoading()
                }.subscribe(object : CancellableObserver<TpmsChangeLogDO>() {
                    override fun onSuccess(result: TpmsChangeLogDO) {
                        mView?.onBindSensorSucceed(position, result)
                    }

                    override fun onError(e: Throwable) {
                        mView?.onBindSensorFailed()
                    }
                })
    }

    override fun isConnected(): Boolean = currentDevice?.isConnected ?: false

    override fun queryChangeLogs(): Single<List<TpmsChangeLogDO>> {
        val deviceId = currentDevice?.id ?: ""
        // Keeps only rows for this device and orders them by createTime descending, so the newest
        // change comes first.
        return RealmFacade.query(TpmsChangeLogDO::class.java)
                .equalTo("deviceId", deviceId)
                .descending("createTime")
                .findAll()
    }

    private fun insertChangeLog(data: TpmsChangeLogDO): Single<TpmsChangeLogDO> = RealmFacade.insertOrUpdate(data)
}
