package us.tallerio.db.model.galnedex;

import java.util.Objects;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.us_tallerio_db_model_galnedex_NoDisturbZoneDORealmProxyInterface;

/**
 * A do-not-disturb zone of a user: a circle (lat, lng, radius in meters) with a name and address.
 * type orders zones: 0 home, 1 office, 2 the user's own. Zones are equal when all their fields are.
 */
public class NoDisturbZoneDO extends RealmObject implements us_tallerio_db_model_galnedex_NoDisturbZoneDORealmProxyInterface {

    @PrimaryKey
    public String id;
    public String localId;
    public String name;
    public String address;
    public double lat;
    public double lng;
    public float radius;
    public long createdAt;
    public long updatedAt;
    public boolean valid;
    public int type;
    public String userId;
    public String vehicleId;

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$localId() {
        return localId;
    }

    @Override
    public void realmSet$localId(String localId) {
        this.localId = localId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public double realmGet$lat() {
        return lat;
    }

    @Override
    public void realmSet$lat(double lat) {
        this.lat = lat;
    }

    @Override
    public double realmGet$lng() {
        return lng;
    }

    @Override
    public void realmSet$lng(double lng) {
        this.lng = lng;
    }

    @Override
    public float realmGet$radius() {
        return radius;
    }

    @Override
    public void realmSet$radius(float radius) {
        this.radius = radius;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public long realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$updatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean realmGet$valid() {
        return valid;
    }

    @Override
    public void realmSet$valid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NoDisturbZoneDO zone = (NoDisturbZoneDO) o;
        return Double.compare(zone.lat, lat) == 0 && Double.compare(zone.lng, lng) == 0
                && Float.compare(zone.radius, radius) == 0 && createdAt == zone.createdAt
                && updatedAt == zone.updatedAt && valid == zone.valid && type == zone.type
                && Objects.equals(id, zone.id) && Objects.equals(localId, zone.localId)
                && Objects.equals(name, zone.name) && Objects.equals(address, zone.address)
                && Objects.equals(userId, zone.userId) && Objects.equals(vehicleId, zone.vehicleId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, localId, name, address, lat, lng, radius, createdAt, updatedAt, valid, type,
                userId, vehicleId);
    }
}
