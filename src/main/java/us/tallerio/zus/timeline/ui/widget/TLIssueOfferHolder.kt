/*
 * Shows a repair offer for an issue in a timeline card. onBind fills the IssueOfferView and the
 * code line at once. It then asks RxLocator for the current or last location asynchronously and,
 * when a location arrives, passes it with the offer to setLocation. Tapping the card opens the
 * shop detail for the bound offer's shopId.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.disposables.Disposable
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.zus.R
import us.tallerio.zus.rx.RxLocator
import us.tallerio.zus.rx.transformer.RxFactory
import us.tallerio.zus.rxjava.observer.CancellableObserver
import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailActivity
import us.tallerio.zus.safety.ui.widget.IssueOfferView
import us.tallerio.zus.timeline.data.entity.TLIssueOfferEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.util.TimeUtils

class TLIssueOfferHolder(parent: ViewGroup) : TLViewHolder<TLIssueOfferEntity>(parent, R.layout.tl_widget_issue_offer),
        View.OnClickListener {
    /**
     * Holds only the latest location request. It is set in onSubscribe and disposed in both onBind
     * and onRecycled.
     */
    private var subscription: Disposable? = null

    override fun onCreated() {
        itemView.setOnClickListener(this)
    }

    override fun onRecycled() {
        subscription?.dispose()
    }

    override fun onBind(item: TLIssueOfferEntity) {
        // Cancelling the previous request first keeps a late location for the previously bound
        // item from calling setLocation with that item's offer after the holder is reused.
        subscription?.dispose()
        RxLocator.locateOrLast()
                .compose(RxFactory.async())
                .compose(bindToDestroy())
                .subscribe(object : CancellableObserver<LatLng>() {
                    override fun onSubscribe(disposable: Disposable) {
                        super.onSubscribe(disposable)
                        // Storing the disposable here, before any onNext, lets a recycle that
                        // happens during a pending lookup cancel it.
                        subscription = disposable
                    }

                    override fun onNext(result: LatLng) {
                        containerView!!.findViewById<IssueOfferView>(R.id.issueView).setLocation(item.offer, result)
                    }
                })

        containerView!!.findViewById<IssueOfferView>(R.id.issueView).setData(item.offer)
        // The format string receives the issue code, then offerSendTime as a safety-issue date
        // string.
        containerView!!.findViewById<TextView>(R.id.txt_code).text = context.getString(R.string.offer_for_issue_code)
                .format(item.offer.issueCode, TimeUtils.DateFormatter.getSafetyIssueDateString(item.offer.offerSendTime))
    }

    override fun onClick(v: View) {
        // item is nullable, so a click before any bind returns without launching anything.
        val result = item?.offer ?: return
        RepairShopDetailActivity.start(v.context, result.shopId)
    }
}
