package voltage;

/**
 * The server's summary of a vehicle's stored voltage readings, which it lists in records, oldest
 * first; lastRecord is null when it holds none.
 */
public class VoltageSummaryBO {
    public String vehicleId;
    public String userId;
    public VoltageBO lastRecord;
    public java.util.List<VoltageBO> records;
}
