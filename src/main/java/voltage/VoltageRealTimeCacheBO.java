package voltage;

/**
 * The reading stored for the current minute, or an empty one when the minute has none.
 */
public class VoltageRealTimeCacheBO {
    public float voltage;
    public long timestamp;
    private final boolean empty;

    public VoltageRealTimeCacheBO(VoltageRealTimeDO voltageRealTimeDO) {
        voltage = voltageRealTimeDO.realmGet$voltage();
        timestamp = voltageRealTimeDO.realmGet$timestamp();
        empty = false;
    }

    private VoltageRealTimeCacheBO() {
        empty = true;
    }

    public static VoltageRealTimeCacheBO createEmpty() {
        return new VoltageRealTimeCacheBO();
    }

    public boolean isEmpty() {
        return empty;
    }
}
