/*
 * Parking alarm for a vehicle, stored in Realm with one row per vehicleId (the primary key) and
 * also passable through a Parcel. writeToParcel and the Parcel constructor must use the same
 * order, vehicleId then triggerTime then duration, or values land in the wrong fields. The
 * realmGet$/realmSet$ methods implement the Realm proxy interface by reading and writing the
 * public fields directly.
 */
package us.tallerio.db.model.galnedex;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.us_tallerio_db_model_galnedex_ParkingAlarmDORealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * Used to store the parking alarm data
 */

public class ParkingAlarmDO extends RealmObject implements us_tallerio_db_model_galnedex_ParkingAlarmDORealmProxyInterface, Parcelable {
    @PrimaryKey
    public String vehicleId;
    // Time to trigger the alarm
    public long triggerTime;
    // The running time of the alarm
    public long duration;

    public ParkingAlarmDO() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vehicleId);
        dest.writeLong(triggerTime);
        dest.writeLong(duration);
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them.
     */
    protected ParkingAlarmDO(Parcel in) {
        vehicleId = in.readString();
        triggerTime = in.readLong();
        duration = in.readLong();
    }

    /**
     * CREATOR is the static field the Parcelable contract requires, used to rebuild instances and
     * to size typed arrays.
     */
    public static final Creator<ParkingAlarmDO> CREATOR = new Creator<ParkingAlarmDO>() {
        @Override
        public ParkingAlarmDO createFromParcel(Parcel source) {
            return new ParkingAlarmDO(source);
        }

        @Override
        public ParkingAlarmDO[] newArray(int size) {
            return new ParkingAlarmDO[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String realmGet$vehicleId() {
        return vehicleId;
    }

    @Override
    public void realmSet$vehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public long realmGet$triggerTime() {
        return triggerTime;
    }

    @Override
    public void realmSet$triggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }

    @Override
    public long realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(long duration) {
        this.duration = duration;
    }
}
