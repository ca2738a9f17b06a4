/*
 * Singleton comparator that orders VehicleInfo by raw voltage via compareVoltage. minVoltage and
 * maxVoltage apply it with Collections.min and max, which throw NoSuchElementException on an empty
 * collection.
 */
package us.tallerio.zus.app.domain.interfactor;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

/**
 * Comparator with voltage.
 */
public enum VehicleInfoComparator implements Comparator<VehicleInfo> {
    INSTANCE;

    public static VehicleInfo minVoltage(Collection<VehicleInfo> v) {
        return Collections.min(v, INSTANCE);
    }

    public static VehicleInfo maxVoltage(Collection<VehicleInfo> v) {
        return Collections.max(v, INSTANCE);
    }

    @Override
    public int compare(VehicleInfo o1, VehicleInfo o2) {
        return o1.compareVoltage(o2);
    }
}
