/*
 * Declares the vehicle store and current-vehicle operations: switching, adding, updating and
 * removing vehicles, and querying devices, OBD compatibility, mileage email and config-screen
 * flags. Changes to the current vehicle are published as VehicleChange values that pair the
 * previous vehicle, possibly null, with the new one. Vehicle counts have their own stream.
 * getVehicle accepts a null id and may return null, while listVehicle is marked never to return
 * null.
 */
package us.tallerio.zus.app.domain.interfactor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendesk.util.ObjectUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import us.tallerio.db.model.VehicleDO;

public interface VehicleManager {

    @NonNull
    Observable<VehicleChange> currentVehicleChanges();

    /**
     * Both overloads report a missing target with TargetVehicleNotFoundException, which is
     * unchecked, so callers compile without catching it.
     */
    void switchToVehicle(@Nullable String vehicleId) throws TargetVehicleNotFoundException;
    void switchToVehicle(@NonNull Vehicle vehicle) throws TargetVehicleNotFoundException;

    void setVinCodeFromObd(String vehicleId, String vinCode);

    String getVinCodeFromObd(String vehicleId);

    void removeVehicle(@Nullable String vehicleId);

    /**
     * May be null; CurrentVehicleProvider passes this result straight to its callers.
     */
    @Nullable
    Vehicle currentVehicle();

    void syncAllVehicle(List<VehicleDO> vehicles);

    void syncVehicleAll(@Nullable String vehicleId);

    void removeAllLocalVehicle();

    boolean hasDevice();

    boolean containsVehicle(@NonNull String vehicleId);

    String getDefaultVehicleName();

    boolean containsDevice(String type);

    boolean hasGeneralMonitor();

    boolean hasGeneralChargers();

    /**
     * Takes any number of type names as varargs; a call with none passes an empty array.
     */
    int getDeviceCountByType(String... type);

    void init();

    void startAllVehicleMileage();

    void stopAllVehicleMileage();

    /**
     * if no vehicle exists, add one.
     */
    Single<Vehicle> addVehicleIfEmpty(Context context);

    Single<Vehicle> addToStore(Context context, VehicleDO vehicle);

    Single<Vehicle> updateToStore(Context context, VehicleDO vehicle);

    Single<Boolean> removeFromStore(VehicleDO vehicle);

    @Nullable
    Vehicle getVehicle(@Nullable String vehicleId);

    Single<Vehicle> getVehicleDetail(String vehicleId);

    @NonNull
    List<Vehicle> listVehicle();

    List<Vehicle> listOwnerVehicle();

    List<Vehicle> listMiningVehicle();

    Single<Boolean> isMileageEmailMonthly();

    Single<Boolean> isMileageEmailWeekly();

    int getObdCompatibleStates(String vehicleId);

    void setObdCompatibleStates(String vehicleId, int states);

    Single<Boolean> setObdVehicleCompatibleInfo(String vehicle, boolean support, String vin, String hardwareVersion, String softwareVersion);

    boolean showTpmsConfig();

    boolean showSVHMConfig();

    boolean showGalneDexConfig();

    /**
     * Change of the current vehicle; the new vehicle is never null.
     */
    final class VehicleChange {
        //previousVehicle may be null
        @Nullable
        public final Vehicle previousVehicle;

        @NonNull
        public final Vehicle newVehicle;

        /**
         * Stores both references as given; the annotations mark intent, but nothing here checks
         * for null.
         */
        public VehicleChange(@Nullable Vehicle previousVehicle, @NonNull Vehicle newVehicle) {
            this.previousVehicle = previousVehicle;
            this.newVehicle = newVehicle;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }

            if (!(obj instanceof VehicleChange)) {
                return false;
            }

            VehicleChange another = (VehicleChange) obj;
            // Two changes are equal when their previous vehicles match and their new vehicles
            // match, each under ObjectUtils.equals.
            return ObjectUtils.equals(another.previousVehicle, previousVehicle)
                    && ObjectUtils.equals(another.newVehicle, newVehicle);
        }
    }

    Observable<Integer> vehicleCountChanges();
}
