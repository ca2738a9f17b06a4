/*
 * Wraps one stored real-time tire record and reads its pressure, temperature, alarm flags and
 * position through the record's realmGet$ accessors; getTireIndex maps the stored position to an
 * index through TirePositions.
 */
package app.tpms2;

import com.alibaba.fastjson.JSON;

import app.time.SimpleDateTime;
import storage.tpms.TpmsRealTime;
import us.tallerio.db.util.TirePositions;

public class TireData {
  private final TpmsRealTime tire;

  public TireData(TpmsRealTime tire) {
    this.tire = tire;
  }

  /**
   * Unavailable only when pressure and temperature both compare equal to 0; Float.compare ranks
   * -0.0f below 0, so a -0.0f reading still counts as available.
   */
  public boolean checkAvailable() {
    return !(0 == Float.compare(getPressure(), 0) && 0 == Float.compare(getTemperature(), 0));
  }

  public SimpleDateTime getFakeTime() {
    return SimpleDateTime.createFakeTime(tire);
  }

  public float getPressure() {
    return tire.realmGet$pressure();
  }

  public float getTemperature() {
    return tire.realmGet$temperature();
  }

  public int getTireIndex() {
    return TirePositions.INSTANCE.position2TireIndex(tire.realmGet$position());
  }

  public boolean isLeak() {
    return tire.realmGet$isLeak();
  }

  public boolean isLost() {
    return tire.realmGet$isLost();
  }

  public boolean isLowBattery() {
    return tire.realmGet$isLowBattery();
  }

  @Override
  public String toString() {
    // fastjson builds the JSON from the bean getters, not from the private record field.
    return JSON.toJSONString(this);
  }
}
