package us.tallerio.zus.cam.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import backupcamera.BackupCamera;
import config2.GuideLineConfig;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.app.domain.device.DeviceType;
import us.tallerio.zus.app.domain.device.GeneralBCamDevice;
import us.tallerio.zus.app.domain.interfactor.Device;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.cam.data.BcamStatusStore;
import us.tallerio.zus.cam.data.BcamWifiSettings;
import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraActivityTest;
import us.tallerio.zus.cam.ui.activity.calibrate.BackupCameraCalibrateActivity;
import us.tallerio.zus.cam.ui.setting.guideline.BCGuidelineGuideActivity;
import us.tallerio.zus.cam.ui.setting.guideline.GuidelineSettingActivity;
import us.tallerio.zus.cam.ui.widget.BCCameraView;
import us.tallerio.zus.widgets.SwitchItemView;
import us.tallerio.zus.widgets.itemview.TitleValueItemView;

/** The backup camera's settings screen and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class BackupCameraSettingActivityTest {

    private Vehicle vehicle;
    private GeneralBCamDevice camera;
    private BackupCamera nearby;
    private BackupCameraSettingActivity settings;

    @Before
    public void setUp() throws Exception {
        vehicle = Start.signIn();
        nearby = BackupCameraActivityTest.cameraNearby();
        Device[] added = new Device[1];
        vehicle.getDeviceManager().addToStore(DeviceType.BCAM, vehicle.getId(), "AABBCCDD5A61", null)
                .subscribe(device -> added[0] = device);
        await(() -> added[0] != null);
        camera = (GeneralBCamDevice) added[0];
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackupCameraSettingActivity.class)
                .putExtra("vehicle_id", vehicle.getId());
        settings = Robolectric.buildActivity(BackupCameraSettingActivity.class, intent).setup().get();
    }

    @After
    public void stopBackend() throws Exception {
        nearby.close();
        backend.BackendServer.stop();
    }

    /** Light vision turned on in its screen is kept for the vehicle, and its time rows show. */
    @Test
    public void lightVisionIsTurnedOn() throws Exception {
        LightVisionSettingActivity lightVision = open(R.id.item_auto_light_vision, LightVisionSettingActivity.class);
        ((SwitchItemView) lightVision.findViewById(R.id.switch_item_auto_light_vision)).setChecked(true);
        assertTrue(BcamWifiSettings.INSTANCE.getNightVisionEnable(vehicle.getId()));
        assertEquals(View.VISIBLE, lightVision.findViewById(R.id.auto_light_vision_set_layout).getVisibility());
    }

    /** The Wi-Fi profile shows the camera's network name; the LED button row opens its page. */
    @Test
    public void wifiInfoAndLedButton() throws Exception {
        WifiInfoActivity wifi = open(R.id.item_wifi, WifiInfoActivity.class);
        assertEquals(camera.getWifiName(), ((TitleValueItemView) wifi.findViewById(R.id.item_name)).getValue().toString());
        BcamLedButtonInfoActivity led = open(R.id.item_led_button, BcamLedButtonInfoActivity.class);
        assertEquals(led.getString(R.string.bc_title_led_button), led.getTitle().toString());
    }

    /**
     * The owner turns guide lines off, and calibrating them leads through the two tips to the
     * calibration screen for the vehicle; once the camera's picture plays there, a guide line
     * dragged into place is saved.
     */
    @Test
    public void guideLinesAreSetAndCalibrated() throws Exception {
        cameraOn();
        GuidelineSettingActivity guideline = open(R.id.item_guideline, GuidelineSettingActivity.class);
        ((SwitchItemView) guideline.findViewById(R.id.switch_item_guideline)).setChecked(false);
        assertEquals(false, BcamStatusStore.Companion.getInstance().getGuidelineEnable(vehicle.getId()));
        ((SwitchItemView) guideline.findViewById(R.id.switch_item_guideline)).setChecked(true);
        guideline.findViewById(R.id.item_guideline_calibrate).performClick();
        Intent tips = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BCGuidelineGuideActivity.class.getName(), tips.getComponent().getClassName());
        BCGuidelineGuideActivity tipsScreen = Robolectric.buildActivity(BCGuidelineGuideActivity.class, tips).setup().get();
        tipsScreen.findViewById(R.id.btn_action).performClick();
        tipsScreen.findViewById(R.id.btn_action).performClick();
        Intent calibrate = shadowOf(tipsScreen).getNextStartedActivityForResult().intent;
        assertEquals(BackupCameraCalibrateActivity.class.getName(), calibrate.getComponent().getClassName());
        BackupCameraCalibrateActivity calibration = calibrating(calibrate);
        View save = calibration.findViewById(R.id.general_bottom_button);
        View pad = calibration.findViewById(R.id.video_inflate_stub);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 140, 180, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 140, 180, 0));
        save.performClick();
        assertTrue(calibration.isFinishing());
        GuideLineConfig saved = BcamWifiSettings.INSTANCE.getGuideLineConfig(vehicle.getId());
        assertNotEquals(GuideLineConfig.Companion.getDEFAULT(), saved);
        assertEquals(((BCCameraView) calibration.findViewById(R.id.bcam_view)).saveGuideLineConfig(), saved);
    }

    /** Back from a calibration whose guide lines were not moved leaves at once: there is nothing to save. */
    @Test
    public void anUnchangedCalibrationIsLeftWithoutAsking() throws Exception {
        cameraOn();
        BackupCameraCalibrateActivity calibration = calibrating(new Intent(RuntimeEnvironment.getApplication(),
                BackupCameraCalibrateActivity.class).putExtra("vehicle_id", vehicle.getId()));
        calibration.onBackPressed();
        assertTrue(calibration.isFinishing());
    }

    /**
     * With the camera's blocked-picture check on, the picture's streaming reports keep the camera
     * connected: back from a calibration whose guide line was moved asks before leaving.
     */
    @Test
    public void aMovedGuideLineIsNotLeftUnaskedWhileThePictureStreams() throws Exception {
        BcamStatusStore.Companion.getInstance().toggleShowCameraBlock();
        try {
            cameraOn();
            BackupCameraCalibrateActivity calibration = calibrating(new Intent(RuntimeEnvironment.getApplication(),
                    BackupCameraCalibrateActivity.class).putExtra("vehicle_id", vehicle.getId()));
            Start.settle();
            View pad = calibration.findViewById(R.id.video_inflate_stub);
            long now = SystemClock.uptimeMillis();
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 140, 180, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 140, 180, 0));
            calibration.onBackPressed();
            assertFalse(calibration.isFinishing());
        } finally {
            BcamStatusStore.Companion.getInstance().toggleShowCameraBlock();
        }
    }

    /** The camera is switched on and bound as pairing leaves it, its vehicle the current one; the app is open. */
    private void cameraOn() {
        nearby.switchOn();
        ZusApplication.Companion.getZusComponent().getIVehicleManager().switchToVehicle(vehicle.getId());
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The calibration screen, once the camera's picture plays in it and its save button shows. */
    private static BackupCameraCalibrateActivity calibrating(Intent intent) throws InterruptedException {
        BackupCameraCalibrateActivity calibration = Robolectric.buildActivity(BackupCameraCalibrateActivity.class, intent).setup().get();
        View save = calibration.findViewById(R.id.general_bottom_button);
        BackupCameraActivityTest.await(() -> save.getVisibility() == View.VISIBLE, 30);
        return calibration;
    }

    /** A camera out of reach: the settings say it is not connected and show no battery level. */
    @Test
    public void aCameraOutOfReachShowsNotConnected() {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_bc_not_connected).getVisibility());
        assertEquals("--%", ((TitleValueItemView) settings.findViewById(R.id.item_battery_level)).getValue().toString());
    }

    private <T extends Activity> T open(int row, Class<T> screen) {
        settings.findViewById(row).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
