/*
 * List row carrying its item type and a mutable issue count.
 */
package us.tallerio.zus.safety.data.model

class IssueCodeCountItem(var issueCount: Long, override val itemType: Int) : ListItem
