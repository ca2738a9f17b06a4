/*
 * Shows a help FAQ card suited to the bound device type. onBind picks a title and a help section
 * id from the device family and stores the id in faqSectionId. onClick reads that field to open
 * the section through ZendeskHelper, so the tap always opens the section chosen by the most recent
 * bind.
 */
package us.tallerio.zus.timeline.ui.widget

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.timeline.data.entity.TLDeviceFAQEntity
import us.tallerio.zus.timeline.ui.adapter.TLViewHolder
import us.tallerio.zus.util.ZendeskHelper

class TLDeviceFAQlHolder(parent: ViewGroup) : TLViewHolder<TLDeviceFAQEntity>(parent, R.layout.tl_widget_device_faq), View.OnClickListener {

    /**
     * Stays null until the first bind, so a tap before any bind opens nothing.
     */
    private var faqSectionId: Long? = null

    override fun onCreated() {
        itemView.setOnClickListener(this)
    }

    override fun onBind(item: TLDeviceFAQEntity) {
        val tvTitle = containerView.findViewById<TextView>(R.id.tvFaqTitle)
        // The OBD title is the default and is kept for the OBD family and for any unlisted type,
        // which also share the OBD section id.
        var titleResId = R.string.tl_faq_obd
        // Help section opened on click for each device family
        when (item.deviceType) {
            DeviceType.ZUS, DeviceType.LCC -> {
                // Chargers share one section and the charger title.
                faqSectionId = 360009846892L
                titleResId = R.string.tl_faq_charger
            }
            // All OBD variants share one section and keep the default title.
            DeviceType.OBD, DeviceType.OBDPUB, DeviceType.OBDPUB2, DeviceType.QBD -> faqSectionId = 360009963611L
            DeviceType.TPMS, DeviceType.ZUSTPMS -> {
                faqSectionId = 360009963631L
                titleResId = R.string.tl_faq_tpms
            }
            DeviceType.DCAM -> {
                faqSectionId = 360009846932L
                titleResId = R.string.tl_faq_dc
            }
            DeviceType.BCAM -> {
                faqSectionId = 360009963651L
                titleResId = R.string.tl_faq_bc
            }
            else -> faqSectionId = 360009963611L
        }

        // The title resource is set only after the switch so every branch shares this single call.
        tvTitle.setText(titleResId)
        // Every device type uses the same image; only the title and section differ.
        containerView.findViewById<ShapeableImageView>(R.id.ivFaqImage).setImageResource(R.drawable.img_tl_faq_general)

    }

    override fun onClick(v: View) {
        // The click view's context is used to open the section.
        faqSectionId?.let { ZendeskHelper(v.context).openSection(it) }
    }

}
