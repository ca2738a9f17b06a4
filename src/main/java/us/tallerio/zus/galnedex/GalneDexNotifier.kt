/*
 * Turns parking and alarm events for a vehicle into notices sent through NoticeSender, and removes
 * those notices by vehicle id and notice type. The notify methods resolve string resources and
 * then pass the id, title, content and, for the first two, a background color to the sender. Each
 * cancel method pairs the id with one of three NoticeType values.
 */
package us.tallerio.zus.galnedex

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import kotlin.jvm.JvmStatic
import us.tallerio.util.ResourceUtils
import us.tallerio.zus.app.domain.interfactor.Vehicle
import us.tallerio.zus.app.notice.NoticeSender
import us.tallerio.zus.app.notice.data.NoticeType

object GalneDexNotifier {

    @JvmStatic fun notifyParkingResult(vehicle: Vehicle, @StringRes titleRes: Int,
                                       @StringRes contentRes: Int, @ColorRes bgColorRes: Int) {
        // The vehicle name is the single format argument of the title resource. A null name
        // becomes an empty string, not the text "null".
        val title = ResourceUtils.getString(titleRes, vehicle.name.orEmpty())
        val content = ResourceUtils.getString(contentRes)
        NoticeSender.sendParkingResult(vehicle.id, title, content, bgColorRes)
    }

    @JvmStatic fun notifySetAlarm(vehicle: Vehicle, @StringRes titleRes: Int,
                                  @StringRes contentRes: Int, @ColorRes bgColorRes: Int) {
        val title = ResourceUtils.getString(titleRes, vehicle.name.orEmpty())
        val content = ResourceUtils.getString(contentRes)
        NoticeSender.sendSetAlarm(vehicle.id, title, content, bgColorRes)
    }

    /**
     * Unlike the other two notify methods, this one takes title and content as already resolved
     * strings and passes no color.
     */
    @JvmStatic fun notifyShowAlarmTime(vehicleId: String?, title: String?, content: String?) {
        NoticeSender.sendShowAlarm(vehicleId, title, content)
    }

    /**
     * Each cancel method uses the NoticeType that matches one send method; PARKING_RESULT here
     * pairs with sendParkingResult.
     */
    fun cancelParkingResultNotification(vehicleId: String?) {
        NoticeSender.cancel(vehicleId, NoticeType.PARKING_RESULT)
    }

    fun cancelSetAlarmNotification(vehicleId: String?) {
        NoticeSender.cancel(vehicleId, NoticeType.SET_ALARM)
    }

    fun cancelShowAlarmTimeNotification(vehicleId: String?) {
        NoticeSender.cancel(vehicleId, NoticeType.SHOW_ALARM)
    }
}
