/*
 * Daily driving score card whose card time is the report time passed through
 * TimeUtils.resetToNight.
 */
package us.tallerio.zus.timeline.data.entity

import app.db.factory.TimeUtils
import us.tallerio.db.model.mileage.DrivingScoreResponseDO

class TLDrivingScoreDailyEntity(val data: DrivingScoreResponseDO) : TLEntity(TimeUtils.resetToNight(data.reportTime)) {

    override val entityType: TLEntityType
        get() = TLEntityType.DRIVING_SCORE_DAILY
}
