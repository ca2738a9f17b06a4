/*
 * Parcelable wrapper around a ParkingAlarmDO record that holds a vehicle id, a trigger time and a
 * duration. create builds the raw record through its realmSet$ accessors, and empty uses it with
 * zeros. The getters read back through realmGet$, and formatting and expiry are computed from the
 * trigger time. Parcelling writes the whole record as one nested Parcelable.
 */
package us.tallerio.zus.galnedex.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import us.tallerio.db.model.galnedex.ParkingAlarmDO;
import us.tallerio.zus.util.TimeUtils;

public class GalneDexAlarm implements Parcelable {
    private ParkingAlarmDO alarmRecord;

    public GalneDexAlarm(@NonNull final ParkingAlarmDO alarmRecord) {
        this.alarmRecord = alarmRecord;
    }

    public static ParkingAlarmDO create(final String vehicleId, final long triggerTime, final long duration) {
        ParkingAlarmDO parkingAlarmDO = new ParkingAlarmDO();
        parkingAlarmDO.realmSet$vehicleId(vehicleId);
        parkingAlarmDO.realmSet$triggerTime(triggerTime);
        parkingAlarmDO.realmSet$duration(duration);

        return parkingAlarmDO;
    }

    /**
     * With a trigger time of 0, isExpired reports this alarm as expired on any current clock.
     */
    public static GalneDexAlarm empty(final String vehicleId) {
        return new GalneDexAlarm(create(vehicleId, 0L, 0L));
    }

    /**
     * Only trigger time and duration are compared, so alarms for different vehicles with equal
     * values count as equal. A null argument gives false.
     */
    public boolean equals(final GalneDexAlarm another) {
        return another != null
                && getTriggerTime() == another.getTriggerTime()
                && getDuration() == another.getDuration();
    }

    public long getDuration() {
        return alarmRecord.realmGet$duration();
    }

    public String getFormattedTriggerTime() {
        return TimeUtils.formatTimeWithHourFormat(getTriggerTime());
    }

    public long getTriggerTime() {
        return alarmRecord.realmGet$triggerTime();
    }

    public boolean isExpired() {
        return getTriggerTime() <= System.currentTimeMillis();
    }

    public static final Creator<GalneDexAlarm> CREATOR = new Creator<GalneDexAlarm>() {
        @Override
        public GalneDexAlarm createFromParcel(final Parcel source) {
            return new GalneDexAlarm(source);
        }

        @Override
        public GalneDexAlarm[] newArray(final int size) {
            return new GalneDexAlarm[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(alarmRecord, flags);
    }

    protected GalneDexAlarm(final Parcel in) {
        // This must read exactly what writeToParcel wrote: one Parcelable, resolved with the class
        // loader of ParkingAlarmDO.
        alarmRecord = in.readParcelable(ParkingAlarmDO.class.getClassLoader());
    }
}
