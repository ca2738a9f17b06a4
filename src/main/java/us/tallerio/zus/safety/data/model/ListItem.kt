/*
 * Shared contract for list rows: each exposes an integer item type.
 */
package us.tallerio.zus.safety.data.model

interface ListItem {
    val itemType: Int
}
