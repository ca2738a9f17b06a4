/*
 * Notice strategy that, from MainActivity, cancels the vehicle's TPMS warning notification.
 */
package us.tallerio.zus.app.notice.strategy;

import android.app.Activity;

import us.tallerio.zus.app.notice.NoticeSender;
import us.tallerio.zus.app.notice.data.NoticeSummary;
import us.tallerio.zus.app.ui.MainActivity;

public class TpmsWarningNoticeStrategy implements NoticeStrategy {

    @Override
    public void handle(Activity activity, NoticeSummary summary) {
        if (activity instanceof MainActivity) {
            // Cancels by the vehicle id of the summary and the fixed TPMS_WARNING tag.
            NoticeSender.INSTANCE.cancelWithTag(summary.getVehicleId(), "TPMS_WARNING");
        }
    }

}
