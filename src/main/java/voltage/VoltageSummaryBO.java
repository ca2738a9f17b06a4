package voltage;

/**
 * The server's summary of a vehicle's stored voltage readings; lastRecord is null when it holds
 * none.
 */
public class VoltageSummaryBO {
    public String vehicleId;
    public String userId;
    public VoltageBO lastRecord;
}
