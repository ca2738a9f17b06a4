/*
 * Contract for timeline cards: adapter item type, ordering, diffing and serialization, plus a card
 * time and a sort tiebreak.
 */
package us.tallerio.zus.timeline.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import diff.Diffable
import java.io.Serializable

interface ITLEntity : MultiItemEntity, Comparable<ITLEntity>, Diffable, Serializable {

    var cardTime: Long

    val cardTimeStr: String?

    var sortId: Int
}
