/*
 * Wraps one stored daily voltage record (db.VoltageHistory) and converts between its fields and
 * java.util.Calendar. The record keeps months 1-based, while getMonth and setMonth use Calendar's
 * 0-based months, so setDate, getDate, getDateText, setLocalId and compareTo all work in 0-based
 * months. The create factory sets the vehicle id and date before setLocalId, because setLocalId
 * reads both. A null wrapped record marks an empty placeholder that isEmpty detects. The field
 * getters and setters read through the wrapped record, so call them only when isEmpty is false.
 */
package us.tallerio.zus.history.voltage.data.entity;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Locale;

import app.db.voltage.VoltageRecordDate;

import us.tallerio.zus.util.DateUtils;
import us.tallerio.zus.util.TimeUtils;

public class VoltageHistory implements Comparable<VoltageHistory> {
    /**
     * The wrapped record, which every field getter and setter goes through. The second constructor
     * and setVoltageHistoryDO keep the reference they are given, so the caller and this wrapper
     * share one record.
     */
    private db.VoltageHistory voltageHistoryDO;

    /**
     * Values written to the record's status field; create marks each new record with STATUS_LOCAL.
     */
    public static final int STATUS_LOCAL = 0;
    public static final int STATUS_SERVER = 1;

    // ---------- constructors ----------

    public VoltageHistory() {
        voltageHistoryDO = new db.VoltageHistory();
    }

    public VoltageHistory(db.VoltageHistory historyDO) {
        voltageHistoryDO = historyDO;
    }

    /**
     * Copies only year, month and day. The month is copied as is, without the one-step shift that
     * setMonth applies.
     */
    public VoltageHistory(VoltageRecordDate date) {
        voltageHistoryDO = new db.VoltageHistory();
        voltageHistoryDO.realmSet$year(date.realmGet$year());
        voltageHistoryDO.realmSet$month(date.realmGet$month());
        voltageHistoryDO.realmSet$day(date.realmGet$day());
    }

    /**
     * Max and min start at -1. setLocalId comes after setVehicleId and setDate because it builds
     * the id from the vehicle id and date fields.
     */
    public static VoltageHistory create(String vehicleId) {
        VoltageHistory daily = new VoltageHistory();
        daily.setVehicleId(vehicleId);
        daily.setMax(-1f);
        daily.setMin(-1f);
        daily.setDate(DateUtils.getGregorianCalendar());
        daily.setLocalId();
        daily.setStatusLocal();
        return daily;
    }

    /**
     * Replaces the new record with null after construction, so isEmpty returns true for the
     * result.
     */
    public static VoltageHistory createEmpty() {
        VoltageHistory voltageHistory = new VoltageHistory();
        voltageHistory.setVoltageHistoryDO(null);
        return voltageHistory;
    }

    // ---------- getters ----------

    public Calendar getDate() {
        // set(y, m, d, 0, 0, 0) moves the current time to midnight of the stored date. It does not
        // clear MILLISECOND, so the milliseconds of the moment of the call remain.
        Calendar cal = Calendar.getInstance();
        cal.set(getYear(), getMonth(), getDay(), 0, 0, 0);
        return cal;
    }

    /**
     * getMonth has already shifted to 0-based, so a stored month of 3 passes 2 to
     * getShotMonthName.
     */
    public String getDateText() {
        return TimeUtils.getShotMonthName(getMonth()) + " " + getDay();
    }

    public int getDay() {
        return voltageHistoryDO.realmGet$day();
    }

    public float getMax() {
        return voltageHistoryDO.realmGet$max();
    }

    public float getMin() {
        return voltageHistoryDO.realmGet$min();
    }

    public int getMonth() {
        return voltageHistoryDO.realmGet$month() - 1; //database value from 1, Calendar is from 0
    }

    public int getStatus() {
        return voltageHistoryDO.realmGet$status();
    }

    public String getVehicleId() {
        return voltageHistoryDO.realmGet$vehicle_id();
    }

    /**
     * Reads the max field; no separate voltage value is stored.
     */
    public float getVoltage() {
        return voltageHistoryDO.realmGet$max();
    }

    public db.VoltageHistory getVoltageHistoryDO() {
        return voltageHistoryDO;
    }

    public int getYear() {
        return voltageHistoryDO.realmGet$year();
    }

    public boolean isEmpty() {
        return getVoltageHistoryDO() == null;
    }

    // ---------- setters ----------

    public void setDate(Calendar cal) {
        // Calendar.MONTH goes through setMonth, which adds one, so January (0) is stored as 1.
        setYear(cal.get(Calendar.YEAR));
        setMonth(cal.get(Calendar.MONTH));
        setDay(cal.get(Calendar.DAY_OF_MONTH));
    }

    public void setDay(int day) {
        this.voltageHistoryDO.realmSet$day(day);
    }

    public void setLocalId() {
        // Vehicle id and year, then the 0-based month and the day as two digits each, so no two
        // days share an id. For example, "v1" for year 2024, January (0), day 5 gives "v120240005".
        this.voltageHistoryDO.realmSet$local_id(getVehicleId() + getYear()
                + String.format(Locale.US, "%02d%02d", getMonth(), getDay()));
    }

    public void setMax(float max) {
        this.voltageHistoryDO.realmSet$max(max);
    }

    public void setMin(float min) {
        this.voltageHistoryDO.realmSet$min(min);
    }

    public void setMonth(int month) {
        this.voltageHistoryDO.realmSet$month(month + 1); //database value from 1, java is from 0
    }

    public void setStatus(int status) {
        this.voltageHistoryDO.realmSet$status(status);
    }

    public void setStatusLocal() {
        this.voltageHistoryDO.realmSet$status(STATUS_LOCAL);
    }

    public void setStatusServer() {
        this.voltageHistoryDO.realmSet$status(STATUS_SERVER);
    }

    public void setVehicleId(String vehicleId) {
        this.voltageHistoryDO.realmSet$vehicle_id(vehicleId);
    }

    public void setVoltageHistoryDO(db.VoltageHistory voltageHistoryDO) {
        this.voltageHistoryDO = voltageHistoryDO;
    }

    public void setYear(int year) {
        this.voltageHistoryDO.realmSet$year(year);
    }

    // ---------- overriding methods ----------

    @Override
    public int compareTo(@NonNull VoltageHistory o) {
        // Orders by year, then month, then day, ascending; the vehicle id and status are ignored.
        // For example, 2024-03-05 against 2024-03-09 reaches the day branch and gives 5 - 9 = -4.
        // For the same date, the last branch returns the year difference, which is 0.
        int resInt;
        if (getYear() != o.getYear()) {
            resInt = getYear() - o.getYear();
        } else if (getMonth() != o.getMonth()) {
            resInt = getMonth() - o.getMonth();
        } else if (getDay() != o.getDay()) {
            resInt = getDay() - o.getDay();
        } else {
            resInt = getYear() - o.getYear();
        }
        return resInt;
    }
}
