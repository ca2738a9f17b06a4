/*
 * Realm-stored trend record for one tire position of a vehicle and user. It is built from one
 * SingleTireDO reading and merged with later records through combine(). The reading constructor
 * copies the reading's pressure into both highest and last, sets count to 1, and finally derives
 * localId, the primary key. combine() keeps the maximum highest pressure and lowers lowest toward
 * the other record's highest pressure. It takes last pressure, temperature and the three status
 * flags from the other record and adds one to count. All field access goes through
 * realmGet$/realmSet$ so that a managed proxy can redirect it.
 */
package tpms.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.defaults.SensorDefaults;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_tallerio_db_model_history_tpmsv2_TpmsTrendDORealmProxyInterface;

import us.tallerio.db.entity.tpms.SingleTireDO;
import us.tallerio.db.util.TirePositions;

public class TireTrend extends RealmObject implements us_tallerio_db_model_history_tpmsv2_TpmsTrendDORealmProxyInterface {
    /**
     * Filled from getLocalId(), so records whose vehicle, user, timestamp, position and truncated
     * temperature all match share one key.
     */
    @PrimaryKey
    public String localId;
    public String position;
    public float highestPressure;
    /**
     * Both constructors set this to 0, which hasLowestPressure() treats as unset; combine() tests
     * it with SensorDefaults.isDefaultPressure instead.
     */
    public float lowestPressure;
    public float lastPressure;
    public float temperature;
    public long timestamp;
    public String vehicleId;
    public String userId;
    public boolean isLowBattery;
    /**
     * Readings merged into this record: 0 from the no-arg constructor, 1 from the reading
     * constructor, plus one per combine().
     */
    public int count;
    public boolean isLost;
    public boolean isLeak;

    public TireTrend() {
        // a managed proxy needs its Realm context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lowestPressure(0f);
    }

    public TireTrend(@NonNull SingleTireDO stdo, @NonNull String vehicleId, @NonNull String userId, long timestamp) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lowestPressure(0f);
        realmSet$position(TirePositions.tireIndex2Position(stdo.getIndex()));
        realmSet$highestPressure(stdo.getPressure());
        realmSet$temperature(stdo.getTemperature());
        realmSet$lastPressure(stdo.getPressure());
        realmSet$isLeak(stdo.isLeak());
        realmSet$isLost(stdo.isLost());
        realmSet$isLowBattery(stdo.isLowBattery());
        realmSet$vehicleId(vehicleId);
        realmSet$userId(userId);
        realmSet$timestamp(timestamp);
        realmSet$count(1);
        // This must come last because getLocalId() reads vehicleId, userId, timestamp, position
        // and temperature, all of which are set above.
        realmSet$localId(getLocalId());
    }

    public String getLocalId() {
        // Recomputed from the current fields rather than returning the stored key. For vehicle
        // "v1", user "u1", timestamp 1000, position "FL" and temperature 25.7 it gives
        // "v1u11000FL25". The int cast truncates toward zero, and a null part appears as "null".
        return realmGet$vehicleId() + realmGet$userId() + realmGet$timestamp() + realmGet$position()
                + (int) realmGet$temperature();
    }

    /**
     * Identity fields, timestamp and localId are left as they are; only pressures, temperature,
     * flags and count change.
     */
    public void combine(TireTrend other) {
        realmSet$highestPressure(Math.max(realmGet$highestPressure(), other.realmGet$highestPressure()));
        // While lowest still holds the default, take the other value directly, or the lower of it
        // and this record's own reading if it has one, because Math.min against the default would
        // keep the default.
        if (SensorDefaults.isDefaultPressure(realmGet$lowestPressure())) {
            // With count 1, last 32.0 and other highest 30.5, lowest becomes 30.5. With count 0 it
            // takes 30.5 whatever last holds.
            realmSet$lowestPressure(realmGet$count() > 0
                    ? Math.min(realmGet$lastPressure(), other.realmGet$highestPressure())
                    : other.realmGet$highestPressure());
        } else {
            // For example, lowest 31.0 and other highest 30.5 give 30.5.
            realmSet$lowestPressure(Math.min(realmGet$lowestPressure(), other.realmGet$highestPressure()));
        }
        // These values come from other, so the result reflects whichever record was passed in most
        // recently.
        realmSet$lastPressure(other.realmGet$lastPressure());
        realmSet$temperature(other.realmGet$temperature());
        realmSet$isLowBattery(other.realmGet$isLowBattery());
        realmSet$isLost(other.realmGet$isLost());
        realmSet$isLeak(other.realmGet$isLeak());
        // Adds one per call, regardless of how many readings other itself holds.
        realmSet$count(realmGet$count() + 1);
    }

    public boolean hasLowestPressure() {
        // Exact float comparison against the 0 that both constructors set; a negative or NaN value
        // counts as present.
        return realmGet$lowestPressure() != 0f;
    }

    public boolean isEmpty() {
        // True for a null or empty localId, for example a no-arg instance whose key has not been
        // set.
        return TextUtils.isEmpty(realmGet$localId());
    }

    /**
     * Plain field accessors required by the Realm proxy interface; a managed proxy subclass
     * overrides them to read and write the database.
     */
    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public float realmGet$highestPressure() {
        return highestPressure;
    }

    @Override
    public boolean realmGet$isLeak() {
        return isLeak;
    }

    @Override
    public boolean realmGet$isLost() {
        return isLost;
    }

    @Override
    public boolean realmGet$isLowBattery() {
        return isLowBattery;
    }

    @Override
    public float realmGet$lastPressure() {
        return lastPressure;
    }

    @Override
    public String realmGet$localId() {
        return localId;
    }

    @Override
    public float realmGet$lowestPressure() {
        return lowestPressure;
    }

    @Override
    public String realmGet$position() {
        return position;
    }

    @Override
    public float realmGet$temperature() {
        return temperature;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$vehicleId() {
        return vehicleId;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$highestPressure(float highestPressure) {
        this.highestPressure = highestPressure;
    }

    @Override
    public void realmSet$isLeak(boolean isLeak) {
        this.isLeak = isLeak;
    }

    @Override
    public void realmSet$isLost(boolean isLost) {
        this.isLost = isLost;
    }

    @Override
    public void realmSet$isLowBattery(boolean isLowBattery) {
        this.isLowBattery = isLowBattery;
    }

    @Override
    public void realmSet$lastPressure(float lastPressure) {
        this.lastPressure = lastPressure;
    }

    @Override
    public void realmSet$localId(String localId) {
        this.localId = localId;
    }

    @Override
    public void realmSet$lowestPressure(float lowestPressure) {
        this.lowestPressure = lowestPressure;
    }

    @Override
    public void realmSet$position(String position) {
        this.position = position;
    }

    @Override
    public void realmSet$temperature(float temperature) {
        this.temperature = temperature;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$vehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
