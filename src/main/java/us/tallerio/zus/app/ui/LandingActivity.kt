/*
 * Routes a notification tap without showing content of its own. It logs a click event for notices
 * flagged "is24hour", then picks LauncherActivity on a fresh launch or a MainActivity restart
 * intent otherwise. NoticeHandler carries the notice over into the chosen intent, which is then
 * started before this activity finishes.
 */
package us.tallerio.zus.app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import us.tallerio.tracker.ModuleEvent
import us.tallerio.zus.R
import us.tallerio.zus.app.notice.NoticeHandler
import us.tallerio.zus.app.tool.AppStateTools
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent

class LandingActivity : ZusActivity(R.layout.activity_landing) {
    companion object {
        fun getIntent(context: Context?) = Intent(context, LandingActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing notice bundle or extra only skips the logging; routing still happens.
        val bundle = NoticeHandler.getNoticeData(intent)
        bundle?.extra?.apply {
            if (getBoolean("is24hour", false)) {
                ModuleEvent("notification_24_hour_alert_click").log()
            }
        }

        val targetIntent = if (AppStateTools.INSTANCE.isAppNewLaunch()) {
            NoticeHandler.transformNoticeIntent(
                intent,
                LauncherActivity.getIntent(this)
            )
        } else {
            NoticeHandler.transformNoticeIntent(
                intent,
                MainActivity.makeRestartIntent(this)
            )
        }
        startActivity(targetIntent)
        finish()
    }

    override fun injectComponent(component: ZusComponent) = Unit
}
