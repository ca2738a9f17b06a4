/*
 * Binds one dashboard data row, showing the name with its unit in parentheses. The icon is tinted
 * the same colour as the name: the normal colour when the item is available and the description
 * colour when it is not. The add mark is shown only when the item is checked. A partial rebind
 * with CHECKED_PAYLOAD updates only that mark.
 */
package us.tallerio.zus.dashboard.main.adapter

import android.widget.ImageView
import androidx.annotation.ColorInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.base.util.SkinUtils
import us.tallerio.zus.R
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean

class DashboardDataConfigurationListAdapter : BaseQuickAdapter<CustomDashboardItemBean, BaseViewHolder>(R.layout.item_dashboard_data) {

    override fun convert(helper: BaseViewHolder, item: CustomDashboardItemBean?) {
        item?.let { data ->
            val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
            val context = helper.itemView.context

            @ColorInt val nameColor = SkinUtils.getColor(context,
                    if (data.isAvailable) R.color.normal_text_or_icon
                    else R.color.description_text)

            // A name "N" with unit "U" is shown as "N (U)".
            helper.setText(R.id.tv_name, "${data.stringName} (${data.stringUnit})")
                    .setTextColor(R.id.tv_name, nameColor)
                    .setImageResource(R.id.iv_icon, data.iconRes)
                    .setVisible(R.id.iv_add, data.checked)
            ivIcon.setColorFilter(nameColor)
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, item: CustomDashboardItemBean?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        item?.let { data ->
            @Suppress("UNCHECKED_CAST")
            for (payload in payloads as List<Int>) {
                if (payload == CHECKED_PAYLOAD) {
                    helper.setVisible(R.id.iv_add, data.checked)
                }
            }
        }
    }

    companion object {
        const val CHECKED_PAYLOAD = 10
    }
}
