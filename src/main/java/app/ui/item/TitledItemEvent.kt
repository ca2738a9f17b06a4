/*
 * Pairs an ItemEvent with an optional title for that item.
 */
package app.ui.item

import us.tallerio.zus.app.ui.adapter.ItemEvent

class TitledItemEvent(val itemTitle: String?, val itemEvent: ItemEvent)
