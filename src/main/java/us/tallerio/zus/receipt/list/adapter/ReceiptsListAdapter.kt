/*
 * Binds a mixed receipt list of section titles, category summary rows and receipt image rows, each
 * type using the layout registered in init. convert dispatches on itemType and casts the payload;
 * a null item, null data or a payload of the wrong type leaves the row unbound. Summary and image
 * rows find the last item of their own type by scanning the data backwards, so the last row of
 * each section draws its divider differently. The divider inset is resolved once, lazily, and
 * shared by both row kinds.
 */
package us.tallerio.zus.receipt.list.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.receipt.ReceiptDataEntity
import app.receipt2.ReceiptCategoryAmount
import us.tallerio.base.util.SkinUtils
import us.tallerio.base.util.loadByToken
import us.tallerio.db.model.receipt.ReceiptDetailsResult
import us.tallerio.util.NumberFormatUtils
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.api.common.ApiConfig
import us.tallerio.zus.receipt.ReceiptCategory
import us.tallerio.zus.util.TimeUtils

class ReceiptsListAdapter :
    BaseMultiItemQuickAdapter<ReceiptDataEntity<*>, BaseViewHolder>(listOf<ReceiptDataEntity<*>>()) {
    /**
     * Resolved when the first row needs it and reused afterwards.
     */
    private val dividerMarginProvider: Lazy<Int> = lazy(DividerMarginProvider)

    /**
     * Each entry's itemType must be one of these three ids for a layout to be found.
     */
    init {
        addItemType(TYPE_TITLE, R.layout.item_receipt_list_title)
        addItemType(TYPE_SUMMARY, R.layout.item_receipt_summary)
        addItemType(TYPE_IMAGE, R.layout.item_square_imageview)
    }

    private fun getDividerMargin(): Int = dividerMarginProvider.value

    private fun convertReceipt(helper: BaseViewHolder, data: ReceiptDetailsResult) {
        val sessionToken = ApiConfig.parseSessionToken ?: ""
        helper.getView<ImageView>(R.id.imageView).loadByToken(
            mContext,
            data.thumbnailImagePath ?: "",
            sessionToken,
            R.drawable.ic_error_placeholder
        )

        helper.setText(R.id.tvTitle, ReceiptCategory.getNameFromType(data.receiptType))
            .setText(R.id.tvMoney, NumberFormatUtils.formatMoney(data.amount))
            .setText(R.id.tvDate, TimeUtils.commonFormat(data.createTime))

        // The divider under the last image item spans the full width
        (helper.getView<View>(R.id.lineBottom).layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            val adapterPosition: Int = helper.bindingAdapterPosition
            val items = getData()
            // Walks backwards from the end; after previous() returns an element, nextIndex() is
            // that element's index. For types [T, S, S, T, I, I], the scan stops at index 5. With
            // no image items, the result stays -1 and no row matches.
            val lastIndex: Int = items.listIterator(items.size).run {
                var index: Int = -1
                while (hasPrevious()) {
                    if (previous().itemType == TYPE_IMAGE) {
                        index = nextIndex()
                        break
                    }
                }

                index
            }

            // Every image row except the last one is inset on both sides; the last one spans the
            // full width.
            val margin: Int = if (adapterPosition != lastIndex) {
                getDividerMargin()
            } else {
                0
            }
            it.marginStart = margin
            it.marginEnd = margin
        }
    }

    private fun convertSummary(helper: BaseViewHolder, data: ReceiptCategoryAmount) {
        helper.setText(R.id.tvTitle, data.name ?: "")
            .setText(R.id.tvValue, NumberFormatUtils.formatMoney(data.amount))

        // The divider under the last summary item has no start inset
        (helper.getView<View>(R.id.lineBottom).layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            val adapterPosition = helper.bindingAdapterPosition
            val items = getData()
            // Same backward scan for summary rows: for [T, S, S, T, I], the result is 2.
            val lastSummaryIndex: Int = items.listIterator(items.size).run {
                var index: Int = -1
                while (hasPrevious()) {
                    if (previous().itemType == TYPE_SUMMARY) {
                        index = nextIndex()
                        break
                    }
                }

                index
            }

            // Only the start inset changes here, and the end margin is left as the layout set it.
            if (adapterPosition != lastSummaryIndex) {
                it.marginStart = getDividerMargin()
            } else {
                it.marginStart = 0
            }
        }
    }

    /**
     * The value only chooses the header style: anything other than R.string.summary shows the
     * receipts icon and title.
     */
    private fun convertTitle(helper: BaseViewHolder, @StringRes titleRes: Int) {
        val dimen = ResourceUtils.getDimen(R.dimen.dp_16)

        @DrawableRes val drawableRes: Int
        @StringRes val titleResRef: Int
        // The summary header gets half the top margin (dimen shr 1), so 32 px becomes 16 px; the
        // receipts header gets the full value.
        val top: Int = when (titleRes) {
            R.string.summary -> {
                drawableRes = R.drawable.ic_summary
                titleResRef = R.string.summary
                dimen shr 1
            }

            else -> {
                drawableRes = R.drawable.ic_receipt_list
                titleResRef = R.string.receipts
                dimen
            }
        }

        helper.getView<TextView>(R.id.tvTitle)
            .run {
                setCompoundDrawablesWithIntrinsicBounds(SkinUtils.getDrawable(drawableRes), null, null, null)
                setText(titleResRef)
            }

        // The top margin is applied only when the item view's params support margins.
        helper.itemView.run {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = top
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: ReceiptDataEntity<*>?) {
        // The data check is needed because the adapter's item type is a star projection, so the
        // payload's type is known only at runtime.
        item?.data?.let { value: Any ->
            when (item.itemType) {
                TYPE_TITLE -> (value as? Int)?.let { convertTitle(helper, it) }
                TYPE_SUMMARY -> (value as? ReceiptCategoryAmount)?.let { convertSummary(helper, it) }
                TYPE_IMAGE -> (value as? ReceiptDetailsResult)?.let { convertReceipt(helper, it) }
                else -> Unit
            }
        }
    }

    /**
     * Resolves the divider inset from resources when it is first needed.
     */
    private object DividerMarginProvider : () -> Int {
        override fun invoke(): Int = ResourceUtils.getDimen(R.dimen.dp_14)
    }

    companion object {
        const val TYPE_TITLE: Int = 0
        const val TYPE_SUMMARY: Int = 1
        const val TYPE_IMAGE: Int = 2

    }
}
