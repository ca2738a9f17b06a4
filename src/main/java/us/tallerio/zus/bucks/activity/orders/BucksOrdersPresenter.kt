/*
 * Fetches pages of twenty orders and passes each result, or null on failure, to the view together
 * with the refresh flag. pageNumber changes in doOnSuccess, so it moves only when a page arrives,
 * and before the view sees that page.
 */
package us.tallerio.zus.bucks.activity.orders

import app.bucks.BucksOrderItem
import javax.inject.Inject
import us.tallerio.base.presenter.BasePresenter
import us.tallerio.zus.api.common.PagesResponseData
import us.tallerio.zus.api.service.BucksService
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver

class BucksOrdersPresenter @Inject constructor(view: BucksOrdersContract.View)
  : BasePresenter<BucksOrdersContract.View>(view), BucksOrdersContract.Presenter {

  /**
   * Last page that loaded successfully; it starts at 1.
   */
  private var pageNumber = 1

  private fun updatePage(isRefresh: Boolean, data: PagesResponseData<BucksOrderItem>) {
    if (isRefresh) {
      pageNumber = 1
    } else {
      pageNumber++
    }
  }

  override fun loadOrders(isRefresh: Boolean) {
    // After a refresh, pageNumber is 1, so a load-more asks for page 2. A failure leaves
    // pageNumber at 1, so a retry asks for page 2 again.
    val targetPageNumber = if (isRefresh) 1 else pageNumber + 1
    BucksService.bucksOrders(targetPageNumber, 20)
        .doOnSuccess { updatePage(isRefresh, it) }
        .compose(RxFactory.async())
        .compose(bindToDestroy())
        .subscribe(object : CancellableObserver<PagesResponseData<BucksOrderItem>>() {

          // Null tells the view that the load failed, and isRefresh tells it which kind of load it
          // was.
          override fun onError(e: Throwable) {
            mView?.onGetOrders(null, isRefresh)
          }

          override fun onSuccess(result: PagesResponseData<BucksOrderItem>) {
            mView?.onGetOrders(result, isRefresh)
          }

        })
  }
}
