/*
 * Sends vehicle-state debug messages to Timber, each prefixed with "VehicleState".
 */
package us.tallerio.zus.app.domain.vehicle.state;

import timber.log.Timber;

public class VehicleStateLogger {

    public static void log(String message) {
        Timber.d(String.format("VehicleState %s", message));
    }
}
