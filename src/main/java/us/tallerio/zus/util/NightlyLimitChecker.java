/*
 * Decides whether a flagged build has passed a cutoff time. With the build flag off the answer is
 * always false; otherwise a fixed stamp is parsed with a yyMMddHHmm pattern, moved one day later
 * and compared with the current time.
 */
package us.tallerio.zus.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import us.tallerio.zus.AppBuildInfo;

public class NightlyLimitChecker {

    private static final SimpleDateFormat limitFormat = new SimpleDateFormat("yyMMddHHmm", Locale.getDefault());

    public static boolean isNightlyPastLimit() {
        final boolean isNightly = AppBuildInfo.DISABLE_FLAG;
        if (!isNightly) return false;

        boolean isRestrict = false;
        try {
            Calendar limitTime = Calendar.getInstance();
            limitTime.setTime(limitFormat.parse(String.valueOf(81800)));
            limitTime.add(Calendar.DAY_OF_MONTH, 1); // stamp a day future
            Calendar current = Calendar.getInstance();
            isRestrict = current.after(limitTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isRestrict;
    }
}
