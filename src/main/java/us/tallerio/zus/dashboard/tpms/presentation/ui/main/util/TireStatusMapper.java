/*
 * Reduces a tire's list of warnings to a display status for its background panel and for its tire
 * icon. Checks run in priority order and the first match wins, so a lost tire outranks every
 * pressure warning.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.main.util;

import java.util.List;

import us.tallerio.zus.dashboard.tpms.presentation.ui.main.entity.TireWarning;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireAttrBgView;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireView4;

public class TireStatusMapper {

    public static TireAttrBgView.Status getTireAttrBgViewStatus(List<TireWarning> warnings) {
        if (warnings == null || warnings.size() == 0) {
            return TireAttrBgView.Status.NORMAL;
        }
        if (warnings.contains(TireWarning.WARNING_LOST)) {
            return TireAttrBgView.Status.UNCONNECTED;
        }
        // Holy high beats plain high, then holy low, then plain low. For example, a list holding
        // WARNING_LOW_PRESSURE and WARNING_HIGH_PRESSURE gives WARNING_HIGH.
        if (warnings.contains(TireWarning.WARNING_HOLY_HIGH_PRESSURE)) {
            return TireAttrBgView.Status.WARNING_HOLY_HIGH;
        } else if (warnings.contains(TireWarning.WARNING_HIGH_PRESSURE)) {
            return TireAttrBgView.Status.WARNING_HIGH;
        } else if (warnings.contains(TireWarning.WARNING_HOLY_LOW_PRESSURE)) {
            return TireAttrBgView.Status.WARNING_HOLY_LOW;
        } else if (warnings.contains(TireWarning.WARNING_LOW_PRESSURE)) {
            return TireAttrBgView.Status.WARNING_LOW;
        } else if (warnings.contains(TireWarning.WARNING_LEAK)) {
            return TireAttrBgView.Status.WARNING_HOLY_LOW;
        }
        return TireAttrBgView.Status.NORMAL;
    }

    /**
     * True maps to NO_DEVICE and false to UNCONNECTED.
     */
    public static TireAttrBgView.Status getDefaultTireAttrBgViewStatus(boolean isConnected) {
        return isConnected ? TireAttrBgView.Status.NO_DEVICE : TireAttrBgView.Status.UNCONNECTED;
    }

    public static TireView4.Status getTireViewStatus(List<TireWarning> warnings, boolean isCalibrating) {
        // Calibration overrides any warning list, including null.
        if (isCalibrating) return TireView4.Status.CALIBRATING;
        if (warnings == null || warnings.size() == 0) {
            return TireView4.Status.NORMAL;
        }
        if (warnings.contains(TireWarning.WARNING_LOST)) {
            return TireView4.Status.UNCONNECTED;
        }
        // Any non-empty list without WARNING_LOST gives WARNING, even one holding only
        // WARNING_NONE.
        return TireView4.Status.WARNING;
    }

    public static TireView4.Status getDefaultTireViewStatus() {
        return TireView4.Status.UNCONNECTED;
    }
}
