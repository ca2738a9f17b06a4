/*
 * Declares the Realm accessors for a type string that owns a RealmList of linked MiningDataDO
 * entries.
 */
package io.realm;

import us.tallerio.zus.mine.data.model.MiningDataDO;

public interface MiningDeviceDORealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public RealmList<MiningDataDO> realmGet$fields();
    public void realmSet$fields(RealmList<MiningDataDO> value);
}
