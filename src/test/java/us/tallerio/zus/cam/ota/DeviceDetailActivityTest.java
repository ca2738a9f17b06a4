package us.tallerio.zus.cam.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.device.DeviceType;
import us.tallerio.zus.app.domain.interfactor.Device;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.dcam.ui.setting.DcamSettingActivity;
import us.tallerio.zus.widgets.itemview.TitleValueItemView;

@RunWith(RobolectricTestRunner.class)
public class DeviceDetailActivityTest {

    private Vehicle vehicle;

    @Before
    public void signIn() throws Exception {
        vehicle = Start.signIn();
    }

    @After
    public void stopBackend() {
        backend.BackendServer.stop();
    }

    /** The device details of a bound dash cam show its MAC as stored, and its settings row opens the dash cam settings. */
    @Test
    public void showsTheDashCamAndOpensItsSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Device[] added = new Device[1];
        vehicle.getDeviceManager().addToStore(DeviceType.DCAM, vehicle.getId(), "AABBCCDD3224", null)
                .subscribe(device -> added[0] = device);
        for (int i = 0; i < 250 && added[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The vehicle's edit screen opens it from its device row.
        Activity vehicleEdit = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceDetailActivity.DeviceDetailLauncher.starter(vehicleEdit, vehicle.getId(), DeviceType.DCAM);
        Intent intent = shadowOf(vehicleEdit).getNextStartedActivity();
        DeviceDetailActivity activity = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();

        TitleValueItemView mac = activity.findViewById(R.id.item_mac);
        assertEquals("aabbccdd3224", mac.getValue().toString());
        activity.findViewById(R.id.item_device_settings).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DcamSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(vehicle.getId(), next.getStringExtra("vehicle_id"));
    }

    /** A voltage threshold saved from the OBD's details is the one its edit dialog offers next time. */
    @Test
    public void theThresholdDialogOffersTheSavedThreshold() throws Exception {
        Device[] added = new Device[1];
        vehicle.getDeviceManager().addToStore(DeviceType.OBD, vehicle.getId(), "AABBCCDD0B01", null)
                .subscribe(device -> added[0] = device);
        Start.waitFor(() -> added[0] != null);
        Activity vehicleEdit = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceDetailActivity.DeviceDetailLauncher.starter(vehicleEdit, vehicle.getId(), DeviceType.OBD);
        DeviceDetailActivity activity = Robolectric.buildActivity(DeviceDetailActivity.class,
                shadowOf(vehicleEdit).getNextStartedActivity()).setup().get();

        activity.findViewById(R.id.item_voltage_threshold).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("13.1");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.item_voltage_threshold).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("13.1", ((MaterialDialog) ShadowDialog.getLatestDialog()).getInputEditText().getText().toString());
    }

    /** A device type the vehicle has none of, or no vehicle, opens no details. */
    @Test
    public void opensNoDetailsWithoutTheDevice() {
        Activity vehicleEdit = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceDetailActivity.DeviceDetailLauncher.starter(vehicleEdit, vehicle.getId(), DeviceType.BCAM);
        Intent intent = shadowOf(vehicleEdit).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get().isFinishing());

        DeviceDetailActivity.DeviceDetailLauncher.starter(vehicleEdit, null, DeviceType.DCAM);
        assertNull(shadowOf(vehicleEdit).getNextStartedActivity());
    }
}
