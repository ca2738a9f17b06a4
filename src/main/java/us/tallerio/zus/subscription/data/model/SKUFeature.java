/*
 * Defines the subscription features a SKU can carry, each with a key, an internal name and a
 * display name, plus a static table for finding a feature by its internal name.
 */
package us.tallerio.zus.subscription.data.model;

import androidx.annotation.NonNull;

import java.util.HashMap;

public enum SKUFeature {
    CAR_BATTERY("car_battery_monitor", "battery", "Car Battery Health Monitor Feature"),
    MILEAGE("mileage", "mileage", "Mileage Log Feature");

    public static HashMap<String, SKUFeature> valueFeatureMap = new HashMap<>();
    @NonNull
    private final String key;
    private final String internalName;
    private final String displayName;

    static {
        // The table is filled once at class load and keyed by internal name, not key, so "battery"
        // maps to CAR_BATTERY while "car_battery_monitor" finds nothing.
        for (SKUFeature feature : SKUFeature.values()) {
            valueFeatureMap.put(feature.getValue(), feature);
        }
    }

    SKUFeature(@NonNull String key, String internalName, String displayName) {
        this.key = key;
        this.internalName = internalName;
        this.displayName = displayName;
    }

    /**
     * Returns null for any name not in the table, including null.
     */
    public static SKUFeature getFromFeatureName(String name) {
        return valueFeatureMap.get(name);
    }

    @NonNull
    public String getKey() {return key;}

    public String getValue() {return internalName;}

    public String getDisplayName() {return displayName;}
}
