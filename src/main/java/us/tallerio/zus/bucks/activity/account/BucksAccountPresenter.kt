/*
 * Loads pages of 20 bucks list items and passes each one to the view with the refresh flag it was
 * requested with. pageIndex records the last page that loaded, so the next call continues from
 * there.
 */
package us.tallerio.zus.bucks.activity.account

import javax.inject.Inject

import app.bucks.BucksListItem

import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.api.common.PagesResponseData
import us.tallerio.zus.api.service.BucksService
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class BucksAccountPresenter @Inject constructor(view: BucksAccountContract.View) : BasePresenter<BucksAccountContract.View>(view), BucksAccountContract.Presenter {
    /**
     * This is the last page that loaded successfully, and it starts at 1.
     */
    private var pageIndex = 1

    override fun requestData(isRefresh: Boolean) {
        // A refresh asks for page 1, and any other call asks for pageIndex + 1. For example, after
        // pages 1 and 2 have loaded, pageIndex is 2 and the next call requests page 3. pageIndex
        // changes only on success.
        BucksService.bucksList(if (isRefresh) 1 else pageIndex + 1, 20)
                .doOnSuccess { if (isRefresh) pageIndex = 1 else pageIndex++ }
                .compose<PagesResponseData<BucksListItem>>(RxFactory.async<PagesResponseData<BucksListItem>>())
                .compose<PagesResponseData<BucksListItem>>(bindToDestroy<PagesResponseData<BucksListItem>>())
                .subscribe(object : CancellableObserver<PagesResponseData<BucksListItem>>() {
                    override fun onNext(result: PagesResponseData<BucksListItem>) {
                        mView?.onGetData(result, isRefresh)
                    }

                    // On failure the view gets null and pageIndex is left as it was, so the same
                    // page is requested again next time.
                    override fun onError(error: Throwable) {
                        mView?.onGetData(null, isRefresh)
                    }
                })
    }
}
