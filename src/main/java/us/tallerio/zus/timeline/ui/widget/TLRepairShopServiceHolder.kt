/*
 * Shows a repair shop service card. Binding fills the title, rating, stars, address and
 * description, and adds a name prefixed with a logo chosen by shop type. A tap starts loadData on
 * the IO scheduler for the shop id and logs any error. It then opens the shop's click URL without
 * waiting for that call. The data source is injected through ComponentProxy when the holder is
 * constructed.
 */
package us.tallerio.zus.timeline.ui.widget

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.tl_widget_repair_shop_service.*
import android.text.style.ImageSpan
import us.tallerio.zus.R
import us.tallerio.zus.app.ComponentProxy
import us.tallerio.zus.rxjava.observer.LogErrorObserver
import us.tallerio.zus.timeline.data.TimelineDataSource
import us.tallerio.zus.timeline.data.entity.TLRepairShopServiceEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.util.UrlOpener

class TLRepairShopServiceHolder(parent: ViewGroup) : TLViewHolder<TLRepairShopServiceEntity>(parent, R.layout.tl_widget_repair_shop_service), View.OnClickListener {

    @Inject
    lateinit var mTimelineDao: TimelineDataSource

    init {
        // Injection runs in init, so mTimelineDao is set before any click can reach onClick.
        ComponentProxy.getInstance().inject(this)
    }

    override fun onCreated() {
        itemView.setOnClickListener(this)

        // These settings do not depend on the item, so they are applied once at creation instead
        // of on every bind.
        address.setTextColor(Color.WHITE)
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_mobile_mechanic_services, 0, 0, 0)
    }

    override fun onBind(item: TLRepairShopServiceEntity) {
        val repairShopDo = item.repairShopDo
        title.text = repairShopDo.title
        rating.text = "${repairShopDo.rating}"
        stars.setStars(repairShopDo.rating)
        address.text = repairShopDo.address
        subAddress.text = repairShopDo.description

        // The leading space is replaced by the shop type logo
        val sb = SpannableStringBuilder("  ${repairShopDo.name}")
        // shopType 2 picks the second logo. A value of 1, or any other value, falls back to the
        // wrench logo.
        val resId = when (repairShopDo.shopType) {
            1 -> R.drawable.wrench_logo
            2 -> R.drawable.logo_repairsmith
            else -> R.drawable.wrench_logo
        }
        // The span covers only index 0, the first of the two leading spaces, so one space remains
        // between the logo and the name.
        sb.setSpan(ImageSpan(itemView.context, resId), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        name.text = sb
    }

    override fun onClick(v: View) {
        val item = this.item ?: return
        // A null shopId skips the load, but the URL is still opened.
        item.repairShopDo.shopId?.let {
            mTimelineDao.loadData(it, 4)
                    .subscribeOn(Schedulers.io())
                    .subscribe(LogErrorObserver())
        }
        UrlOpener.openUrl(v.context, item.repairShopDo.clickUrl)
    }
}
