/*
 * Receives vehicle additions, with a sync flag, and removals, plus a call after a vehicle has been
 * added.
 */
package us.tallerio.zus.app.domain.interfactor;

import androidx.annotation.NonNull;

public interface VehicleChangeListener {
    void onVehicleAdd(@NonNull Vehicle vehicle, boolean sync);

    void onVehicleRemove(@NonNull Vehicle vehicle);

    void onPostVehicleAdded();
}
