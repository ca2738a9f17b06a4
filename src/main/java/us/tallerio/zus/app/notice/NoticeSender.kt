/*
 * Builds a notice for each app event through NoticeBuilder and posts it with the system
 * NotificationManager, and cancels notices by id. Every send path ends in sendNotice, which
 * validates the notice, has NotificationFactory turn it into a Notification and notifies under
 * notice.id, so a newer notification with the same id replaces the shown one. The cancel paths
 * recompute ids with NoticeIds from type, vehicle id and offset, so they only remove notifications
 * whose id was derived the same way. VEHICLE-group notices without a vehicle id make sendNotice
 * throw.
 */
package us.tallerio.zus.app.notice

import android.app.NotificationManager
import android.content.Context
import android.content.Context.NOTIFICATION_SERVICE
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.ColorRes
import ads.source.PushBean
import ads.source.PushMaintenanceBean
import us.tallerio.tracker.ModuleEvent
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.R
import us.tallerio.zus.app.ZusApplication
import us.tallerio.zus.app.notice.data.Notice
import us.tallerio.zus.app.notice.data.Notice.NoticeBuilder
import us.tallerio.zus.app.notice.data.NoticeGroup
import us.tallerio.zus.app.notice.data.NoticeGroup.VEHICLE
import us.tallerio.zus.app.notice.data.NoticeType
import us.tallerio.zus.app.notice.data.NoticeType.BCAM_LOW_BATTERY_WARNING
import us.tallerio.zus.app.notice.data.NoticeType.BLUETOOTH_DISABLE
import us.tallerio.zus.app.notice.data.NoticeType.DTC_CODE
import us.tallerio.zus.app.notice.data.NoticeType.KEEP_ONGOING
import us.tallerio.zus.app.notice.data.NoticeType.PARKING_RESULT
import us.tallerio.zus.app.notice.data.NoticeType.PUSH_AD
import us.tallerio.zus.app.notice.data.NoticeType.PUSH_COMMON
import us.tallerio.zus.app.notice.data.NoticeType.PUSH_MAINTENANCE
import us.tallerio.zus.app.notice.data.NoticeType.RATING_REVIEW
import us.tallerio.zus.app.notice.data.NoticeType.SET_ALARM
import us.tallerio.zus.app.notice.data.NoticeType.SHOW_ALARM
import us.tallerio.zus.app.notice.data.NoticeType.ZUS_BATTERY_WARNING
import us.tallerio.zus.app.notice.data.NoticeType.ZUS_TREND_WARNING
import us.tallerio.zus.dealership.dtc.data.DtcBO
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType
import us.tallerio.zus.timeline.utils.TimelineCards

object NoticeSender {

    /**
     * Looked up once, when the object is first used. Reading context here works although it is
     * declared below, because it is a getter with no backing field; ZusApplication.context must
     * already be set.
     */
    private val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Cancels offsets 0 to 3 inclusive on top of the per-vehicle id, e.g. a base id of 5000
     * cancels 5000, 5001, 5002 and 5003.
     */
    private fun cancelTpmsWarnings(vehicleId: String, noticeType: NoticeType) {
        for (i in 0..3) {
            val notificationId = NoticeIds.getId(noticeType, vehicleId, i)
            notificationManager.cancel(notificationId)
        }
    }

    /**
     * Throws NullPointerException for null, and RuntimeException for a VEHICLE-group notice whose
     * vehicleId is null or empty; nothing is posted in either case.
     */
    private fun validateNotice(notice: Notice?) {
        notice ?: throw NullPointerException("notice can not ben null")
        if (notice.type.group == VEHICLE && TextUtils.isEmpty(notice.vehicleId)) {
            throw RuntimeException("notice group 'VEHICLE', must have 'vehicleId' ")
        }
    }

    /**
     * Read on each access, so it always reflects the current ZusApplication.context.
     */
    private val context: Context
        get() = ZusApplication.context

    // region sendBuilt
    private fun sendBuilt(builder: NoticeBuilder) {
        sendNotice(builder.build())
    }

