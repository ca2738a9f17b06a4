package us.tallerio.zus.vehiclemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.MaterialDialog;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.bind.BindDeviceActivity;
import us.tallerio.zus.bind.BindTpmsFragment;
import us.tallerio.zus.bind.obdpro.ObdProBindActivity;
import us.tallerio.zus.bind.obdpro.scanner.ZusScannerFragment;
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory;

/** Pairing a device: with Bluetooth and location on, a tire sensor row opens its pairing step for the vehicle; a finished pairing closes the list; a scanned OBD Pro code is paired in its own step. */
@RunWith(RobolectricTestRunner.class)
public class PairDeviceTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void aTireSensorRowOpensItsPairingStepForTheVehicle() throws Exception {
        Vehicle vehicle = Start.signIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter bluetooth = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(bluetooth).setState(BluetoothAdapter.STATE_ON);
        shadowOf(bluetooth).setEnabled(true);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);

        Intent intent = new Intent(app, AddDeviceActivity.class)
                .putExtra("vehicle_id", vehicle.getId()).putExtra("device_category", DeviceCategory.ZUSTPMS);
        AddDeviceActivity list = Robolectric.buildActivity(AddDeviceActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult step = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(BindDeviceActivity.class.getName(), step.intent.getComponent().getClassName());
        BindDeviceActivity host = Robolectric.buildActivity(BindDeviceActivity.class, step.intent).setup().get();
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.only_fragment_container) instanceof BindTpmsFragment);
        assertEquals(vehicle.getId(), host.getCurrentVehicleId());

        shadowOf(list).receiveResult(step.intent, Activity.RESULT_OK, null);
        assertTrue(list.isFinishing());
    }

    @Test
    public void aScannedObdProCodeIsPairedWhileItsStepStaysOpen() throws Exception {
        Vehicle vehicle = Start.signIn();
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        BindDeviceActivity.start(list, ObdProBindActivity.class, vehicle.getId());
        BindDeviceActivity host = Robolectric.buildActivity(BindDeviceActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.bindPrimaryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent scan = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(ZusScannerFragment.RAW_RESULT_EXTRA, "OBDPRO-0001"));
        assertFalse(host.isFinishing());
        Start.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && host.getString(R.string.successful).equals(
                        String.valueOf(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText())));
        assertFalse(host.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
