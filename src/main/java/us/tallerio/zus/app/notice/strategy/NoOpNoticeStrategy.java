/*
 * Notice strategy that does nothing, for notices that need no action.
 */
package us.tallerio.zus.app.notice.strategy;

import android.app.Activity;

import us.tallerio.zus.app.notice.data.NoticeSummary;

public class NoOpNoticeStrategy implements NoticeStrategy {

    /**
     * Ignores both the activity and the summary.
     */
    @Override
    public void handle(Activity activity, NoticeSummary summary) {

    }

}
