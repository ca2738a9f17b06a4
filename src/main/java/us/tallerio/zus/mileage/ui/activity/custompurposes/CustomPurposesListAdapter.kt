/*
 * Binds each PurposeDO row of the custom purposes list: the icon background is coloured by trip
 * type, the icon image and display name are filled in, and the remove button's taps go to the
 * adapter's child click listener.
 */
package us.tallerio.zus.mileage.ui.activity.custompurposes

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.base.util.load
import us.tallerio.db.model.mileage.PurposeDO
import us.tallerio.zus.R
import us.tallerio.zus.mileage.data.model.MileageTrip

class CustomPurposesListAdapter : BaseQuickAdapter<PurposeDO, BaseViewHolder>(R.layout.item_custom_purpose_list) {

    override fun convert(helper: BaseViewHolder, item: PurposeDO?) {
        if (item == null) {
            return
        }

        val iconView = helper.getView<ImageView>(R.id.iv_icon)

        val type = item.type
        // Business and personal types get their own round background. Any other type passes 0,
        // which clears the background so a recycled row keeps no earlier colour.
        iconView.setBackgroundResource(if (type == MileageTrip.TYPE_BUSINESS)
            R.drawable.round_0282fb
        else if (type == MileageTrip.TYPE_PERSONAL) R.drawable.round_3ec493 else 0)

        iconView.load(mContext, item.icon)

        helper.setText(R.id.txt_title, item.showName())
                .addOnClickListener(R.id.iv_remove)
    }

}
