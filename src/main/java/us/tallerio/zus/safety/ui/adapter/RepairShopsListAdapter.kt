/*
 * Binds each repair shop record into one list row: name, rating, review count in parentheses,
 * distance and address, with the star view set to the same rating. Distance is measured from the
 * location stored by setMyLatLng and formatted by the mileage helper, so that location should be
 * set before rows bind.
 */
package us.tallerio.zus.safety.ui.adapter

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import us.tallerio.db.model.timeline.TLRepairShopDo
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.zus.R
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.safety.ui.widget.StarsView

class RepairShopsListAdapter(@LayoutRes resId: Int) : BaseQuickAdapter<TLRepairShopDo, BaseViewHolder>(resId) {

    private var myLatLng: LatLng? = null
    private val unitHelper = MileageHelper.getInstance()

    private fun titleOf(item: TLRepairShopDo): CharSequence? = item.name

    private fun distanceText(lat: Double, lng: Double): String {
        val to = LatLng(lat, lng)
        // With no location set, the distance falls back to 0.0, so rows show a zero distance and
        // not the placeholder; only a NaN result from getDistance gives "--".
        val originDistance = myLatLng?.getDistance(to) ?: 0.0
        val distance = if (originDistance.isNaN()) {
            "--"
        } else {
            unitHelper.distanceInTimeline(originDistance)
        }

        // The unit suffix is appended in every case, so the placeholder case shows "--" followed
        // by the unit.
        return distance + unitHelper.distanceUnitInMileage
    }

    override fun convert(helper: BaseViewHolder, item: TLRepairShopDo?) {
        if (item != null) {
            helper.setText(R.id.tv_title, titleOf(item))
                    .setText(R.id.tv_rating, item.rating.toString())
                    .setText(R.id.tv_review_count, "(" + item.reviewCount + ")")
                    .setText(R.id.tv_distance, distanceText(item.lat, item.lng))
                    .setText(R.id.tv_address, " - " + item.address)
            helper.getView<StarsView>(R.id.rating_bar).setStars(item.rating)
        }
    }

    fun clear() = setNewData(null)

    fun setMyLatLng(latLng: LatLng?) {
        myLatLng = latLng
    }
}
