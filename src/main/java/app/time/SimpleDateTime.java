/*
 * Holds a date and time as six public, mutable int fields, made from explicit values, a Calendar
 * or two Realm records. toString packs year through minute into one digit string, and isEmpty
 * checks those same five fields for zero. compareTo orders by date, and toTimestamp hands the
 * whole value to DateUtil.
 */
package app.time;

import androidx.annotation.NonNull;

import java.util.Calendar;

import app.db.vehicle.VehicleLastUpdateTime;
import app.util.DateUtil;
import storage.tpms.TpmsRealTime;
import us.tallerio.zus.util.DateUtils;

public class SimpleDateTime implements Comparable<SimpleDateTime> {
  public int year, month, day;
  public int hour, minute, second;

  public SimpleDateTime(int year, int month, int day, int hour, int minute, int second) {
    this.year = year;
    this.month = month;
    this.day = day;
    this.hour = hour;
    this.minute = minute;
    this.second = second;
  }

  private String padTwoDigits(int v) {
    // Pads values below 10 with one leading zero: 5 becomes "05" and 12 stays "12".
    return (v >= 10 ? "" : "0") + v;
  }

  public static SimpleDateTime createEmpty() {
    // With all fields zero, isEmpty reports true and toString prints "000000000".
    return new SimpleDateTime(0, 0, 0, 0, 0, 0);
  }

  public static SimpleDateTime createFakeTime() {
    return createFakeTime(DateUtils.getGregorianCalendar());
  }

  public int getDay() {
    return day;
  }

  public int getHour() {
    return hour;
  }

  public int getMinute() {
    return minute;
  }

  public int getMonth() {
    return month;
  }

  public int getSecond() {
    return second;
  }

  public int getYear() {
    return year;
  }

  public boolean isEmpty() {
    // Second is not tested, which matches the five fields toString prints.
    return getYear() == 0
        && getMonth() == 0
        && getDay() == 0
        && getHour() == 0
        && getMinute() == 0;
  }

  @Override
  public String toString() {
    return year + "" +
        padTwoDigits(month) +
        padTwoDigits(day) +
        padTwoDigits(hour) +
        padTwoDigits(minute);
  }

  public long toTimestamp() {
    return DateUtil.toTimestamp(this);
  }

  @Override
  public int compareTo(@NonNull SimpleDateTime another) {
    // Orders by year, then month, then day, by subtracting fields. Two values on the same day
    // compare as zero.
    return this.getYear() != another.getYear() ?
        this.getYear() - another.getYear()
        : (this.getMonth() != another.getMonth() ?
            this.getMonth() - another.getMonth()
            : (this.getDay() != another.getDay() ?
                this.getDay() - another.getDay() : this.getYear() - another.getYear()));
  }

  public static SimpleDateTime createFakeTime(Calendar calendar) {

    // Calendar months start at 0, so one is added here, and January (0) is stored as 1. DATE is
    // the day of the month, and HOUR_OF_DAY is the 0-23 hour.
    return new SimpleDateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
        calendar.get(Calendar.SECOND));
  }

  public static SimpleDateTime createFakeTime(TpmsRealTime tpmsRealTime) {
    // Fields are copied as stored, without the Calendar month shift, and second is always 0.
    return new SimpleDateTime(tpmsRealTime.realmGet$year(), tpmsRealTime.realmGet$month(),
        tpmsRealTime.realmGet$day(), tpmsRealTime.realmGet$hour(), tpmsRealTime.realmGet$minute(), 0);
  }

  public static SimpleDateTime createFakeTime(VehicleLastUpdateTime updateTime) {
    // All six fields are copied as stored, including second.
    return new SimpleDateTime(updateTime.realmGet$year(), updateTime.realmGet$month(), updateTime.realmGet$day(),
        updateTime.realmGet$hour(), updateTime.realmGet$minute(), updateTime.realmGet$second());
  }
}
