/*
 * Loads pages of repair shops ten at a time and pairs each page with a location before handing
 * both to the view. A refresh restarts at page 1 and a load-more advances the shared page counter.
 * When a load fails, the counter steps back so the same page is requested again next time.
 */
package us.tallerio.zus.safety.ui.activity.repairshopfavorite

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.zus.api.common.PagesResponseData
import us.tallerio.zus.api.service.ShopService
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class RepairShopFavoritePresenter @Inject
constructor(view: RepairShopFavoriteContract.View) : BasePresenter<RepairShopFavoriteContract.View>(view), RepairShopFavoriteContract.Presenter {

    // Starts at 0, so a load-more before any refresh asks for page 1.
    private var pageIndex = 0

    override fun requestData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        // Both sources must succeed before the page and the location reach the view together.
        Single.zip(
                ShopService.shopPage(pageIndex, 10),
                RxLocator.locateOrLast(),
                BiFunction { shopList: PagesResponseData<TLRepairShopDo>, latLng: LatLng ->
                    Pair(shopList, latLng)
                })
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<Pair<PagesResponseData<TLRepairShopDo>, LatLng>>() {
                    public override fun onComplete() {
                        if (isRefresh) {
                            mView?.refreshComplete()
                        } else {
                            mView?.loadMoreComplete()
                        }
                    }

                    public override fun onError(e: Throwable) {
                        super.onError(e)
                        // The view's refresh or load-more indicator is ended on failure as well;
                        // e.g. if page 3 fails, the counter returns to 2 and the next load-more
                        // asks for page 3 again.
                        onComplete()
                        // roll back the page that failed to load
                        --pageIndex
                    }

                    override fun onNext(result: Pair<PagesResponseData<TLRepairShopDo>, LatLng>) {
                        mView?.onGetResult(result.first, result.second, isRefresh)
                        // The indicator is ended right after the page is handed to the view.
                        onComplete()
                    }
                })
    }
}
