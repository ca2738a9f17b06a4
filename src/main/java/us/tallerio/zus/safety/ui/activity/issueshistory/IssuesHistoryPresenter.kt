/*
 * Loads a vehicle's issue history from the remote OBD API page by page and passes each page to the
 * view. start() fetches page 1 with a waiting indicator and decides whether paging is offered.
 * loadMore() then requests currentPage and advances it only on success.
 */
package us.tallerio.zus.safety.ui.activity.issueshistory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.entity.safety.IssuesHistoryResult
import us.tallerio.zus.app.domain.interfactor.VehicleManager
import us.tallerio.zus.obd.data.ble.elm327.ObdRemoteApi
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class IssuesHistoryPresenter @Inject constructor(view: IssuesHistoryContract.View) : BasePresenter<IssuesHistoryContract.View>(view), IssuesHistoryContract.Presenter {

    /**
     * Next page loadMore requests; it starts at 2 because start() fetches page 1 itself.
     */
    private var currentPage: Int = 2

    @Inject
    lateinit var mVehicleManager: VehicleManager

    override fun start() {
        // With no current vehicle, or one without an id, start returns before reaching the view.
        val vehicle = mVehicleManager.currentVehicle() ?: return
        val vehicleId = vehicle.id ?: return

        mView?.onGetVehicleId(vehicleId)

        ObdRemoteApi.issuesHistory(vehicleId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxFactory.waiting<IssuesHistoryResult>())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<IssuesHistoryResult>() {
                    override fun onNext(result: IssuesHistoryResult) {
                        // An empty first page leaves currentPage unchanged.
                        if (!result.datas.isEmpty()) {
                            currentPage = 2
                        }
                        // Paging is offered only when the server reports more than one page:
                        // totalPages 3 gives true, and 1 gives false.
                        mView?.onLoadResult(result.datas, result.totalPages > 1)
                    }
                })
    }

    override fun loadMore() {
        val vehicle = mVehicleManager.currentVehicle() ?: return
        val vehicleId = vehicle.id ?: return

        ObdRemoteApi.issuesHistory(vehicleId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<IssuesHistoryResult>() {
                    override fun onNext(result: IssuesHistoryResult) {
                        // After page 2 succeeds, the next call asks for 3; a failure keeps 2, so a
                        // retry fetches the same page.
                        currentPage++

                        mView?.onLoadMoreResult(result.datas)
                    }

                    // The base handling runs first, then the message, which may be null, goes to
                    // the view.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mView?.onLoadMoreError(e.message)
                    }
                })
    }

    override fun stop() {}
}
