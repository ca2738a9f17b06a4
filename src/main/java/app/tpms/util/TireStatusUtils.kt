package app.tpms.util

import app.tire.TireInfoItem
import us.tallerio.db.util.TirePositions
import us.tallerio.tracker.TrackingEvent
import us.tallerio.db.entity.tpms.SingleTireDO
import us.tallerio.zus.dashboard.tpms.domain.entity.TireFrameDO

/**
 * Names and comparisons of tire readings for logging and change detection.
 */
object TireStatusUtils {
    /** "fl", "fr", "rr" or "rl" for the clockwise tire index. */
    @JvmStatic
    fun getTireString(tireIndex: Int): String = TirePositions.tireIndex2Position(tireIndex)

    /** Adds the tire's warnings, comma separated, under "<tire>.warning". */
    @JvmStatic
    fun fillWarning(event: TrackingEvent, item: TireInfoItem) {
        event.put("${getTireString(item.tireIndex)}.warning", item.warnings.joinToString(",") { it.name })
    }

    /** A missing reading on either side counts as a change. */
    @JvmStatic
    fun isSingleTireChanged(old: SingleTireDO?, new: SingleTireDO?): Boolean =
            old == null || new == null || old.compareTo(new) != 0

    @JvmStatic
    fun isTireFrameChanged(old: TireFrameDO, new: TireFrameDO): Boolean = old.compareTo(new) != 0
}
