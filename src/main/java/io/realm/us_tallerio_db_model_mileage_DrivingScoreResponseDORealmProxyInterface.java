package io.realm;

/**
 * Declares Realm accessors for a driving-score response. It holds a score and an average score as
 * doubles, an int integerType and an int tripCount. It also carries four long times: the report
 * and create times plus a start and end bounding the scored period.
 */
public interface us_tallerio_db_model_mileage_DrivingScoreResponseDORealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public double realmGet$score();
    public void realmSet$score(double value);
    public int realmGet$integerType();
    public void realmSet$integerType(int value);
    public long realmGet$reportTime();
    public void realmSet$reportTime(long value);
    public long realmGet$createTime();
    public void realmSet$createTime(long value);
    public double realmGet$averageScore();
    public void realmSet$averageScore(double value);
    /**
     * The scored period has its own start and end, apart from reportTime and createTime.
     */
    public long realmGet$scoreStartTime();
    public void realmSet$scoreStartTime(long value);
    public long realmGet$scoreEndTime();
    public void realmSet$scoreEndTime(long value);
    public int realmGet$tripCount();
    public void realmSet$tripCount(int value);
}
