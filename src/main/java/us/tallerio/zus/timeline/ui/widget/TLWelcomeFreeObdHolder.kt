/*
 * Fills the shared common-tips layout with a fixed welcome card about a free OBD device: a notice
 * icon, a title, a description and an image. No fields of the bound item are read. The click
 * listener set in onCreated opens freeObdUrl through UrlOpener with the holder's context.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.tl_widget_common_tips.*
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.timeline.data.entity.TLWelcomeFreeObdEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.util.UrlOpener

internal class TLWelcomeFreeObdHolder(
    parent: ViewGroup
) : TLViewHolder<TLWelcomeFreeObdEntity>(parent, R.layout.tl_widget_common_tips) {

    override fun onCreated() {
        itemView.setOnClickListener { openFreeObdUrl(this, it) }
    }

    override fun onBind(item: TLWelcomeFreeObdEntity) {

        // The relative variant puts the icon at the start edge, so it moves to the right side in
        // right-to-left layouts.
        tl_common_tips_title.setCompoundDrawablesRelativeWithIntrinsicBounds(
            SkinUtils.getDrawable(context, R.drawable.icon_notice),
            null,
            null,
            null
        )
        tl_common_tips_title.setText(R.string.welcome_free_obd_title)
        tl_common_tips_content.setText(R.string.welcome_free_obd_desc)
        tl_common_tips_icon.setImageResource(R.drawable.ic_free_obd)

    }

    companion object {

        /**
         * The fixed link opened when the card is tapped.
         */
        private const val freeObdUrl = "https://r.company.example/r/get_it_for_free"

        /**
         * The view argument is unused; the holder supplies the context.
         */
        private fun openFreeObdUrl(holder: TLWelcomeFreeObdHolder, view: View) {
            UrlOpener.openUrl(holder.context, freeObdUrl)
        }
    }
}
