package voltage;

/**
 * One voltage reading as the server sends and takes it.
 */
public class VoltageBO {
    public long timestamp;
    public float voltage;
}
