/*
 * The single enum constant INS holds a concurrent map from each purpose's value string to its
 * Purpose, and every static method works on that map. Purposes with an empty value are never
 * stored. Registering a second Purpose with the same value replaces the first.
 */
package us.tallerio.zus.mileage.data.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Application-wide registry of {@link Purpose} instances, keyed by their value.
 */
public enum PurposeCenter {
    INS;

    private final Map<String, Purpose> purposeMap = new ConcurrentHashMap<>();

    @Nullable
    public static Purpose findPurpose(@NonNull String value) {
        // TextUtils.isEmpty also treats null as empty, so a null value returns null here instead
        // of reaching the map lookup.
        if (TextUtils.isEmpty(value))
            return null;

        return INS.purposeMap.get(value);
    }

    public static boolean hasPurpose(@NonNull String value) {
        return INS.purposeMap.containsKey(value);
    }

    public static void register(Purpose purpose) {
        if (TextUtils.isEmpty(purpose.value()))
            return;

        INS.purposeMap.put(purpose.value(), purpose);
    }

    public static void unregister(Purpose purpose) {
        if (TextUtils.isEmpty(purpose.value()))
            return;

        // Removes by value, so it drops whichever Purpose is currently stored under that value,
        // even a different object from the one passed.
        INS.purposeMap.remove(purpose.value());
    }
}
