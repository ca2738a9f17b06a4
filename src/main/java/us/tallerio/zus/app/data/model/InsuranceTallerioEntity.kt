/*
 * A list item holding a URL string, reported with item type 4.
 */
package us.tallerio.zus.app.data.model

import us.tallerio.zus.safety.data.model.ListItem

data class InsuranceTallerioEntity(
        val url: String
) : ListItem {
    override val itemType: Int
        get() = 4
}
