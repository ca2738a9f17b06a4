/*
 * Holds one tire's pressure-monitor reading: its position index (0 to 3 per the constants),
 * pressure, temperature, three alarm flags, the raw bytes and a timestamp. A reading is built by
 * one of the constructors and then changed in place through update, which replaces the readings
 * and raw bytes but keeps the index and timestamp. compareTo returns only 0 or -1, so it acts as a
 * match test on index, readings and flags rather than an ordering.
 */
package us.tallerio.zus.dashboard.tpms.domain.entity;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class SingleTireDO implements Serializable, Comparable<SingleTireDO> {

    /**
     * Position indexes walk around the vehicle: front left 0, front right 1, rear right 2, rear
     * left 3.
     */
    public static final int INDEX_LEFT_FRONT = 0;
    public static final int INDEX_RIGHT_FRONT = 1;
    public static final int INDEX_RIGHT_REAR = 2;
    public static final int INDEX_LEFT_REAR = 3;

    private int index;
    private boolean lost;
    private boolean leak;
    private boolean lowBattery;
    private float pressure;
    private float temperature;
    private byte[] originalData;
    private long timestamp;

    public SingleTireDO(int index, float pressure, float temperature, boolean leak, boolean lowBattery,
                        boolean lost, long timestamp) {
        this.index = index;
        this.pressure = pressure;
        this.temperature = temperature;
        this.leak = leak;
        this.lowBattery = lowBattery;
        this.lost = lost;
        this.timestamp = timestamp;
    }

    /**
     * Without a timestamp argument the timestamp stays 0, and originalData stays null until update
     * or setOriginalData runs.
     */
    public SingleTireDO(int index, float pressure, float temperature, boolean leak, boolean lowBattery,
                        boolean lost) {
        this.index = index;
        this.pressure = pressure;
        this.temperature = temperature;
        this.leak = leak;
        this.lowBattery = lowBattery;
        this.lost = lost;
    }

    /**
     * Overwrites every reading, flag and the raw bytes in one call. The index and timestamp are
     * left unchanged, and the array reference is stored as passed.
     */
    public void update(float pressure, float temperature, boolean leak, boolean lowBattery, boolean lost, byte[] data) {
        this.pressure = pressure;
        this.temperature = temperature;
        this.leak = leak;
        this.lowBattery = lowBattery;
        this.lost = lost;
        this.originalData = data;
    }

    public int getIndex() {
        return index;
    }

    public float getPressure() {
        return pressure;
    }

    public float getTemperature() {
        return temperature;
    }

    public boolean isLeak() {
        return leak;
    }

    public boolean isLowBattery() {
        return lowBattery;
    }

    public boolean isLost() {
        return lost;
    }

    public byte[] getOriginalData() {
        return originalData;
    }

    public void setOriginalData(byte[] originalData) {
        this.originalData = originalData;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * True only when pressure and temperature are both exactly 0 and none of the lost, low-battery
     * or leak flags is set.
     */
    public boolean isSingleTireDefault() {
        return pressure == 0 && temperature == 0 && !isLost() && !isLowBattery() && !isLeak();
    }

    /**
     * Any nonzero pressure counts, negative values included. Temperature and flags play no part,
     * so a lost sensor with a stored pressure still reports true.
     */
    public boolean isSingleTireAvaliable() {
        return pressure != 0;
    }

    @Override
    public String toString() {
        // Only index, pressure and leak are printed. Temperature, the other flags, the timestamp
        // and the raw bytes are left out.
        return "SingleTireDO{" +
                "index=" + index +
                ", pressure=" + pressure +
                ", leak=" + leak +
                '}';
    }

    @Override
    public int compareTo(@NonNull SingleTireDO another) {
        // A null argument returns -1, the same value as a mismatch.
        if (another == null) {
            return -1;
        }

        // The timestamp and raw bytes are ignored. Example: readings that match except for
        // pressure 2.3 against 2.4 give -1 in both directions, so callers can only tell "same" (0)
        // from "different".
        if (getIndex() != another.getIndex()
                || getPressure() != another.getPressure()
                || getTemperature() != another.getTemperature()
                || isLowBattery() != another.isLowBattery()
                || isLeak() != another.isLeak()
                || isLost() != another.isLost()) {
            return -1;
        }

        return 0;
    }
}
