/*
 * Acts as a small settings hub with two rows: the email report row opens DrivingReportActivity and
 * the notification row opens NotificationsSettingActivity. Each row's click stream is subscribed
 * once in onCreate.
 */
package us.tallerio.zus.app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import us.tallerio.zus.R
import us.tallerio.zus.base.ZusActivity
import us.tallerio.zus.di.component.ZusComponent
import us.tallerio.zus.rx.ViewClicks
import us.tallerio.zus.widgets.DrawerItemView

class EmailNotificationSettingActivity : ZusActivity(R.layout.activity_email_notification_setting) {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EmailNotificationSettingActivity::class.java))
        }
    }
    /**
     * The handles returned by subscribe are not kept, which is why the CheckResult warning is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.general_setting_email_and_notifications)
        ViewClicks.clicks(findViewById<DrawerItemView>(R.id.generalEmailReportItem))
            .subscribe { openDrivingReport() }
        ViewClicks.clicks(findViewById<DrawerItemView>(R.id.notificationSettingItem))
            .subscribe { openNotificationSettings() }
    }

    /**
     * Nothing is injected here, so the component is ignored.
     */
    override fun injectComponent(component: ZusComponent) = Unit

    private fun openDrivingReport() {
        DrivingReportActivity.starter(this)
    }

    private fun openNotificationSettings() {
        NotificationsSettingActivity.start(this)
    }
}
