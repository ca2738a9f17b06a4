/*
 * Holds a list of per-tire records and converts it into a TireFrameDO when it covers exactly four
 * tires.
 */
package app.tpms2;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import us.tallerio.db.entity.tpms.SingleTireDO;
import us.tallerio.zus.dashboard.tpms.domain.entity.TireFrameDO;

public class TireSnapshot {
  private final List<SingleTireDO> tires;

  public TireSnapshot() {
    tires = new ArrayList<>();
  }

  /**
   * Copies the tires into a TireFrameDO.
   *
   * @return the frame, or null unless exactly four tires are present
   */
  public TireFrameDO asTireFrameDO() {
    // The list is null only when null was passed to the list constructor; a count of three or five
    // also yields null.
    if (tires == null || tires.size() != 4) {
      return null;
    }
    TireFrameDO tfdo = new TireFrameDO();
    for (SingleTireDO stdo : tires) {
      // Each tire goes in as a new SingleTireDO with the same values, so the frame shares no
      // object with this list.
      tfdo.insertSingleTireDO(
          new SingleTireDO(
              stdo.getIndex(),
              stdo.getPressure(),
              stdo.getTemperature(),
              stdo.isLeak(),
              stdo.isLowBattery(),
              stdo.isLost()
          )
      );
    }
    return tfdo;
  }

  @Override
  public String toString() {
    return JSON.toJSONString(this);
  }

  /**
   * The list is kept as passed, so later changes by the caller show up here.
   */
  public TireSnapshot(List<SingleTireDO> tires) {
    this.tires = tires;
  }
}
