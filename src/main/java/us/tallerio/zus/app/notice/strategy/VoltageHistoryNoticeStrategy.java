/*
 * Notice strategy that, from MainActivity, opens the voltage history screen.
 */
package us.tallerio.zus.app.notice.strategy;

import android.app.Activity;

import us.tallerio.zus.app.notice.NoticeHandler;
import us.tallerio.zus.app.notice.data.NoticeSummary;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.dashboard.voltage.activity.history.VoltageHistoryActivity;

public class VoltageHistoryNoticeStrategy implements NoticeStrategy {

    @Override
    public void handle(Activity activity, NoticeSummary summary) {
        // The history intent goes through transformNoticeIntent together with the activity's
        // current intent before it is started.
        if (activity instanceof MainActivity)
            activity.startActivity(
                    NoticeHandler.transformNoticeIntent(activity.getIntent(), VoltageHistoryActivity.getIntent(activity))
            );
    }

}
