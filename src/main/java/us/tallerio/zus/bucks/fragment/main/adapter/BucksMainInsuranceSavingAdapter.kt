/*
 * Shows insurance-saving offers as a list framed by a title row on top and a notice row at the
 * bottom. Item count, view type and item lookup all shift by the header, so the three overrides
 * must stay in step: with three results the adapter reports five rows, where position 0 is the
 * title, positions 1 to 3 are offers and position 4 is the notice. `setData` logs a display event
 * for the whole list before handing it to the base adapter, and each offer row opens its click URL
 * and logs a click event.
 */
package us.tallerio.zus.bucks.fragment.main.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.base.util.SkinUtils
import us.tallerio.entity.sos.InsuranceSavingResult
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.util.UrlOpener

class BucksMainInsuranceSavingAdapter : BaseRecyclerAdapter<InsuranceSavingResult>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_FOOTER = 2
    }

    // A title row and a notice row wrap the items whenever the list is not empty.
    private val hasHeader = true
    private val hasFooter = true

    /**
     * An empty list stays at zero rows, so neither the title nor the notice is shown for no
     * results.
     */
    override fun getItemCountImpl(): Int {
        val itemCount = super.getItemCountImpl()
        return if (itemCount > 0) {
            itemCount + (if (hasHeader) 1 else 0) + (if (hasFooter) 1 else 0)
        } else {
            itemCount
        }
    }

    /**
     * Compares against the padded total, not the raw list size, so the last padded position is the
     * footer. With 2 results the total is 4, and position 3 is the footer.
     */
    override fun getItemViewTypeImpl(position: Int): Int {
        val itemCount = getItemCountImpl()
        return when {
            hasHeader && itemCount > 0 && position == 0 -> TYPE_HEADER
            hasFooter && itemCount > 0 && position == itemCount - 1 -> TYPE_FOOTER
            else -> TYPE_ITEM
        }
    }

    /**
     * Header and footer rows are plain `TextView`s built in code, with no layout file; every other
     * view type gets a `Holder` inflated from `item_insurance_saving`.
     */
    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<InsuranceSavingResult> {
        return when (viewType) {
            TYPE_HEADER -> {
                val context = parent.context
                TextView(context).apply {
                    setBackgroundColor(SkinUtils.getColor(R.color.card_background))
                    setText(R.string.insurance_savings)
                    setTextColor(SkinUtils.getColor(R.color.normal_text_or_icon))
                    textSize = 16f
                    setCompoundDrawablesWithIntrinsicBounds(SkinUtils.getDrawable(R.drawable.icon_insurance_savings), null, null, null)
                    val padding = ResourceUtils.getDimen(R.dimen.dp_14)
                    compoundDrawablePadding = padding
                    // Bottom padding is zero here so the title sits close to the first offer below
                    // it.
                    setPadding(padding, padding, padding, 0)
                    gravity = Gravity.CENTER_VERTICAL
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }.run { BaseRecyclerHolder(this) }
            }
            TYPE_FOOTER -> {
                TextView(parent.context).apply {
                    setBackgroundColor(SkinUtils.getColor(R.color.card_background))
                    setText(R.string.service_only_in_the_united_states)
                    setTextColor(SkinUtils.getColor(R.color.description_text))
                    textSize = 12f
                    val padding = ResourceUtils.getDimen(R.dimen.dp_14)
                    setPadding(padding, padding, padding, padding)
                    gravity = Gravity.CENTER_VERTICAL
                    // Margin layout params are used so the notice can keep a bottom gap below the
                    // list.
                    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        bottomMargin = ResourceUtils.getDimen(R.dimen.dp_8)
                    }
                }.run { BaseRecyclerHolder(this) }
            }
            else -> Holder(parent)
        }
    }

    /**
     * The display event is sent with the "bucks_page" label before the rows are replaced, so it
     * covers the full incoming list.
     */
    fun setData(list: List<InsuranceSavingResult>) {
        InsuranceSavingResult.gaEventDisplay(list, "bucks_page")
        setList(list)
    }

    /**
     * Maps an adapter position back to a list index: position 1 becomes index 0. Header and footer
     * positions map to -1 and to one past the end.
     */
    override fun getItem(position: Int): InsuranceSavingResult? {
        return super.getItem(if (hasHeader) position - 1 else position)
    }

    @SuppressLint("SetTextI18n")
    class Holder(parent: ViewGroup) : BaseRecyclerHolder<InsuranceSavingResult>(
            parent, R.layout.item_insurance_saving) {

        /**
         * Fills the carrier and headline text and sets the card background on each bind.
         */
        override fun onBind(item: InsuranceSavingResult) {
            itemView.run {
                findViewById<TextView>(R.id.carrierText).text = item
                        .carrier
                findViewById<TextView>(R.id.headlineText).text = item.headline
                findViewById<View>(R.id.indicatorView).show()
                setBackgroundColor(SkinUtils.getColor(R.color.card_background))
            }
        }

        init {
            // The listener reads the holder's current item at click time. A click with no bound
            // item does nothing.
            itemView.setOnClickListener {
                val result = item ?: return@setOnClickListener

                UrlOpener.openUrl(it.context, result.clickUrl)
                // The click event is sent with the result's source and the same "bucks_page" label
                // as the display event.
                InsuranceSavingResult.gaEventClick(result.source, "bucks_page")
            }
        }
    }
}
