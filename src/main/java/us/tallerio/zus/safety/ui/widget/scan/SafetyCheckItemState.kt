package us.tallerio.zus.safety.ui.widget.scan

import androidx.annotation.DrawableRes
import us.tallerio.zus.safety.data.model.SafetyCheckItemRaw

class SafetyCheckItemState(checkItem: SafetyCheckItemRaw) {

    @DrawableRes
    val iconRes = checkItem.iconRes
    val title = checkItem.title
    private val checkItems = checkItem.checkItems

    private var position = 0

    /**
     * Positions inside the list show that item, a negative position shows nothing, and anything
     * past the end shows the total, e.g. "3 items checked".
     */
    val subtitle get() = if (position in checkItems.indices) checkItems[position] else if (position < 0) "" else "${checkItems.size} items checked"

    // true: return to next. otherwise, no more to next.
    fun next(): Boolean = if (position < checkItems.size) {
        // For 3 items this keeps returning true until position reaches 3, so the total is shown
        // for one step before false.
        ++position
        true
    } else false

    fun reset() {
        position = 0
    }

    companion object Factory {
        fun from(rawList: List<SafetyCheckItemRaw>): List<SafetyCheckItemState> {
            val list = mutableListOf<SafetyCheckItemState>()
            rawList.forEach { list.add(SafetyCheckItemState(it)) }
            return list
        }
    }
}
