/*
 * Presents a safety check as one flat list made of four segments in a fixed order: top cards,
 * safety issues, check items, then bottom items such as the issue-code count. findItemAt and
 * getItemCount walk these segments, and every insert or change notification finds its adapter
 * position by adding the sizes of the earlier segments. A scan runs through begin, which stores
 * per-device results, then addItem for each new check item, then end. Each new check item goes in
 * front as SCANNING while the previous front item is resolved and redrawn through a payload.
 */
package us.tallerio.zus.safety.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import us.tallerio.base.adapter.BaseRecyclerAdapter
import us.tallerio.base.adapter.BaseRecyclerHolder
import us.tallerio.zus.R
import us.tallerio.zus.app.domain.device.DeviceType
import us.tallerio.zus.safety.data.model.CheckDeviceResult
import us.tallerio.zus.safety.data.model.EngineTipsItem
import us.tallerio.zus.safety.data.model.IssueCodeCountItem
import us.tallerio.zus.safety.data.model.ListItem
import us.tallerio.zus.safety.data.model.SCAN_STATUS
import us.tallerio.zus.safety.data.model.SafetyCheckItem
import us.tallerio.zus.safety.data.model.SafetyIssue
import us.tallerio.zus.safety.data.model.SafetyItemHeader
import us.tallerio.zus.safety.ui.viewholder.SafetyBaseViewHolder
import us.tallerio.zus.safety.ui.viewholder.SafetyCheckEngineTipsHolder
import us.tallerio.zus.safety.ui.viewholder.SafetyCheckItemViewHolder
import us.tallerio.zus.safety.ui.viewholder.SafetyIssueCodeCountViewHolder
import us.tallerio.zus.safety.ui.viewholder.SafetyIssueSimplifyViewHolder
import us.tallerio.zus.safety.ui.viewholder.SafetyResultRepairShopViewHolder
import us.tallerio.zus.timeline.data.entity.TLEntityType

