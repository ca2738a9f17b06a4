package io.realm;

import app.db.mileage.MileagePotential;

/**
 * Accessor pairs for the stored fields of TripDO (app.db.mileage.TripRecord), one pair a field.
 * potentials is a list of links to MileagePotential objects.
 */
public interface us_tallerio_db_model_mileage_TripDORealmProxyInterface {
    public boolean realmGet$autoGen();
    public void realmSet$autoGen(boolean value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$deviceType();
    public void realmSet$deviceType(String value);
    public int realmGet$display();
    public void realmSet$display(int value);
    public double realmGet$distance();
    public void realmSet$distance(double value);
    public double realmGet$endLat();
    public void realmSet$endLat(double value);
    public double realmGet$endLng();
    public void realmSet$endLng(double value);
    public String realmGet$endLocationName();
    public void realmSet$endLocationName(String value);
    public long realmGet$endedAt();
    public void realmSet$endedAt(long value);
    public double realmGet$fuelCost();
    public void realmSet$fuelCost(double value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$localId();
    public void realmSet$localId(String value);
    public int realmGet$mileageStatus();
    public void realmSet$mileageStatus(int value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public double realmGet$parkingFee();
    public void realmSet$parkingFee(double value);
    public RealmList<MileagePotential> realmGet$potentials();
    public void realmSet$potentials(RealmList<MileagePotential> value);
    public String realmGet$purpose();
    public void realmSet$purpose(String value);
    public int realmGet$reportType();
    public void realmSet$reportType(int value);
    public double realmGet$startLat();
    public void realmSet$startLat(double value);
    public double realmGet$startLng();
    public void realmSet$startLng(double value);
    public String realmGet$startLocationName();
    public void realmSet$startLocationName(String value);
    public long realmGet$startedAt();
    public void realmSet$startedAt(long value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public double realmGet$tolls();
    public void realmSet$tolls(double value);
    public String realmGet$tripIdentifier();
    public void realmSet$tripIdentifier(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public long realmGet$updatedAt();
    public void realmSet$updatedAt(long value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public boolean realmGet$valid();
    public void realmSet$valid(boolean value);
    public float realmGet$value();
    public void realmSet$value(float value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$zipCode();
    public void realmSet$zipCode(String value);
    public String realmGet$trip_img_url();
    public void realmSet$trip_img_url(String value);
    public String realmGet$purposeIcon();
    public void realmSet$purposeIcon(String value);
}
