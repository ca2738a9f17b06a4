package us.tallerio.zus.safety.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import us.tallerio.db.model.safety.IssueOfferResult
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.zus.databinding.LayoutIssueOfferBinding
import us.tallerio.zus.mileage.util.MileageHelper
import us.tallerio.zus.safety.ui.adapter.RepairShopSearchAdapter
import us.tallerio.zus.safety.ui.adapter.RepairShopSpecialOfferAdapter

/**
 * One shop's offer for an issue code: the shop's name, rating and address, and the special offers
 * it makes.
 */
class IssueOfferView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutIssueOfferBinding
    private val offerAdapter = RepairShopSpecialOfferAdapter()
    private val mileageHelper = MileageHelper.getInstance()

    init {
        orientation = VERTICAL
        binding = LayoutIssueOfferBinding.inflate(LayoutInflater.from(context), this)
        binding.specialOfferList.adapter = offerAdapter
        setShowArrow(false)
    }

    fun setShowArrow(show: Boolean) {
        binding.arrowImage.visibility = if (show) VISIBLE else GONE
    }

    @SuppressLint("SetTextI18n")
    fun setData(offer: IssueOfferResult) {
        binding.shopNameText.text = offer.shopName
        binding.shopRatingText.text = offer.rating.toString()
        binding.offerStarsView.setStars(offer.rating)
        binding.offerCommentCountText.text = "(${offer.reviewCount ?: 0})"
        binding.offerLocationText.text = offer.shopAddress
        offerAdapter.setList(offer.specialOffer?.toList())
    }

    /**
     * Puts the distance from myLatLng before the address; without a usable position the address
     * stays alone.
     */
    fun setLocation(offer: IssueOfferResult, myLatLng: LatLng?) {
        val shopLatLng = LatLng(offer.lat, offer.lng)
        if (myLatLng == null || myLatLng.isNaN || shopLatLng.isNaN) {
            binding.offerLocationText.text = offer.shopAddress
            return
        }
        val distance = myLatLng.getDistance(shopLatLng).let { if (it.isNaN()) "--" else mileageHelper.distanceInTimeline(it) }
        binding.offerLocationText.text = RepairShopSearchAdapter.buildAddress(
                "$distance ${mileageHelper.distanceUnitInMileage}", offer.shopAddress)
    }
}