class SafetyCheckAdapter(
    private var safetyIssues: MutableList<SafetyIssue>? = null,
    private var checkItems: MutableList<SafetyCheckItem>? = null
) : BaseRecyclerAdapter<ListItem>() {

    /**
     * Device type to check result, set by begin; while it is null, updateScanStatus leaves items
     * unchanged.
     */
    private var checkDeviceResults: Map<DeviceType, CheckDeviceResult>? = null
    /**
     * One pool is shared by every SafetyCheckItemViewHolder so their inner views can be reused
     * across rows.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private val topItems = ArrayList<ListItem>()
    private val bottomItems = ArrayList<ListItem>()

    init {
        // Reversing in place puts the given lists newest first, which matches addItem inserting at
        // index 0; the caller's own list objects are reversed and then kept.
        safetyIssues?.reverse()
        checkItems?.reverse()
        // Caps recycled views of view type 0 in the shared pool at 20.
        recycledViewPool.setMaxRecycledViews(0, 20)
    }

    /**
     * Changes notify every row with PAYLOAD_CLICKABLE, so onPayload updates only check-item
     * holders without a full rebind; setting the same value does nothing.
     */
    var isClickable: Boolean = true

        set(value) {
            if (field != value) {
                field = value
                notifyItemRangeChanged(0, itemCount, PAYLOAD_CLICKABLE)
            }
        }

    /**
     * Inserts a header of this type at position 0 if none exists, otherwise redraws the existing
     * one. Example: with top items [tips, repair shop], showing rate-us inserts it at 0 and shifts
     * the others down.
     */
    private fun showTopItem(itemType: Int) {
        val oldItem = topItems.firstOrNull { it.itemType == itemType }
        if (oldItem == null) {
            topItems.add(0, SafetyItemHeader(itemType))
            notifyItemInserted(0)

        } else {
            notifyItemChanged(topItems.indexOf(oldItem))
        }
    }

    private fun hideTopItem(itemType: Int) {
        val oldItem = topItems.firstOrNull { it.itemType == itemType }
        if (oldItem != null) {
            // The index is read before removal so the notification names the position the row
            // held.
            val oldIndex = topItems.indexOf(oldItem)
            topItems.remove(oldItem)
            notifyItemRemoved(oldIndex)
        }
    }

    /**
     * Negative counts are ignored. The count row is taken to be the last row, which holds while it
     * is the only bottom item.
     */
    fun addIssueCodesCountItem(count: Long) {
        if (count < 0) {
            return
        }

        val oldItem = bottomItems.firstOrNull { it.itemType == ISSUE_CODE_COUNT_TYPE }
        if (oldItem == null) {
            bottomItems.add(IssueCodeCountItem(count, ISSUE_CODE_COUNT_TYPE))
            notifyItemInserted(itemCount - 1)

        } else {
            // The type check guards the cast; either way the last row is redrawn.
            if (oldItem is IssueCodeCountItem) {
                oldItem.issueCount = count
            }
            notifyItemChanged(itemCount - 1)
        }

        // Also redraws the row just above the count row, e.g. with 5 rows it redraws position 3;
        // this is skipped when only one row exists.
        if (itemCount > 1) {
            notifyItemChanged(itemCount - 2)
        }
    }

    /**
     * Issues go to the front of the issue segment, so their adapter position is topItems.size.
     * Other ListItem types are ignored.
     */
    fun addItem(item: ListItem) {
        if (item is SafetyIssue) {
            safetyIssues?.add(0, item)
            notifyItemInserted(topItems.size)

        } else if (item is SafetyCheckItem) {
            item.scanStatus = SCAN_STATUS.SCANNING
            // The current front check item is resolved before insertion, while index 0 still
            // points to it.
            if (!checkItems.isNullOrEmpty()) {
                refreshScanStatus(0)
            }

            checkItems?.add(0, item)
            // The new check item sits at the front of the check segment, after all top cards and
            // issues.
            notifyItemInserted(topItems.size + sizeOf(safetyIssues))
        }
    }

    /**
     * Rebuilds the whole top segment. Example: showRepairShop, showRateUs and hasNPCode all true
     * gives [tips(true), rate-us, repair shop]; showRepairShop false gives tips(false) first;
     * showRepairShop true without hasNPCode gives no tips card.
     */
    fun addTopItems(
        showRepairShop: Boolean = false,
        showRateUs: Boolean = false,
        showSpreadLove: Boolean = false,
        hasNPCode: Boolean = false
    ) {
        val oldSize = topItems.size
        topItems.clear()
        // The old rows are reported removed before the new ones are reported inserted, so each
        // notification matches the count the list has at that moment.
        notifyItemRangeRemoved(0, oldSize)

        if (showRateUs) {
            topItems.add(SafetyItemHeader(TLEntityType.RATE_US.ordinal))
        }

        if (showRepairShop) {
            topItems.add(SafetyItemHeader(REPAIR_SHOP_TYPE))
        }

        if (showRepairShop && hasNPCode) {
            topItems.add(0, EngineTipsItem(true, ENGINE_TIPS_TYPE))
        }

        if (!showRepairShop) {
            topItems.add(0, EngineTipsItem(false, ENGINE_TIPS_TYPE))
        }

        notifyItemRangeInserted(0, topItems.size)
    }

    /**
     * Must be called before check items are resolved; without it their status stays SCANNING.
     */
    fun begin(checkDeviceResultList: Map<DeviceType, CheckDeviceResult>) {
        this.checkDeviceResults = checkDeviceResultList
    }

    /**
     * Also empties the lists passed to the constructor, since they are held directly.
     */
    override fun clear() {
        safetyIssues?.clear()
        checkItems?.clear()
        topItems.clear()
        bottomItems.clear()
        notifyDataSetChanged()
    }

    /**
     * Resolves the newest check item, which no later addItem call would resolve.
     */
    fun end() {
        refreshScanStatus(0)
    }

    override fun getItemCount(): Int {
        return topItems.size + (checkItems?.size ?: 0) + (safetyIssues?.size ?: 0) + bottomItems.size
    }

    /**
     * A position outside every segment falls back to CHECK_ITEM_TYPE.
     */
    override fun getItemViewTypeImpl(position: Int): Int {
        return findItemAt(position)?.itemType ?: CHECK_ITEM_TYPE
    }

    override fun onCreateViewHolderImpl(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<ListItem> {
        // A view type with no branch, such as SPREAD_LOVE_TYPE, gets a holder around an empty
        // View.
        val viewHolder: BaseRecyclerHolder<*> = when (viewType) {
            REPAIR_SHOP_TYPE -> SafetyResultRepairShopViewHolder(parent)
            TLEntityType.RATE_US.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_safety_rate_us, parent, false)
                SafetyBaseViewHolder<ListItem>(view)
            }
            CHECK_ITEM_TYPE -> SafetyCheckItemViewHolder(parent, recycledViewPool)
            ISSUE_SIMPLIFY_TYPE -> SafetyIssueSimplifyViewHolder(parent)
            ISSUE_CODE_COUNT_TYPE -> SafetyIssueCodeCountViewHolder(parent)
            ENGINE_TIPS_TYPE -> SafetyCheckEngineTipsHolder(parent)
            else -> BaseRecyclerHolder<ListItem>(View(parent.context))
        }

        // Only SafetyBaseViewHolder subclasses receive the click listener.
        if (viewHolder is SafetyBaseViewHolder<*>) {
            (viewHolder as SafetyBaseViewHolder<ListItem>).onItemClickListener = onItemClickListener
        }

        return viewHolder as BaseRecyclerHolder<ListItem>
    }

    /**
     * A full bind applies clickability too, so freshly bound holders match the current flag.
     */
    override fun onBindViewHolderImpl(holder: BaseRecyclerHolder<ListItem>, item: ListItem?, position: Int) {
        super.onBindViewHolderImpl(holder, item, position)
        refreshClickable(holder)
    }

    override fun onPayload(holder: BaseRecyclerHolder<ListItem>, position: Int, payload: Any) {
        // Payloads other than these two are ignored.
        when (payload) {
            PAYLOAD_SCAN_STATUS -> applyScanStatus(holder)
            PAYLOAD_CLICKABLE -> applyClickable(holder)
        }
    }

    private fun refreshClickable(holder: BaseRecyclerHolder<ListItem>) {
        applyClickable(holder)
    }

    private fun applyClickable(holder: BaseRecyclerHolder<*>) {
        if (holder is SafetyCheckItemViewHolder) {
            holder.setClickable(isClickable)
        }
    }

    private fun applyScanStatus(holder: BaseRecyclerHolder<*>) {
        if (holder is SafetyCheckItemViewHolder) {
            holder.changeScanStatus()
        }
    }

    /**
     * Because && binds tighter than ||, the rule is connected, or bound and a history item.
     * Example: connected gives SCANNED; bound, not connected and not history gives IGNORE with the
     * device result attached. A device missing from the map gives IGNORE with a null result.
     */
    private fun updateScanStatus(result: SafetyCheckItem?) {
        if (result == null) {
            return
        }
        val results = checkDeviceResults ?: return

        val deviceResult = results[result.deviceType]
        val status = if (deviceResult?.isConnected == true || deviceResult?.isBound == true && result.isHistory) {
            SCAN_STATUS.SCANNED
        } else {
            result.checkDeviceResult = deviceResult
            SCAN_STATUS.IGNORE
        }

        result.scanStatus = status
    }

    /**
     * position indexes checkItems. The adapter position is offset by the top card and issue counts.
     */
    private fun refreshScanStatus(position: Int) {
        if (checkItems.isNullOrEmpty()) {
            return
        }
        updateScanStatus(getItemOrNull(checkItems, position))
        // 通过payload刷新item的扫描状态
        notifyItemChanged(topItems.size + sizeOf(safetyIssues) + position, PAYLOAD_SCAN_STATUS)
    }

    /**
     * Shows or hides the repair shop card in place, leaving other top cards as they are.
     */
    fun setRepairShopCard(isShow: Boolean = true) {
        if (isShow) {
            showTopItem(REPAIR_SHOP_TYPE)
        } else {
            hideTopItem(REPAIR_SHOP_TYPE)
        }
    }

    fun setRateUs(isShow: Boolean = true) {
        if (isShow) {
            showTopItem(TLEntityType.RATE_US.ordinal)
        } else {
            hideTopItem(TLEntityType.RATE_US.ordinal)
        }
    }

    fun setSpreadTheLoveCard(isShow: Boolean = true) {
        if (isShow) {
            showTopItem(SPREAD_LOVE_TYPE)
        } else {
            hideTopItem(SPREAD_LOVE_TYPE)
        }
    }

    override fun getItem(position: Int): ListItem? {
        return findItemAt(position)
    }

    /**
     * Walks the segments in list order, subtracting each segment's size. Example: 2 top cards, 3
     * issues, 4 check items: index 6 becomes 4, then 1, so checkItems[1] is returned. An index
     * past the end returns null.
     */
    private fun findItemAt(index: Int): ListItem? {
        topItems.forEachIndexed { i, any ->
            if (index == i) {
                return any
            }
        }

        var itemIndex = index - topItems.size
        safetyIssues?.forEachIndexed { i, any ->
            if (itemIndex == i) {
                return any
            }
        }

        itemIndex -= safetyIssues?.size ?: 0
        checkItems?.forEachIndexed { i, any ->
            if (itemIndex == i) {
                return any
            }
        }

        itemIndex -= checkItems?.size ?: 0
        bottomItems.forEachIndexed { i, any ->
            if (itemIndex == i) {
                return any
            }
        }

        return null
    }

    companion object {
        const val REPAIR_SHOP_TYPE = 1003
        const val SPREAD_LOVE_TYPE = 1004
        const val ENGINE_TIPS_TYPE = 1005
        /**
         * Payload values are compared in onPayload and are unrelated to the view type constants.
         */
        private const val PAYLOAD_SCAN_STATUS = 0
        private const val PAYLOAD_CLICKABLE = 1
        const val ISSUE_SIMPLIFY_TYPE = 1000
        const val CHECK_ITEM_TYPE = 1001
        const val ISSUE_CODE_COUNT_TYPE = 1002
    }
}
