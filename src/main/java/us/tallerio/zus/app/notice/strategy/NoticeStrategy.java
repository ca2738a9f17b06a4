/*
 * Strategy that handles a tapped notice, given the current activity and the notice summary.
 */
package us.tallerio.zus.app.notice.strategy;

import android.app.Activity;

import us.tallerio.zus.app.notice.data.NoticeSummary;

public interface NoticeStrategy {
    void handle(Activity activity, NoticeSummary summary);
}