    /**
     * Same icon and parking sound as sendParkingResult; only the notice type differs, with the
     * icon tint chosen by the caller.
     */
    fun sendSetAlarm(
        vehicleId: String?,
        title: String?,
        text: String?,
        @ColorRes color: Int
    ) {

        sendBuilt(
            NoticeBuilder(SET_ALARM)
                .setVehicleId(vehicleId)
                .setSmallIcon(R.drawable.notification_location)
                .setSmallIconColor(color)
                .setRaw(R.raw.parking)
                .setTitle(title)
                .setText(text)
        )
    }

    fun sendShowAlarm(vehicleId: String?, title: String?, text: String?) {

        sendBuilt(
            NoticeBuilder(SHOW_ALARM)
                .setVehicleId(vehicleId)
                .setSmallIcon(R.drawable.icon_alarm_clock)
                .setSmallIconColor(R.color.dark_yellow)
                .setRaw(R.raw.ring)
                .setTitle(title)
                .setText(text)
        )
    }

    fun sendParkingResult(
        vehicleId: String?,
        title: String?,
        text: String?,
        @ColorRes color: Int
    ) {
        sendBuilt(
            NoticeBuilder(PARKING_RESULT)
                .setVehicleId(vehicleId)
                .setSmallIcon(R.drawable.notification_location)
                .setSmallIconColor(color)
                .setRaw(R.raw.parking)
                .setTitle(title)
                .setText(text)
        )
    }

    /**
     * The bean goes into the bundle so NotificationFactory can read its contentUrl and pushId for
     * the tap intent; its title becomes the notification title.
     */
    fun sendMaintenancePush(text: String?, pushMaintenanceBean: PushMaintenanceBean) {
        sendBuilt(
            NoticeBuilder(PUSH_MAINTENANCE)
                .setText(text)
                .setTitle(pushMaintenanceBean.title)
                .setBundle(NoticeBundle.getBundle(pushMaintenanceBean))
        )
    }

    /**
     * A null pushBean still produces a bundle, holding null under the key.
     */
    fun sendAdPush(text: String?, pushBean: PushBean?) {
        sendBuilt(
            NoticeBuilder(PUSH_AD)
                .setText(text)
                .setBundle(NoticeBundle.getBundle(pushBean))
        )
    }

    fun sendZusVoltageWarning(vehicleId: String?, title: String?, text: String?, dataType: DataType?) {
        val bundle = NoticeBundle.getBundle(dataType)
        // Only TYPE_30_DAYS selects the trend warning; every other value, including null, becomes
        // a battery warning.
        val type = if (dataType == DataType.TYPE_30_DAYS) ZUS_TREND_WARNING else ZUS_BATTERY_WARNING
        sendBuilt(
            NoticeBuilder(type)
                .setVehicleId(vehicleId)
                .setTitle(title)
                .setText(text)
                .setSmallIcon(R.drawable.ic_voltage_push)
                .setBundle(bundle)
        )
    }

    fun sendDTCCodeRemind(dtcBo: DtcBO, title: String?, msg: String?) {
        // Truncating the millisecond clock to Int gives a value that differs between calls made in
        // different milliseconds and can be negative; it is passed as the offset id.
        val offsetId = System.currentTimeMillis().toInt()
        val bundle = NoticeBundle.getBundle(dtcBo)
        sendBuilt(
            NoticeBuilder(DTC_CODE)
                .setOffsetId(offsetId)
                .setTitle(title)
                .setText(msg)
                .setVehicleId(dtcBo.mDtcDO.vehicleId)
                .setBundle(bundle)
        )

        // After posting, tells the timeline that a new card exists.
        TimelineCards.postNewCardEvent()
    }

    fun sendPushCommonNotification(text: String?) {
        // Here the time-based value is set as the id itself through setId, not as an offset.
        val offsetId = System.currentTimeMillis().toInt()
        sendNotice(
            NoticeBuilder(PUSH_COMMON)
                .setId(offsetId)
                .setAutoCancel(true)
                .setOngoing(false)
                .setText(text)
                .build()
        )
    }

