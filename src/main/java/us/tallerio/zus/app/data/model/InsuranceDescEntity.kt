/*
 * A list item holding a string resource for description text, reported with item type 3.
 */
package us.tallerio.zus.app.data.model

import androidx.annotation.StringRes
import us.tallerio.zus.safety.data.model.ListItem

data class InsuranceDescEntity(@StringRes val descRes: Int) : ListItem {

    override val itemType: Int
        get() = 3
}
