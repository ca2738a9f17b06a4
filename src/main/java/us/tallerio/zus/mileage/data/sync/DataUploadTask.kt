/*
 * Pushes locally held mileage data to the server as the sync task tagged "mileage", but only while
 * a user is logged in. It uploads all trips through the repository, then starts one GPS upload per
 * listed vehicle. Each upload subscribes on its own with LogErrorObserver, so one failure does not
 * stop the others.
 */
package us.tallerio.zus.mileage.data.sync

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import model.user.UserProfile
import us.tallerio.base.data.sync.SyncTask
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.zus.account.AccountService
import us.tallerio.zus.api.common.ErrorHandler
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.history.vehicle.realtime.VehicleRealtimeApi
import us.tallerio.zus.mileage.data.MileageRepository
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.rxjava.observer.LogErrorObserver

class DataUploadTask : SyncTask {
    @Inject
    lateinit var mUserManager: AccountService

    @Inject
    lateinit var mVehicleManager: VehicleManager

    @Inject
    lateinit var mMileageRepo: MileageRepository

    init {
        // Injection runs in the constructor, so the three lateinit fields are set before any other
        // method can run.
        ComponentProxy.getInstance().inject(this)
    }

    override fun tag(): String {
        return "mileage"
    }

    override fun sync() {
        // Emissions of false are dropped by the filter, so nothing uploads for a logged-out user.
        mUserManager.alreadyLoggedIn()
                .filter { alreadyLoggedIn -> alreadyLoggedIn }
                .subscribe(object : CancellableObserver<Boolean>() {
                    override fun onNext(aBoolean: Boolean) {

                        ZusLogger.zus("DataUploadTask:sync()")
                        uploadAllTrips()
                        uploadAllVehiclesGps()
                    }
                })
    }

    private fun uploadAllTrips() {
        mMileageRepo.initAddressAndUploadAllTrips()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .retry(3) { throwable -> !ErrorHandler.isNeedLogin(throwable) }
                .subscribe(LogErrorObserver())
    }

    private fun uploadAllVehiclesGps() {
        // An empty vehicle list uploads nothing. No scheduler is set in uploadGps, so each upload
        // is subscribed on the thread running onNext.
        mVehicleManager.listVehicle()
                .forEach { uploadGps(it.id) }
    }

    private fun uploadGps(vehicleId: String?) {
        mMileageRepo.upLoadAllGps(vehicleId)
                .retry(3) { throwable -> !ErrorHandler.isNeedLogin(throwable) }
                .subscribe(LogErrorObserver())
    }

    private fun uploadCurrentVehicleData() {
        mUserManager.currentUser
                .flatMap { userProfile -> uploadVehicleDataForUser(userProfile) }
                .subscribe(LogErrorObserver())
    }

    private fun uploadVehicleDataForUser(userProfile: UserProfile): Single<Boolean> {
        val userId = userProfile.id
        val vehicle = mVehicleManager.currentVehicle()
        val vehicleId = vehicle?.id
        // Emits false without any network call when either id is null or empty.
        return if (userId.isNullOrEmpty() || vehicleId.isNullOrEmpty()) {
            Single.just(false)
        } else VehicleRealtimeApi.getInstance()
                .uploadVehicleData(userId, vehicleId)
    }
}
