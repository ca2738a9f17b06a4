/*
 * Feeds a RecyclerView from a fixed list of ListItem objects and picks a view holder for each row
 * from the item's own itemType. onCreateViewHolder maps that type to one of six nested holders.
 * onBindViewHolder hands the item to a holder only when both the holder class and the item class
 * match. Some holders keep the last bound item in a field, so a click listener registered once at
 * creation acts on the current row. Others build their view in code instead of inflating a layout.
 */
package us.tallerio.zus.app.sos.activity.insurance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import us.tallerio.zus.safety.data.model.ListItem
import us.tallerio.base.util.SkinUtils
import us.tallerio.db.zuslog.ZusLogger
import us.tallerio.entity.sos.InsuranceSavingResult
import us.tallerio.util.DisplayUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ad.NativeAdItem
import us.tallerio.zus.app.data.model.InsuranceDescEntity
import us.tallerio.zus.app.data.model.InsuranceTallerioEntity
import us.tallerio.zus.app.data.model.InsuranceTitleEntity
import us.tallerio.zus.app.dialog.DialogFactory
import us.tallerio.zus.timeline.ui.widget.InsuranceSavingsEnterView
import us.tallerio.zus.util.UrlOpener
import us.tallerio.zus.util.ZendeskHelper

class InsuranceListAdapter(val list: List<ListItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values match what items report through itemType; any type without a case in
     * onCreateViewHolder, including 1 and 5, gets a description holder.
     */
    companion object {
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_UNUSED_1 = 1
        const val VIEW_TYPE_SAVING = 2
        const val VIEW_TYPE_DESC = 3
        const val VIEW_TYPE_TALLERIO_QUOTES = 4
        const val VIEW_TYPE_UNUSED_5 = 5
        const val VIEW_TYPE_SAVE_ON_CAR = 6
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Uses the item's own itemType; a position with no item, for example 7 in a list of 5, falls
     * back to the title type instead of throwing.
     */
    override fun getItemViewType(position: Int): Int {
        val item = list.getOrNull(position)
        val type = item?.itemType ?: VIEW_TYPE_TITLE

        return type
    }

    /**
     * Each branch checks both the holder class and the item class, so a mismatched pair is skipped
     * silently and a recycled view keeps whatever it showed before. SaveOnCarInsuranceHolder has
     * no branch because its content is set at creation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list.getOrNull(position)

        if (holder is InsuranceTitleViewHolder) {
            if (item is InsuranceTitleEntity)
                holder.onBind(item)

        } else if (holder is InsuranceDescViewHolder) {
            if (item is InsuranceDescEntity)
                holder.onBind(item)

        } else if (holder is InsuranceSavingViewHolder) {
            if (item is InsuranceSavingResult)
                holder.onBind(item)

        } else if (holder is InsuranceTallerioQuotesViewHolder) {
            if (item is InsuranceTallerioEntity)
                holder.onBind(item)

        } else if (holder is AdsViewHolder) {
            if (item is NativeAdItem)
                holder.onBind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TITLE -> InsuranceTitleViewHolder(parent)
            VIEW_TYPE_SAVING -> InsuranceSavingViewHolder(parent)
            VIEW_TYPE_DESC -> InsuranceDescViewHolder(parent)
            VIEW_TYPE_TALLERIO_QUOTES -> InsuranceTallerioQuotesViewHolder(parent)
            VIEW_TYPE_SAVE_ON_CAR -> SaveOnCarInsuranceHolder(parent)
            // ad items report this view type
            100 -> AdsViewHolder(parent)
            else -> InsuranceDescViewHolder(parent)
        }
    }

    class InsuranceTitleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_insurance_title, parent, false)
    ) {
        /**
         * Views are looked up on first access and then cached for the life of the holder.
         */
        private val tvBtn: View by lazy { itemView.findViewById<View>(R.id.tv_advertising_disclosure) }
        private val tvTitle: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_title) }

        private fun onDisclosureClick(v: View) {
            showDisclosureDialog()
        }

        private fun showDisclosureDialog() {
            DialogFactory
                .create(itemView.context)
                .title(R.string.advertising_disclosure)
                .content(R.string.advertising_disclosure_desc)
                .positiveText(R.string.got_it)
                .show()
        }

        /**
         * The click listener is replaced on every bind, and the disclosure link is set to GONE,
         * taking no space, when the item does not ask for it.
         */
        fun onBind(item: InsuranceTitleEntity) {
            tvBtn.visibility = if (item.isShowDisclosure) View.VISIBLE else View.GONE
            tvBtn.setOnClickListener { onDisclosureClick(it) }

            tvTitle.setText(item.titleRes)
            // Places the item's icon, resolved through SkinUtils, to the left of the title text at
            // its intrinsic size.
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                SkinUtils.getDrawable(tvTitle.context, item.iconRes), null, null, null
            )
        }
    }

    class InsuranceSavingViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_insurance_saving, parent, false)
    ) {
        /**
         * Holds the last bound item so the listener registered once in init reads the current row;
         * before the first bind it is null and a click does nothing.
         */
        private var current: InsuranceSavingResult? = null
        private val tvTitle: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_title) }
        private val tvDesc: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_desc) }

        init {
            itemView.setOnClickListener { onClick(it) }
        }

        /**
         * Opening the link and reporting the click are independent, so an item with a source but
         * no clickUrl still reports the click, and the reverse.
         */
        private fun onClick(v: View) {
            current?.clickUrl?.let {
                UrlOpener.openByChromeTab(v.context, it)
            }

            current?.source?.let {
                InsuranceSavingResult.gaEventClick(it, "save_page")
            }
        }

        fun onBind(item: InsuranceSavingResult) {
            current = item
            tvTitle.text = item.carrier
            tvDesc.text = item.headline
        }
    }

    /**
     * Builds a plain TextView in code with 14dp padding on every side; MarginLayoutParams are used
     * so onBind can change the bottom margin.
     */
    class InsuranceDescViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        TextView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            DisplayUtils.dp2px(14f).run { setPadding(this, this, this, this) }
            setTextColor(SkinUtils.getColor(R.color.description_text))
            setBackgroundColor(SkinUtils.getColor(R.color.card_background))
        }
    ) {

        fun onBind(item: InsuranceDescEntity) {
            val itemView = itemView
            if (itemView !is TextView) return

            itemView.setText(item.descRes)

            val layoutParams = itemView.layoutParams
            if (layoutParams !is ViewGroup.MarginLayoutParams) return

            // Only the final row gets a 14dp bottom margin; with 5 items, position 4 gives 4 + 1
            // == 5. Other rows reset the margin to 0 because a recycled view may have been the
            // last row before.
            if (bindingAdapterPosition + 1 == (bindingAdapter?.itemCount ?: 0)) {
                layoutParams.bottomMargin = DisplayUtils.dp2px(14f)
            } else {
                layoutParams.bottomMargin = 0
            }
        }
    }

    class InsuranceTallerioQuotesViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_insurance_tallerio, parent, false)
    ) {
        /**
         * Replaced on each bind and read at click time, because the listener is attached only
         * once, in init.
         */
        private var quotes: InsuranceTallerioEntity? = null
        private val btnTallerio: Button by lazy { itemView.findViewById<Button>(R.id.btb_insurance_tallerio_get_safe) }

        init {
            // Touching btnTallerio here runs its lazy lookup as soon as the holder is created.
            btnTallerio.setOnClickListener { onClick(it) }
        }

        private fun onClick(v: View) {
            UrlOpener.openWithToken(btnTallerio.context, quotes?.url ?: "")
        }

        fun onBind(item: InsuranceTallerioEntity) {
            quotes = item
        }
    }

    /**
     * The FrameLayout starts empty; the NativeAdItem fills it during onBind, and each bind is
     * logged with the item's ad unit.
     */
    class AdsViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    ) {

        fun onBind(item: NativeAdItem) {
            ZusLogger.zus("AdMob:onBind    ${item.adUnit}")

            itemView.let { if (it is FrameLayout) item.onBindViewHolder(it) }
        }
    }

    class SaveOnCarInsuranceHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        InsuranceSavingsEnterView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = DisplayUtils.dp2px(8f)
            }
        }) {
        // The content comes only from fixed resources, so it is set once here and the holder needs
        // no per-item bind.
        init {
            val itemView = itemView
            if (itemView is InsuranceSavingsEnterView)
                itemView.run {
                    setContent(
                        R.drawable.icon_notice,
                        R.string.saving_tips,
                        R.string.check_the_tips_for_how_to,
                        R.drawable.img_save_on_car_insurance)

                    setOnClickListener { onClick(it) }
                }
        }

        // Opens one fixed help article through ZendeskHelper, using the item view's context.
        private fun onClick(v: View) {
            ZendeskHelper(itemView.context)
                .openArticle(360038033391L)
        }
    }
}
