/*
 * Collects field transformers for one Realm model class. RealmBrowser stores them under the
 * class's simple name, which must match the table name used in requests.
 */
package us.tallerio.zus.debugutil.realmbrower;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class RealmTableConfig {
    private Map<String, RealmTransformer> transformers = new HashMap<>();
    private Class realmClass;

    public RealmTableConfig(Class realmClass) {
        this.realmClass = realmClass;
    }

    /**
     * Adding a second transformer for the same field name replaces the first.
     */
    public RealmTableConfig addTransformer(@NonNull String fieldName, @NonNull RealmTransformer transformer) {
        transformers.put(fieldName, transformer);
        return this;
    }

    public String getRealmTable() {
        return realmClass.getSimpleName();
    }

    public Map<String, RealmTransformer> getTransformers() {
        return transformers;
    }
}
