/*
 * Declares the Realm accessors that tie a vehicle id to a RealmList of linked RealTimeDO readings.
 */
package io.realm;

import us.tallerio.zus.history.tpms.data.model.RealTimeDO;

public interface LatestDigestDORealmProxyInterface {
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public RealmList<RealTimeDO> realmGet$realTimeDOs();
    public void realmSet$realTimeDOs(RealmList<RealTimeDO> value);
}
