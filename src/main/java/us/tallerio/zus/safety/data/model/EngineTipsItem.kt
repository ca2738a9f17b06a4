/*
 * List row carrying its item type and a mutable hasEngineLight flag.
 */
package us.tallerio.zus.safety.data.model

class EngineTipsItem(var hasEngineLight: Boolean, override val itemType: Int) : ListItem
