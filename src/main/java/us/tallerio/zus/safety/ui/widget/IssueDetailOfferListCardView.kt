/*
 * Shows a card listing offers for an issue, where tapping a row opens the detail screen of that
 * offer's repair shop. Construction inflates the layout, applies the themed card background, adds
 * a touch ripple on API 23 and up, and connects the RecyclerView to a single adapter drawn with
 * thin dividers. `setData` is the only entry point for content: it makes the card visible, then
 * passes the user's location and the offers to that adapter.
 */
package us.tallerio.zus.safety.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.widget.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import us.tallerio.db.model.safety.IssueOfferResult
import us.tallerio.sdk.map.core.model.LatLng
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailActivity
import us.tallerio.zus.safety.ui.adapter.IssueOfferListAdapter

class IssueDetailOfferListCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : CardView(context, attrs, defStyleAttr) {

    /**
     * One adapter instance, used both by the click handling in `init` and by `setData`.
     */
    private val adapter = IssueOfferListAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_issue_detail_offer_list_card, this)
        setBackgroundColor(SkinUtils.getColor(context, R.color.card_background))

        // Use the theme's selectable background as the touch foreground
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val typedValue = TypedValue()
            getContext().theme.resolveAttribute(
                    android.R.attr.selectableItemBackground, typedValue, true)
            // The first lookup only yields the resource id of the theme's selectable-background
            // style; reading that style's attribute turns the id into a drawable.
            val attribute = intArrayOf(android.R.attr.selectableItemBackground)
            val array = context.obtainStyledAttributes(typedValue.resourceId, attribute)
            foreground = array.getDrawable(0)
            // A `TypedArray` must be recycled once it has been read.
            array.recycle()
        }

        findViewById<RecyclerView>(R.id.recycler_view).run {
            // Inside `run`, a bare `adapter` means the RecyclerView's property, so the card's
            // field has to be named through the qualified `this`.
            adapter = this@IssueDetailOfferListCardView.adapter
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                        .color(SkinUtils.getColor(R.color.line))
                        .size(DisplayUtils.dp2px(0.5f)).build()
            )
        }

        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let {
                RepairShopDetailActivity.Companion.start(context, it.shopId)
            }
        }
    }

    fun setData(list: List<IssueOfferResult>, myLatLng: LatLng) {
        // An empty list returns before anything changes, so the card keeps whatever visibility it
        // had.
        if (list.isEmpty()) return

        visibility = VISIBLE
        adapter.setMyLatLng(myLatLng)
        adapter.setNewData(list)
    }
}
