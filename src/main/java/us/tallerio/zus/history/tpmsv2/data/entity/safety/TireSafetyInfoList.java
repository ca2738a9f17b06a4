/*
 * Wraps a list of TireSafetyInfo, keeping the caller's list reference and returning that same
 * reference from its getter.
 */
package us.tallerio.zus.history.tpmsv2.data.entity.safety;

import java.util.List;

public class TireSafetyInfoList {

    private List<TireSafetyInfo> tpmsInfoBOs;

    public TireSafetyInfoList(List<TireSafetyInfo> tpmsInfoBOs) {
        this.tpmsInfoBOs = tpmsInfoBOs;
    }

    public List<TireSafetyInfo> getTpmsInfoBOs() {
        return tpmsInfoBOs;
    }
}
