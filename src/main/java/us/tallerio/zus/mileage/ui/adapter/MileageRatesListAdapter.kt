/*
 * Lists countries for mileage rates. Selected ones are marked by the view's selected state and by
 * an end drawable, and the right icon is exposed as a child click target.
 */
package us.tallerio.zus.mileage.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import us.tallerio.base.util.SkinUtils
import us.tallerio.entity.mileage.CountryMileageRateResult
import us.tallerio.zus.R

class MileageRatesListAdapter(list: List<CountryMileageRateResult.CountryMileageRate>) : BaseQuickAdapter<CountryMileageRateResult.CountryMileageRate, BaseViewHolder>(R.layout.item_mileage_rates, list) {

    override fun convert(helper: BaseViewHolder, item: CountryMileageRateResult.CountryMileageRate?) {
        item?.run {
            helper.getView<TextView>(R.id.tv_name).run {
                isSelected = item.isSelected
                text = item.countryName
                // Unselected rows pass null, which clears any drawable a recycled selected row
                // would leave behind.
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if(item.isSelected)SkinUtils.getDrawable(R.drawable.have_add) else null, null)
            }
            // Taps on iv_right_icon go to the adapter's child-click listener instead of the row
            // click.
            helper.addOnClickListener(R.id.iv_right_icon)
        }
    }
}
