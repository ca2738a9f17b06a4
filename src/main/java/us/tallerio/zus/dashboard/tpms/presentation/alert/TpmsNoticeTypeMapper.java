/*
 * Translates a TPMS tire warning into the notice type used for alerts. The plain and holy variants
 * of high pressure become one notice type, and the two low pressure variants become another.
 */
package us.tallerio.zus.dashboard.tpms.presentation.alert;

import us.tallerio.zus.app.notice.data.NoticeType;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.entity.TireWarning;

/**
 * Formats notice type from tpms warnings.
 */
public class TpmsNoticeTypeMapper {

    /**
     * Formats tire warning into notice type.
     */
    public static NoticeType formatTpmsNoticeType(TireWarning tireWarning) {
        switch (tireWarning) {
            case WARNING_LOW_BATTERY:
                return NoticeType.TPMS_LOW_BATTERY_WARNING;
            case WARNING_HIGH_PRESSURE:
            case WARNING_HOLY_HIGH_PRESSURE:
                return NoticeType.TPMS_HIGH_PRESSURE_WARNING;
            case WARNING_LOW_PRESSURE:
            case WARNING_HOLY_LOW_PRESSURE:
                return NoticeType.TPMS_LOW_PRESSURE_WARNING;
            case WARNING_HIGH_TEMPERATURE:
                return NoticeType.TPMS_TEMPERATURE_WARNING;
            case WARNING_LEAK:
                return NoticeType.TPMS_LEAK_WARNING;
            case WARNING_LOST:
                return NoticeType.TPMS_LOST_WARNING;
            // WARNING_NONE lands here and yields null, so callers must treat null as "no notice".
            // A null argument throws NullPointerException at the switch instead.
            default:
                return null;
        }
    }
}
