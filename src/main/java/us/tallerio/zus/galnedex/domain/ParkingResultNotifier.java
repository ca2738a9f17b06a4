/*
 * Static helpers that choose the notification title, content and colour resources for a
 * parking-location outcome and pass them, with the vehicle, to GalneDexNotifier.
 */
package us.tallerio.zus.galnedex.domain;

import androidx.annotation.NonNull;

import us.tallerio.util.CommonUtil;
import us.tallerio.zus.R;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.galnedex.GalneDexNotifier;

public class ParkingResultNotifier {
    public static void failure(@NonNull Vehicle vehicle) {
        // The failure text depends on whether GPS is enabled at the moment of the call, and the
        // GPS-off strings are chosen when it is not. The colour stays gray either way.
        boolean isGpsEnable = CommonUtil.isGPSEnable(ZusApplication.Companion.getContext());
        GalneDexNotifier.notifyParkingResult(vehicle,
                isGpsEnable ? R.string.notification_locating_fail_title : R.string.notification_locating_fail_title_GPS_OFF,
                isGpsEnable ? R.string.notification_locating_fail_content : R.string.notification_locating_fail_content_GPS_OFF,
                R.color.gray_main
        );
    }

    public static void successOrdinary(@NonNull Vehicle vehicle) {
        GalneDexNotifier.notifyParkingResult(vehicle, R.string.notification_locating_success_ordinary_title,
                R.string.notification_locating_success_ordinary_content, R.color.notification_green);
    }

    public static void successGood(@NonNull Vehicle vehicle) {
        // Unlike the ordinary case, a good result goes through notifySetAlarm rather than
        // notifyParkingResult, with the same green colour.
        GalneDexNotifier.notifySetAlarm(vehicle, R.string.notification_locating_success_good_title,
                R.string.notification_locating_success_good_content, R.color.notification_green);
    }
}