    fun sendBcamLowBattery(vehicleId: String?) {
        sendBuilt(
            NoticeBuilder(BCAM_LOW_BATTERY_WARNING)
                .setVehicleId(vehicleId)
                .setSmallIcon(R.drawable.ic_voltage_push)
                .setTitle(ResourceUtils.getString(R.string.app_name))
                .setText(ResourceUtils.getString(R.string.bcam_low_battery_notification))
        )
    }

    fun sendRatingReview(text: String?) {
        sendBuilt(NoticeBuilder(RATING_REVIEW).setText(text))
    }

    fun sendBluetoothDisable() {
        sendBuilt(
            NoticeBuilder(BLUETOOTH_DISABLE)
                .setText(ResourceUtils.getString(R.string.bluetooth_disabled_notification_desc))
        )
    }

    // endregion

    fun sendKeepAliveNotice(): Notice {
        // Ongoing, silent and not auto-cancelled; NotificationFactory turns the silent flag into
        // no sound, vibration or lights.
        val keepAlivedNotice = NoticeBuilder(KEEP_ONGOING)
            .setText("ZUS is currently accessing your location info")
            .setTicker("")
            .setAutoCancel(false)
            .setOngoing(true)
            .setSilent(true)
            .build()

        sendNotice(keepAlivedNotice)
        return keepAlivedNotice
    }

    fun sendStartAppReminderNotice(msg: String?): Notice {
        ModuleEvent("notification_24_hour_alert").log()
        // Uses the same KEEP_ONGOING type as the keep-alive notice, and the is24hour flag in the
        // bundle is the only thing set here that tells the two apart. The analytics event is
        // logged before posting.
        val bundle = Bundle().apply { putBoolean("is24hour", true) }
        val keepAlivedNotice = NoticeBuilder(KEEP_ONGOING)
            .setBundle(bundle)
            .setText(msg)
            .build()
        sendNotice(keepAlivedNotice)
        return keepAlivedNotice
    }

    /**
     * Validation comes first, so an invalid notice throws before any Notification is built.
     */
    fun sendNotice(notice: Notice) {
        validateNotice(notice)
        val notification = NotificationFactory.get(context, notice)
        notificationManager.notify(notice.id, notification)
    }

    fun cancel(noticeType: NoticeType) {
        // Only SYSTEM-group types can be cancelled by type alone; any other group throws
        // RuntimeException.
        if (NoticeGroup.SYSTEM != noticeType.group) {
            throw RuntimeException("Only NoticeGroup.SYSTEM can call this function")
        }
        val notificationId = NoticeIds.getId(noticeType)
        notificationManager.cancel(notificationId)
    }

    /**
     * A null vehicle id or type does nothing. A blank vehicle id falls back to the type's base id
     * in NoticeIds.
     */
    fun cancel(vehicleId: String?, noticeType: NoticeType?) {
        if (vehicleId == null) {
            return
        }
        noticeType ?: return
        val notificationId = NoticeIds.getId(noticeType, vehicleId)
        notificationManager.cancel(notificationId)
    }

    fun cancelWithTag(vehicleId: String?, tag: String) {
        vehicleId ?: return
        // The NONE tag cancels nothing.
        if ("NONE" == tag) {
            return
        }

        val noticeTypes = NoticeType.filterWithTag(tag)
        for (noticeType in noticeTypes) {
            // TPMS_WARNING types get their four offset ids cancelled; any other tag cancels the
            // single per-vehicle id of each matching type.
            if ("TPMS_WARNING" == tag) {
                cancelTpmsWarnings(vehicleId, noticeType)
            } else {
                cancel(vehicleId, noticeType)
            }
        }
    }

    fun cancelAllFilterByVehicle(vehicleId: String) {
        // Clears every VEHICLE-group type for one vehicle, using each type's own tag to choose
        // between the four TPMS ids and the single id.
        val noticeTypes = NoticeType.filterWithGroup(VEHICLE)
        for (noticeType in noticeTypes) {
            if ("TPMS_WARNING" == noticeType.tag) {
                cancelTpmsWarnings(vehicleId, noticeType)
            } else {
                cancel(vehicleId, noticeType)
            }
        }
    }

    fun cancelAll() {
        // Removes every notification this app has posted through the manager.
        notificationManager.cancelAll()
    }
}
