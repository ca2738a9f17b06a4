/*
 * Opens a pushed promotion in AdActivity. It accepts a MainActivity or LauncherActivity host and
 * reads the payload from that activity's launching intent through NoticeIntents rather than from
 * the notice argument.
 */
package us.tallerio.zus.app.notice.strategy

import android.app.Activity
import android.os.Parcelable
import ads.source.PushBean
import ads.source.PushMaintenanceBean
import us.tallerio.zus.app.notice.NoticeBundle
import us.tallerio.zus.app.notice.NoticeHandler.NoticeIntents
import us.tallerio.zus.app.notice.data.NoticeSummary
import us.tallerio.zus.app.ui.AdActivity
import us.tallerio.zus.app.ui.LauncherActivity
import us.tallerio.zus.app.ui.MainActivity

class PushStrategy : NoticeStrategy {

    override fun handle(activity: Activity, notice: NoticeSummary) {
        // Either host type is accepted, so this works from the launch screen as well as the main
        // screen.
        if (activity !is MainActivity && activity !is LauncherActivity) return

        // When the intent carries no notice data, or its extra yields null, handling stops
        // silently.
        val noticeData = NoticeIntents.getNoticeData(activity.getIntent()) ?: return
        val `object`: Parcelable = NoticeBundle.getSerializableObject(noticeData.extra) ?: return

        // maintenance pushes open nothing here
        if (`object` !is PushMaintenanceBean) {
            // Every payload that is not a maintenance bean is treated as a PushBean.
            AdActivity.startPush(activity, `object` as PushBean)
        }
    }

}
