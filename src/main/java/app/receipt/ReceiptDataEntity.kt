/*
 * Wraps any value as a MultiItemEntity whose item type is chosen from the wrapped value's runtime
 * class.
 */
package app.receipt

import app.receipt2.ReceiptCategoryAmount
import com.chad.library.adapter.base.entity.MultiItemEntity
import us.tallerio.db.model.receipt.ReceiptDetailsResult

data class ReceiptDataEntity<T>(
    val data: T
) : MultiItemEntity {
    /**
     * Computed on each read: a ReceiptCategoryAmount gives 1, a ReceiptDetailsResult gives 2, and
     * anything else, including null, gives 0.
     */
    override val itemType: Int
        get() = when (data) {
            is ReceiptCategoryAmount -> 1
            is ReceiptDetailsResult -> 2
            else -> 0
        }
}
