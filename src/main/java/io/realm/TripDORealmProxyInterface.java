/*
 * Declares getter and setter pairs for twenty-eight fields of a trip record. These are start and
 * end coordinates and place names; start, end, create and update times as long; distance, tolls
 * and parking fee as double; a float value; status flags; String keys; and a RealmList of
 * PotentialDO entries. RealmList comes from the io.realm package this interface sits in, so only
 * PotentialDO needs an import.
 */
package io.realm;

import us.tallerio.zus.mileage.data.entity.PotentialDO;

public interface TripDORealmProxyInterface {
    public boolean realmGet$autoGen();
    public long realmGet$createdAt();
    public String realmGet$deviceId();
    public double realmGet$distance();
    /**
     * Coordinates are double, which keeps about fifteen significant digits, so a latitude such as
     * 37.7749295 keeps all seven decimals.
     */
    public double realmGet$endLat();
    public double realmGet$endLng();
    public String realmGet$endLocationName();
    public long realmGet$endedAt();
    public String realmGet$id();
    public String realmGet$localId();
    public String realmGet$mapImageUrl();
    public int realmGet$mileageStatus();
    public String realmGet$note();
    public double realmGet$parkingFee();
    /**
     * There is no per-item setter; entries change through the returned list, or by passing a whole
     * list to realmSet$potentials.
     */
    public RealmList<PotentialDO> realmGet$potentials();
    public String realmGet$purpose();
    public double realmGet$startLat();
    public double realmGet$startLng();
    public String realmGet$startLocationName();
    public long realmGet$startedAt();
    public double realmGet$tolls();
    public String realmGet$type();
    public long realmGet$updatedAt();
    public boolean realmGet$uploaded();
    public String realmGet$userId();
    public boolean realmGet$valid();
    /**
     * value is float while distance, tolls and parkingFee are double. Copying value into a double
     * widens exactly, but the reverse narrows and can drop digits.
     */
    public float realmGet$value();
    public String realmGet$vehicleId();
    public void realmSet$autoGen(boolean value);
    public void realmSet$createdAt(long value);
    public void realmSet$deviceId(String value);
    public void realmSet$distance(double value);
    public void realmSet$endLat(double value);
    public void realmSet$endLng(double value);
    public void realmSet$endLocationName(String value);
    public void realmSet$endedAt(long value);
    public void realmSet$id(String value);
    public void realmSet$localId(String value);
    public void realmSet$mapImageUrl(String value);
    public void realmSet$mileageStatus(int value);
    public void realmSet$note(String value);
    public void realmSet$parkingFee(double value);
    public void realmSet$potentials(RealmList<PotentialDO> value);
    public void realmSet$purpose(String value);
    public void realmSet$startLat(double value);
    public void realmSet$startLng(double value);
    public void realmSet$startLocationName(String value);
    public void realmSet$startedAt(long value);
    public void realmSet$tolls(double value);
    public void realmSet$type(String value);
    public void realmSet$updatedAt(long value);
    public void realmSet$uploaded(boolean value);
    public void realmSet$userId(String value);
    public void realmSet$valid(boolean value);
    public void realmSet$value(float value);
    public void realmSet$vehicleId(String value);
}
