/*
 * Presenter that feeds TpmsHistoryFragment with data from the current vehicle. It looks up the
 * vehicle once it is available and, through it, the TPMS settings, which initialize the shared
 * TireInfoManager. On each start, a vehicle with general TPMS gets two subscriptions, one for the
 * chosen tire's info and one for connection state; otherwise the view is told it is disconnected.
 * The issue check and the tire-info streams are bound to the fragment's STOP event, and the
 * subscription check is bound to destroy.
 */
package us.tallerio.zus.history.tpms.fragment.history

import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.tire.TireInfoItem
import app.tpms.TpmsSettings
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.db.util.TirePositions
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleInfo
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.util.TireInfoManager
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.data.model.SafetyIssue
import us.tallerio.zus.subscription.data.SubscriptionRepository

class TpmsHistoryPresenter @Inject constructor(view: TpmsHistoryContract.View) : BasePresenter<TpmsHistoryContract.View>(view), TpmsHistoryContract.Presenter {

    override var tireIndex: Int = 0
        set(value) {
            // Stores the converted index, so reading tireIndex returns
            // TirePositions.position2TireIndex of the value set, not the value itself.
            field = TirePositions.position2TireIndex(value)
        }

    private var latestTireInfo: TireInfoItem? = null

    @Inject
    lateinit var mIVehicleManager: VehicleManager

    @Inject
    lateinit var mSubscriptionDao: SubscriptionRepository

    private var mVehicle: Vehicle? = null

    /**
     * The getter fills the field from the current vehicle on first use. The setter acts only on a
     * changed value and initializes the helper only for a non-null one. Looking up the vehicle
     * here can itself assign through the setter, so the helper is initialized before the getter
     * stores the same value.
     */
    override var mITpmsConfigManager: TpmsSettings? = null
        get() {
            if (field == null) {
                field = currentVehicle?.vehicleConfigManager?.tpmsConfigManager
            }
            return field
        }
        set(value) {
            if (field != value) {
                field = value

                if (value != null) {
                    tireInfoHelper.init(value)
                }
            }
        }

    private fun refreshTpmsState() {
        val vehicle = currentVehicle
        if (vehicle != null && vehicle.hasGeneralTpms()) {
            observeConnectionChanges(vehicle)
            observeTireInfo(vehicle)
        } else {
            mView?.onTpmsConnectionChanged(false)
        }
    }

    /**
     * Caches the vehicle after the first non-null lookup; a null result is looked up again on the
     * next access. Assigning the settings goes through their setter, so tireInfoHelper is
     * initialized.
     */
    private val currentVehicle: Vehicle?
        get() {
            if (mVehicle == null) {
                mVehicle = mIVehicleManager.currentVehicle()

                mVehicle?.also {
                    mITpmsConfigManager = it.vehicleConfigManager.tpmsConfigManager
                }
            }
            return mVehicle
        }

    private val tireInfoHelper = TireInfoManager()

    private fun observeTireInfo(vehicle: Vehicle) {
        // The last known info is emitted before the live changes. Each valid frame updates the
        // helper and yields the whole tire list, and startWith emits the helper's current list
        // first so the view gets values at once. The item at tireIndex is kept as latestTireInfo
        // for the warning checks.
        Observable.concat(vehicle.vehicleInfoLast(), vehicle.vehicleInfoChanges())
                .filter { it.isTireFrameAvailableReally }
                .map {
                    tireInfoHelper.updateTireFrame(it.tireFrameDO)
                    tireInfoHelper.listTireInfoItem()
                }
                .startWith(tireInfoHelper.listTireInfoItem())
                .map {
                    it[tireIndex]
                }
                .compose<TireInfoItem>(RxFactory.async())
                .compose<TireInfoItem>(bindUntilEvent(FragmentEvent.STOP))
                .subscribe(object : CancellableObserver<TireInfoItem>() {
                    override fun onNext(result: TireInfoItem) {
                        latestTireInfo = result
                        mView?.updateTireInfo(result)
                    }
                })
    }

    /**
     * Each valid frame reports connected. doOnError reports disconnected before retry subscribes
     * again, so after a silence the values turn grey until the next valid frame.
     */
    private fun observeConnectionChanges(vehicle: Vehicle) {
        // No valid tire frame within 3 seconds counts as disconnected; retry keeps listening.
        vehicle.vehicleInfoChanges()
                .filter {
                    it.isTireFrameAvailableReally
                }
                .timeout(3, TimeUnit.SECONDS)
                .doOnError {
                    mView?.onTpmsConnectionChanged(false)
                }
                .retry()
                .compose<VehicleInfo>(RxFactory.async())
                .compose<VehicleInfo>(bindUntilEvent(FragmentEvent.STOP))
                .subscribe(object : CancellableObserver<VehicleInfo>() {
                    override fun onNext(result: VehicleInfo) {
                        mView?.onTpmsConnectionChanged(true)
                    }
                })
    }

    override fun checkIssue() {

        currentVehicle.also { vehicle ->
            if (vehicle == null) {
                return@also
            }

            // Runs only when a vehicle exists; the history check for this tire is mapped to all
            // issues for the vehicle's id, with null as the second argument.
            vehicle.tpmsHistoryProManager.checkHistoryForOneTire(tireIndex)
                    .map { it.getAllIssues(vehicle.id, null) }
                    .compose(RxFactory.async<List<SafetyIssue>>())
                    .compose(bindUntilEvent(FragmentEvent.STOP))
                    .subscribe(object : CancellableObserver<List<SafetyIssue>>() {
                        override fun onNext(result: List<SafetyIssue>) {
                            mView?.onCheckIssueResult(result)
                        }
                    })
        }
    }

    override fun checkPremium() {
        // A single result, handled in onSuccess: the ad is requested only when the mileage
        // subscription is absent. This stream is bound to destroy, so it survives onStop.
        mSubscriptionDao.getSubscriptionInfo()
                .map { it.isMileageSubscribed }
                .compose(bindToDestroy<Boolean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        if (!result) {
                            mView?.showAdView()
                        }
                    }
                })
    }

    /**
     * Stays false until observeTireInfo has delivered a tire info item.
     */
    override fun isPressureNeedWarning(): Boolean {
        return if (latestTireInfo != null) {
            latestTireInfo!!.isHighlightPressure
        } else {
            false
        }
    }

    override fun isTemperatureNeedWarning(): Boolean {
        return if (latestTireInfo != null) {
            latestTireInfo!!.isHighlightTemp
        } else {
            false
        }
    }

    /**
     * Runs again on every start; subscriptions from the previous start have already ended at STOP,
     * so each start subscribes anew.
     */
    override fun onStart() {
        super.onStart()
        refreshTpmsState()
    }
}
