package us.tallerio.zus.safety.ui.activity.repairshopdetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import repairshop.model.RepairShopDetail
import us.tallerio.util.NavigationUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.safety.ui.adapter.RepairShopHoursAdapter
import us.tallerio.zus.safety.ui.adapter.RepairShopReviewsAdapter
import us.tallerio.zus.safety.ui.adapter.RepairShopSearchAdapter
import us.tallerio.zus.safety.ui.widget.StarsView
import us.tallerio.zus.safety.util.SpecialOfferTags
import us.tallerio.zus.util.PhoneDialer
import us.tallerio.zus.widgets.AutoHideTextView

/**
 * One repair shop: its rating, distance and address, opening hours and reviews, with calling,
 * directions, marking it as favorite and reviewing it.
 */
class RepairShopDetailActivity : ZusActivity(R.layout.activity_repair_shop_detail), RepairShopDetailContract.View {

    companion object {
        private const val EXTRA_ID = "id"

        fun start(context: Context, id: String?) {
            context.startActivity(Intent(context, RepairShopDetailActivity::class.java).putExtra(EXTRA_ID, id))
        }
    }

    @Inject
    lateinit var presenter: RepairShopDetailContract.PresenterContract

    private val hoursAdapter = RepairShopHoursAdapter()
    private val reviewsAdapter = RepairShopReviewsAdapter()

    override fun injectComponent(component: ZusComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a shop id there is nothing to show.
        val id = intent.getStringExtra(EXTRA_ID) ?: return finish()

        findViewById<RecyclerView>(R.id.rv_hours).adapter = hoursAdapter
        findViewById<RecyclerView>(R.id.rv_reviews).adapter = reviewsAdapter

        findViewById<View>(R.id.btn_call).setOnClickListener {
            val detail = presenter.getDetail() ?: return@setOnClickListener
            presenter.saveCall(detail)
            PhoneDialer.call(this, detail.phone)
        }
        findViewById<View>(R.id.btn_directions).setOnClickListener {
            val detail = presenter.getDetail() ?: return@setOnClickListener
            NavigationUtils.direction(this, detail.lat, detail.lng, detail.name, R.string.failed)
        }
        findViewById<View>(R.id.btn_favorite).setOnClickListener {
            val detail = presenter.getDetail() ?: return@setOnClickListener
            presenter.favorite(!detail.favoriteShopStatus)
        }
        findViewById<View>(R.id.btn_submit_review).setOnClickListener {
            val rating = findViewById<RatingBar>(R.id.ratingBar).rating
            // A review needs at least one star.
            if (rating > 0) {
                presenter.review(rating, findViewById<EditText>(R.id.edt_review).text.toString().trim())
            }
        }

        presenter.requestDetail(id)
    }

    @SuppressLint("SetTextI18n")
    override fun onGetDetail(result: RepairShopDetail, distanceWithUnit: String) {
        title = result.name
        findViewById<TextView>(R.id.txt_name).text =
                if (result.specialOfferStatus == 1) SpecialOfferTags.appendSpecialOfferTag(result.name) else result.name
        findViewById<TextView>(R.id.txt_rating).text = result.rating.toString()
        findViewById<StarsView>(R.id.starsView).setStars(result.rating)
        findViewById<TextView>(R.id.txt_comment_count).text = "(${result.reviewCount})"
        findViewById<TextView>(R.id.txt_location).text = RepairShopSearchAdapter.buildAddress(distanceWithUnit, result.address)

        findViewById<TextView>(R.id.txt_favorite).apply {
            visibility = if (result.favoriteCount > 0) View.VISIBLE else View.GONE
            text = "${result.favoriteCount} ${ResourceUtils.getString(R.string.zus_user_like_it)}"
        }
        findViewById<View>(R.id.btn_favorite).isSelected = result.favoriteShopStatus
        findViewById<View>(R.id.btn_call).visibility = if (result.phone.isNullOrBlank()) View.GONE else View.VISIBLE

        val hours = result.hours.orEmpty()
        findViewById<View>(R.id.item_hours).visibility = if (hours.isEmpty()) View.GONE else View.VISIBLE
        hoursAdapter.setList(hours)

        val reviews = result.reviews.orEmpty()
        findViewById<View>(R.id.item_reviews).visibility = if (reviews.isEmpty()) View.GONE else View.VISIBLE
        reviewsAdapter.setList(reviews)

        val own = result.ownPlaceReview
        if (own != null) {
            showOwnReview(own.rating, own.reviewInfo)
        } else {
            findViewById<View>(R.id.ll_edit_review).visibility = View.VISIBLE
            findViewById<View>(R.id.ll_submit_review).visibility = View.GONE
        }
    }

    override fun onReviewSucceed(rating: Float, content: String) {
        showOwnReview(rating, content)
        // Reloads the shop, so its rating and review list include the new review.
        presenter.getDetail()?.id?.let { presenter.requestDetail(it) }
    }

    private fun showOwnReview(rating: Float, content: String?) {
        findViewById<View>(R.id.ll_edit_review).visibility = View.GONE
        findViewById<View>(R.id.ll_submit_review).visibility = View.VISIBLE
        findViewById<StarsView>(R.id.starsViewOwnReview).setStars(rating)
        findViewById<AutoHideTextView>(R.id.txt_content).text = content
    }
}
