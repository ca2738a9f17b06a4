/*
 * Binds each SharingWith entry to one item_premium_family row, showing its avatar, name and email.
 * It registers the delete icon as a child click so the hosting activity's listener gets the tap.
 * An empty username falls back to the unnamed string, while a null one is passed through
 * unchanged. Every row's avatar border uses the highlight color, unlike the activity's own avatar,
 * whose border depends on premium state.
 */
package us.tallerio.zus.app.ui.user.family

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.base.util.SkinUtils
import us.tallerio.db.model.premiumfamily.PremiumFamilyDO.SharingWith
import us.tallerio.util.DisplayUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.widget.RoundImageView
import us.tallerio.zus.R
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader

class PremiumFamilyAdapter : BaseQuickAdapter<SharingWith, BaseViewHolder>(R.layout.item_premium_family) {
    override fun convert(helper: BaseViewHolder, item: SharingWith?) {
        val imgAvatar = helper.getView<RoundImageView>(R.id.aiv_shared_by)
        ZusImageLoader.display(item?.avatar, imgAvatar)
        var txtSharedName = item?.username

        if (txtSharedName?.isEmpty() == true) {
            txtSharedName = ResourceUtils.getString(R.string.unnamed)
        }

        // addOnClickListener makes taps on imgShareDelete reach the adapter's item-child click
        // listener instead of the whole row.
        helper.setText(R.id.tv_shared_by_name, txtSharedName)
            .setText(R.id.tv_shared_by_email, item?.email)
            .addOnClickListener(R.id.imgShareDelete)

        imgAvatar.borderWidth = DisplayUtils.dp2pxFloat(1f)
        imgAvatar.borderColor = SkinUtils.getColor(R.color.bucks_text_or_icon)
    }
}
