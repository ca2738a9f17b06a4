/*
 * Shows an operation card with a title, a subtitle and a background image. A tap logs two tracking
 * events and then opens the card's URL. URLs that start with the zus scheme go to the internal URI
 * router. Any other URL opens through the URL opener, with the card title passed along.
 */
package us.tallerio.zus.timeline.ui.widget

import android.net.Uri
import android.view.ViewGroup
import kotlinx.android.synthetic.main.tl_widget_operation.*
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader
import us.tallerio.zus.bucks.fragment.main.webview.WebViewUriRouter
import us.tallerio.zus.timeline.data.entity.TLOperationEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.util.UrlOpener

class TLOperationHolder(parent: ViewGroup) : TLViewHolder<TLOperationEntity>(parent, R.layout.tl_widget_operation) {

    override fun onCreated() {
        itemView.setOnClickListener { _ ->
            val item = this.item ?: return@setOnClickListener

            ModuleEvent("timeline_activity_click").log()
            ModuleEvent("timeline_card_click").put("title", item.operationTitle).log()

            // The tracking events are logged even when there is no URL, so a card with no link
            // still counts the click.
            val url = item.operationUrl ?: return@setOnClickListener
            // In-app deep links are routed internally, anything else opens as a web page
            if (url.startsWith("zus://")) {
                val uri = Uri.parse(url)
                WebViewUriRouter.parseUri(context, uri)
            } else {
                UrlOpener.openUrl(context, url, item.operationTitle)
            }
        }
    }

    override fun onBind(item: TLOperationEntity) {
        mTitle.text = item.operationTitle
        mDescription.text = item.operationSubtitle

        ZusImageLoader.displayHolder(context, item.imageUrl, mBackground)
    }
}
