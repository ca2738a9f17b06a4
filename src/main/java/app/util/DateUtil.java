/*
 * Static helpers for SimpleDateTime that work through Calendar. toCalendar copies the fields
 * across. between, toTimestamp and tomorrowDate then compare or add days on that Calendar and turn
 * the results back with SimpleDateTime.createFakeTime.
 */
package app.util;

import androidx.annotation.NonNull;

import app.time.SimpleDateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import us.tallerio.zus.util.DateUtils;

public final class DateUtil {
    public static List<SimpleDateTime> between(@NonNull SimpleDateTime start, @NonNull SimpleDateTime end) {
        List<SimpleDateTime> dateTimes = new ArrayList<>();
        // Null input gives an empty list.
        if (start == null || end == null) {
            return dateTimes;
        }
        Calendar startCalendar = toCalendar(start);
        Calendar endCalendar = toCalendar(end);

        // If end is not after start, including equal times, the list holds just the start
        // instance. Otherwise the loop steps one day at a time from start, keeps start's time of
        // day, and includes end's day. For example, start on day 3 at 10:00 and end on day 5 at
        // 10:00 gives days 3, 4 and 5, while end on day 5 at 09:00 gives only days 3 and 4.
        if (!endCalendar.after(startCalendar)) {
            dateTimes.add(start);
        } else {
            do {
                SimpleDateTime createdDateTime = SimpleDateTime.createFakeTime(startCalendar);
                dateTimes.add(createdDateTime);
                startCalendar.add(Calendar.DATE, 1);
            } while (!startCalendar.after(endCalendar));
        }
        return dateTimes;
    }

    public static SimpleDateTime date(SimpleDateTime dateTime) {
        // Changes the passed object in place and returns that same instance, so every holder of it
        // sees hour and minute at zero.
        dateTime.hour = 0;
        dateTime.minute = 0;
        return dateTime;
    }

    public static Calendar toCalendar(SimpleDateTime dateTime) {
        Calendar calendar = DateUtils.getGregorianCalendar();
        calendar.set(Calendar.YEAR, dateTime.year);
        // The field is read as 1-based and Calendar months are 0-based, so month 3 becomes
        // Calendar value 2.
        calendar.set(Calendar.MONTH, dateTime.month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, dateTime.day);
        calendar.set(Calendar.HOUR_OF_DAY, dateTime.hour);
        calendar.set(Calendar.MINUTE, dateTime.minute);
        calendar.set(Calendar.SECOND, dateTime.second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static long toTimestamp(SimpleDateTime dateTime) {
        // Null or empty input gives 0 rather than a calendar built from empty fields.
        if (null == dateTime || dateTime.isEmpty()) {
            return 0;
        }
        return toCalendar(dateTime).getTimeInMillis();
    }

    public static SimpleDateTime tomorrowDate(SimpleDateTime dateTime) {
        Calendar calendar = toCalendar(dateTime);
        // Calendar rolls the day over month and year ends. date then zeroes hour and minute on the
        // new object, not on the argument.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return date(SimpleDateTime.createFakeTime(calendar));
    }
}
