/*
 * Builds Calendar values in the default time zone and turns them into epoch milliseconds, either
 * for now or for midnight at the start of today. crossDay compares two calendars only by the
 * distance between their instants, not by their dates.
 */
package us.tallerio.zus.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateUtils {

    /**
     * Keeps today's year, month and day, zeroes the time of day, then zeroes milliseconds
     * separately because the six-argument set leaves them untouched.
     */
    private static Calendar getGregorianDayStart() {
        Calendar calendar = getGregorianCalendar();
        calendar.set(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * True when the instants are at least 24 hours apart in either order; 23:00 and 01:00 the next
     * day give false.
     */
    public static boolean crossDay(Calendar t0, Calendar t1) {
        long diff = Math.abs(t0.getTimeInMillis() - t1.getTimeInMillis());
        return diff >= 24 * 60 * 60 * 1000; // >= a day
    }

    public static Calendar getGregorianCalendar() {
        return GregorianCalendar.getInstance();
    }

    public static long getGregorianTimestamp() {
        return getGregorianCalendar().getTime().getTime();
    }

    public static long getGregorianTimestampZero() {
        return getGregorianDayStart().getTime().getTime();
    }
}
