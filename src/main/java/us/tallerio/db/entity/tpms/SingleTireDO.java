/*
 * Holds the readings for one tire: its position index, pressure, temperature, leak, low-battery
 * and lost flags, a timestamp and the raw bytes they came from. The index is fixed at
 * construction, while update() overwrites the readings, flags and raw bytes in place and leaves
 * index, timestamp and sensorId untouched. isSingleTireAvaliable and isSingleTireDefault classify
 * a reading by its zero values, and compareTo acts as an equality test rather than an ordering.
 */
package us.tallerio.db.entity.tpms;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class SingleTireDO implements Serializable, Comparable<SingleTireDO> {
    /**
     * Position codes for index, matching the mapping noted on the index field.
     */
    public static final int INDEX_FRONT_LEFT = 0;
    public static final int INDEX_FRONT_RIGHT = 1;
    public static final int INDEX_RARE_RIGHT = 2;
    public static final int INDEX_RARE_LEFT = 3;

    private final int index;     //0 - FL, 1 - FR, 2 - RR, 3 - RL
    private float pressure;
    private float temperature;
    private boolean leak;
    private boolean lowBattery;
    private boolean lost;
    /**
     * Not set by either constructor or by update(), so it stays null until assigned directly;
     * toString prints it.
     */
    public String sensorId;
    private long timestamp;

    /**
     * Stored by reference with no copy, both here and in the getter and setter, and not set by
     * either constructor.
     */
    private byte[] originalData;

    public SingleTireDO(int index, float pressure, float temperature, boolean leak, boolean lowBattery, boolean lost, long timestamp) {
        this.index = index;
        this.pressure = pressure;
        this.temperature = temperature;
        this.leak = leak;
        this.lowBattery = lowBattery;
        this.lost = lost;
        this.timestamp = timestamp;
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

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isLeak() {
        return leak;
    }

    public boolean isLost() {
        return lost;
    }

    public boolean isLowBattery() {
        return lowBattery;
    }

    public byte[] getOriginalData() {
        return originalData;
    }

    /**
     * true when a pressure value other than 0.0F is present
     */
    public boolean isSingleTireAvaliable() {
        // Only pressure decides availability, so a tire reporting a temperature but 0.0F pressure
        // counts as unavailable; -0.0F also compares equal to 0.0F.
        if (this.pressure != 0.0F) {
            return true;
        }
        return false;
    }


    /**
     * only for all value equals default
     */
    public boolean isSingleTireDefault() {
        // Both readings must be exactly zero and all three flags false; index, timestamp, sensorId
        // and raw bytes are ignored.
        if (this.pressure == 0.0F
                && this.temperature == 0.0F
                && !isLost()
                && !isLowBattery()
                && !isLeak()) {
            return true;
        }
        return false;
    }

    public void setOriginalData(byte[] originalData) {
        this.originalData = originalData;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "SingleTireDO{" +
                "index=" + index +
                ", pressure=" + pressure +
                ", temperature=" + temperature +
                ", leak=" + leak +
                ", sensorID=" + sensorId +
                '}';
    }

    /**
     * Timestamp is not touched here, so a caller that wants it refreshed must also call
     * setTimestamp.
     */
    public void update(float pressure, float temperature, boolean leak, boolean lowBattery, boolean isLost, byte[] originalData) {
        this.pressure = pressure;
        this.temperature = temperature;
        this.leak = leak;
        this.lowBattery = lowBattery;
        this.lost = isLost;
        this.originalData = originalData;
    }

    @Override
    public int compareTo(@NonNull SingleTireDO stdo) {

        // Checked despite the @NonNull annotation, and a null argument gives -1.
        if (stdo == null) {
            return -1;
        }

        // Returns 0 only when index, both readings and all three flags match, and -1 otherwise, so
        // it never returns a positive value; timestamp, sensorId and raw bytes are not compared. A
        // NaN pressure gives -1 even against an identical reading.
        if (getIndex() == stdo.getIndex()
                && getPressure() == stdo.getPressure()
                && getTemperature() == stdo.getTemperature()
                && isLowBattery() == stdo.isLowBattery()
                && isLeak() == stdo.isLeak()
                && isLost() == stdo.isLost()) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Leaves timestamp at 0 until setTimestamp is called.
     */
    public SingleTireDO(int index, float pressure, float temperature, boolean leak, boolean lowBattery, boolean lost) {
        this.index = index;
        this.pressure = pressure;
        this.temperature = temperature;
        this.leak = leak;
        this.lowBattery = lowBattery;
        this.lost = lost;
    }
}
