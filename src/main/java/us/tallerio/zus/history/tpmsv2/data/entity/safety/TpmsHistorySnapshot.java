package us.tallerio.zus.history.tpmsv2.data.entity.safety;

import android.util.SparseArray;

import java.util.List;

import us.tallerio.db.entity.tpms.SingleTireDO;
import app.tpms3.TpmsExtremes;

/**
 * Keeps the lists it is given without copying, so updates through this object change the caller's
 * lists.
 */
public class TpmsHistorySnapshot {


    List<SingleTireDO> latestTireDOs;
    List<TpmsExtremes> tpmsAccurateInfoList;

    public TpmsHistorySnapshot(List<SingleTireDO> latestTireDOs, List<TpmsExtremes> tpmsAccurateInfoList) {
        this.latestTireDOs = latestTireDOs;
        this.tpmsAccurateInfoList = tpmsAccurateInfoList;
    }

    public List<SingleTireDO> getLatestTireDOs() {
        return latestTireDOs;
    }

    public List<TpmsExtremes> getTpmsAccurateInfoList() {
        return tpmsAccurateInfoList;
    }

    /**
     * Replaces each tire in place with realtime's entry for key getIndex(); a null entry keeps
     * the stored tire. latestTireDOs must be mutable.
     */
    public void updateRTSingleTireDOs(SparseArray<SingleTireDO> realtime) {
        for (int i = 0; i < latestTireDOs.size(); i++) {
            int index = latestTireDOs.get(i).getIndex();
            if (realtime.get(index) != null) {
                latestTireDOs.set(i, realtime.get(index));
            }
        }
    }

}
