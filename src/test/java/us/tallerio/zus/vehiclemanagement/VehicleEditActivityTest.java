package us.tallerio.zus.vehiclemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import io.reactivex.observers.TestObserver;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import us.tallerio.db.model.VehicleDO;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.data.VehicleApi;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.domain.interfactor.VehicleManager;

/** Managing a vehicle: removing it drops it from the account; the last vehicle stays. */
@RunWith(RobolectricTestRunner.class)
public class VehicleEditActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static VehicleEditActivity removeThrough(String vehicleId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleEditActivity.class).putExtra("vehicle_id", vehicleId);
        VehicleEditActivity screen = Robolectric.buildActivity(VehicleEditActivity.class, intent).setup().get();
        screen.findViewById(R.id.removeVehicle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        return screen;
    }

    private static boolean stored(String vehicleId) {
        for (VehicleDO vehicle : VehicleApi.INSTANCE.list().blockingGet()) {
            if (vehicleId.equals(vehicle.id)) return true;
        }
        return false;
    }

    @Test
    public void aRemovedVehicleLeavesTheAccountButTheLastOneStays() throws Exception {
        Vehicle first = Start.signIn();
        VehicleManager vehicles = ZusApplication.Companion.getZusComponent().getIVehicleManager();
        TestObserver<Vehicle> added = vehicles.addVehicleIfEmpty(RuntimeEnvironment.getApplication()).test();
        waitFor(() -> added.valueCount() > 0 || added.errorCount() > 0);
        String second = added.assertNoErrors().values().get(0).getId();

        VehicleEditActivity screen = removeThrough(second);
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertNull(vehicles.getVehicle(second));
        assertFalse(stored(second));

        VehicleEditActivity last = removeThrough(first.getId());
        waitFor(() -> ShadowToast.getLatestToast() != null
                && RuntimeEnvironment.getApplication().getString(R.string.vehicle_more_remove_only_vehicle_waring)
                        .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.vehicle_more_remove_only_vehicle_waring),
                ShadowToast.getTextOfLatestToast());
        assertFalse(last.isFinishing());
        assertNotNull(vehicles.getVehicle(first.getId()));
        assertTrue(stored(first.getId()));
    }

    @Test
    public void aListSyncWithoutTheActiveVehicleSwitchesToARemainingOne() throws Exception {
        Vehicle first = Start.signIn();
        VehicleManager vehicles = ZusApplication.Companion.getZusComponent().getIVehicleManager();
        TestObserver<Vehicle> added = vehicles.addVehicleIfEmpty(RuntimeEnvironment.getApplication()).test();
        waitFor(() -> added.valueCount() > 0 || added.errorCount() > 0);
        String second = added.assertNoErrors().values().get(0).getId();
        assertEquals(second, vehicles.currentVehicle().getId());

        // The active vehicle leaves the account on another phone; the next list sync drops it here.
        VehicleApi.INSTANCE.remove(second).blockingGet();
        vehicles.syncAllVehicle(VehicleApi.INSTANCE.list().blockingGet());
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(vehicles.getVehicle(second));
        assertEquals(first.getId(), vehicles.currentVehicle().getId());
    }
}
