/*
 * A title list item holding text and icon resources plus a disclosure flag, reported with item
 * type 0.
 */
package us.tallerio.zus.app.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import us.tallerio.zus.safety.data.model.ListItem

data class InsuranceTitleEntity(
        @StringRes val titleRes: Int,
        @DrawableRes val iconRes: Int,
        val isShowDisclosure: Boolean

) : ListItem {
    override val itemType: Int
        get() = 0
}
