/*
 * List row carrying nothing but its item type.
 */
package us.tallerio.zus.safety.data.model

class SafetyItemHeader(override val itemType: Int) : ListItem
