package us.tallerio.zus.vehiclemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import us.tallerio.db.model.VehicleDO;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.data.VehicleApi;
import us.tallerio.zus.vehiclemanagement.contract.VehicleInfoEditPresenter;

/** Adding a vehicle: the typed name, year, make and model reach the backend and the main screen opens. */
@RunWith(RobolectricTestRunner.class)
public class VehicleInfoEditActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static Intent nextScreen() throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError("no screen started");
    }

    @Test
    public void anAddedVehicleIsStoredAndTheMainScreenOpens() throws Exception {
        Intent add = new Intent(RuntimeEnvironment.getApplication(), VehicleInfoEditActivity.class).putExtra("mode", "add");
        Activity screen = Robolectric.buildActivity(VehicleInfoEditActivity.class, add).setup().get();
        ((EditText) screen.findViewById(R.id.itemNickname).findViewById(R.id.rightEditTextView)).setText("Weekend");
        type(screen, R.id.etYear, "2020");
        type(screen, R.id.makeAutoCompleteTextView, "Mazda");
        type(screen, R.id.modelAutoCompleteTextView, "MX-5");
        screen.findViewById(R.id.btnSaveVehicleInfo).performClick();

        assertEquals("us.tallerio.zus.app.ui.MainActivity", nextScreen().getComponent().getClassName());
        List<VehicleDO> vehicles = VehicleApi.INSTANCE.list().blockingGet();
        boolean found = false;
        for (VehicleDO vehicle : vehicles) {
            found |= "Weekend".equals(vehicle.nickname) && vehicle.year == 2020 && "MX-5".equals(vehicle.model);
        }
        assertTrue(found);
    }

    @Test
    public void editsLeftUnsavedByTheUnnamedPromptStillCountAsChanges() throws Exception {
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), VehicleInfoEditActivity.class).putExtra("mode", "edit");
        Activity screen = Robolectric.buildActivity(VehicleInfoEditActivity.class, edit).setup().get();
        EditText name = screen.findViewById(R.id.itemNickname).findViewById(R.id.rightEditTextView);
        for (int i = 0; i < 250 && name.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        name.setText("Unnamed 2");
        type(screen, R.id.makeAutoCompleteTextView, "Mazda");
        screen.findViewById(R.id.btnSaveVehicleInfo).performClick();
        ShadowDialog.getLatestDialog().cancel();
        type(screen, R.id.makeAutoCompleteTextView, "Mazda");
        assertTrue(screen.findViewById(R.id.btnSaveVehicleInfo).isEnabled());
    }

    private static void awaitVin(VehicleInfoEditPresenter presenter, String trim, String vin) throws InterruptedException {
        for (int i = 0; i < 250 && !vin.equals(presenter.getVehicleMakeDataForVin(trim)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(vin, presenter.getVehicleMakeDataForVin(trim));
    }

    @Test
    public void aTrimOfAModelPickedAgainFillsThatModelsVin() throws Exception {
        Intent add = new Intent(RuntimeEnvironment.getApplication(), VehicleInfoEditActivity.class).putExtra("mode", "add");
        VehicleInfoEditActivity screen = Robolectric.buildActivity(VehicleInfoEditActivity.class, add).setup().get();
        VehicleInfoEditPresenter presenter = screen.getPresenter();
        presenter.getVehicleMakeDataForTrim("2018", "Honda", "Civic");
        awaitVin(presenter, "EX", "2HGFC2F7");
        presenter.getVehicleMakeDataForTrim("2018", "Toyota", "Camry");
        awaitVin(presenter, "LE", "4T1B11HK");
        presenter.getVehicleMakeDataForTrim("2018", "Honda", "Civic");
        type(screen, R.id.et_trim, "EX");
        assertEquals("2HGFC2F7", ((EditText) screen.findViewById(R.id.etVin)).getText().toString());
    }
}
