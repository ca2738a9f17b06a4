/*
 * Drives the family-share screen for one vehicle. setVehicle stores the vehicle, its owner id and
 * email, and builds a FamilyShareRepository for it. The share, unshare-one, unshare-all and
 * list-load requests then each check the network, run the repository call through the same
 * lifecycle, async and waiting transformers, and report success or the error message to the view.
 * Calls made before setVehicle do nothing, because the repository is still null and every chain
 * uses safe calls. The view is reached through the nullable mView, so results that arrive with no
 * view are dropped.
 */
package us.tallerio.zus.familyshare.ui

import vehicleshare.FamilyShareVehicleEntity
import family.share.FamilyShareRepository
import family.share.ShareRelationRepository
import familyshare.FamilyShareWithDO
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.api.common.exception.handle.ApiExceptionHandler
import us.tallerio.zus.app.domain.interfactor.NetworkChecker
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class FamilySharePresenter @Inject constructor(view: FamilyShareContract.View) :
        BasePresenter<FamilyShareContract.View>(view), FamilyShareContract.Presenter {

    @Inject
    lateinit var networkManager: NetworkChecker

    /**
     * Replaced on each setVehicle call, so requests always go to the most recently set vehicle.
     */
    private var shareRepository: ShareRelationRepository? = null
    private var currentVehicle: Vehicle? = null
    /**
     * Owner email and id are sent with every share request; both are copied from the vehicle and
     * may be null.
     */
    private var ownerEmail: String? = null
    private var ownerId: String? = null

    @Inject
    lateinit var mVehicleManager: VehicleManager

    override fun shareTo(email: String) {
        // When offline it returns early, so the view gets onNoNetwork instead of an error
        // callback; the other three requests repeat this check.
        if (!networkManager.isNetworkAvailable) {
            mView?.onNoNetwork()
            return
        }
        // The entity carries a one-element email array, so each call shares with exactly one
        // address.
        val entity = FamilyShareVehicleEntity(arrayOf(email))
        shareRepository?.shareVehicle(entity, ownerId, ownerEmail)?.compose(bindToLifecycle())?.compose(RxFactory.async())?.compose(RxFactory.waiting())?.subscribe(object : CancellableObserver<FamilyShareWithDO>() {
            override fun onUnhandledError(throwable: Throwable) {}
            override fun configureHandlers(handler: ApiExceptionHandler) {
                // An API error that nothing else handles reaches the view with the email that was
                // tried, the message (empty when null) and the error code, so the view can tell
                // which invite failed.
                handler.addDefaultCaseHandler { e ->
                    val errorCode = e.errorCode
                    mView?.onShareError(email, e.message ?: "", errorCode)
                }
            }

            override fun onNext(t: FamilyShareWithDO) {
                mView?.onShareComplete(t)
            }
        })
    }

    override fun unShareOne(id: String, email: String) {
        if (!networkManager.isNetworkAvailable) {
            mView?.onNoNetwork()
            return
        }
        // doOnSuccess runs before onNext, so the manager's vehicle list is already updated when
        // the view hears of completion. The removal happens only when the current vehicle is not
        // the user's own.
        shareRepository?.deleteOne(id)?.doOnSuccess {
            // A vehicle shared to the current user disappears once the share is removed
            currentVehicle?.takeIf { !it.isMine }?.let { mVehicleManager.removeVehicle(it.id) }
        }?.compose(bindToLifecycle())?.compose(RxFactory.async())?.compose(RxFactory.waiting())?.subscribe(object : CancellableObserver<Boolean>() {

            override fun configureHandlers(handler: ApiExceptionHandler) {
                handler.addDefaultCaseHandler { e ->
                    mView?.onUnShareError(email, e.message ?: "")
                }
            }

            override fun onNext(t: Boolean) {
                // Passes the id and email back so the view can tell which entry was removed.
                mView?.onUnShareComplete(id, email)
            }
        })
    }

    override fun setVehicle(vehicle: Vehicle) {
        currentVehicle = vehicle
        ownerEmail = vehicle.ownerEmail
        ownerId = vehicle.ownerId
        shareRepository = FamilyShareRepository(vehicle)
    }

    override fun unShareAll() {
        if (!networkManager.isNetworkAvailable) {
            mView?.onNoNetwork()
            return
        }
        // Unlike unShareOne, this removes no vehicle from the manager on success.
        shareRepository?.deleteAll()?.compose(bindToLifecycle())?.compose(RxFactory.async())?.compose(RxFactory.waiting())?.subscribe(object : CancellableObserver<Boolean>() {

            override fun configureHandlers(handler: ApiExceptionHandler) {
                handler.addDefaultCaseHandler { e -> mView?.onUnShareAllError(e.message ?: "") }
            }

            override fun onNext(t: Boolean) {
                mView?.onUnShareAllComplete()
            }
        })
    }

    override fun loadShareList() {
        if (!networkManager.isNetworkAvailable) {
            mView?.onNoNetwork()
            return
        }
        shareRepository?.fetchFamilyShareList()?.compose(bindToLifecycle())?.compose(RxFactory.async())?.compose(RxFactory.waiting())?.subscribe(object : CancellableObserver<List<FamilyShareWithDO>>() {
            override fun configureHandlers(handler: ApiExceptionHandler) {
                handler.addDefaultCaseHandler { e -> mView?.onLoadShareListError(e.message ?: "") }
            }

            override fun onNext(data: List<FamilyShareWithDO>) {
                // The list is passed to the view unchanged.
                mView?.onLoadShareListComplete(data)
            }
        })
    }
}
