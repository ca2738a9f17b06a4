package us.tallerio.zus.cam.ui.activity.backupcamera;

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
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backupcamera.BackupCamera;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowWifiInfo;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.domain.device.DeviceType;
import us.tallerio.zus.app.domain.device.GeneralBCamDevice;
import us.tallerio.zus.app.domain.interfactor.Device;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.tool.checker.wifi.WifiCheckerHolder;
import us.tallerio.zus.app.wifi.WifiConnector;
import us.tallerio.zus.cam.camer.filter.EPlayerView;
import us.tallerio.zus.cam.cmd.CamCommandWriter;
import us.tallerio.zus.vehiclemanagement.AddDeviceActivity;
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory;

@RunWith(RobolectricTestRunner.class)
public class BackupCameraActivityTest {

    /** The backup camera's Bluetooth address. */
    public static final String CAMERA = "AA:BB:CC:DD:5A:61";

    private Vehicle vehicle;
    private BackupCamera camera;

    @Before
    public void signIn() throws Exception {
        vehicle = Start.signIn();
        camera = cameraNearby();
    }

    @After
    public void stopBackend() throws Exception {
        camera.close();
        WifiCheckerHolder.Companion.get().updateWifiConnected("");
        backend.BackendServer.stop();
    }

    /**
     * The phone with Bluetooth and location on and the permissions the camera screens ask for, and a backup
     * camera near it, switched off; the app's camera commands and stream go to the camera's ports
     * on this machine.
     */
    public static BackupCamera cameraNearby() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter bluetooth = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(bluetooth).setEnabled(true);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // The phone's radios as this start of the app has them: the Bluetooth and Wi-Fi tools the
        // app keeps for the process read this test's system services, and the phone is on no Wi-Fi.
        java.lang.reflect.Field bleManager = us.tallerio.fastblelibrary.BleManager.class.getDeclaredField("instance");
        bleManager.setAccessible(true);
        bleManager.set(null, null);
        WifiConnector.SingletonHolder.INSTANCE.setMWifiConnector(new WifiConnector());
        WifiCheckerHolder.Companion.get().updateWifiConnected("");
        BackupCamera camera = new BackupCamera(ZusApplication.Companion.getContext(), CAMERA);
        CamCommandWriter.setHost("127.0.0.1");
        CamCommandWriter.setPort(camera.commandPort());
        CamCommandWriter.setStreamHost("127.0.0.1");
        CamCommandWriter.setStreamPort(camera.streamPort());
        return camera;
    }

    /** With the backup camera out of Bluetooth reach, its screen says so instead of showing a picture. */
    @Test
    public void showsBluetoothNotConnected() throws Exception {
        BackupCameraActivity activity = open();
        TextView info = activity.findViewById(R.id.tvCameraInfo);
        await(() -> info.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.bluetooth_is_not_connected), info.getText().toString());
    }

    /**
     * The live picture plays in the camera view's one player: the one the screen hands to the
     * camera, resumes and pauses is the one the guide lines, the filter and the mirror flip act on.
     */
    @Test
    public void theLivePicturePlaysInTheCameraViewsOwnPlayer() throws Exception {
        BackupCameraActivity activity = open();
        List<EPlayerView> players = new ArrayList<>();
        collect(activity.findViewById(R.id.cameraView), players);
        assertEquals(1, players.size());
        activity.showMirrorFlip(true);
        assertEquals(-1f, players.get(0).getScaleX(), 0f);
    }

    /**
     * A camera paired from the add-device list is connected: the phone joins its Wi-Fi, its live
     * picture plays under the guide lines, coming up with the camera's first frame (not with the
     * stream's first bytes, while its sensor starts), and night vision turns on from the screen.
     */
    @Test
    public void aPairedCameraShowsItsLivePicture() throws Exception {
        camera.setSensorReady(false);
        camera.switchOn();
        Application app = RuntimeEnvironment.getApplication();
        AddDeviceActivity list = Robolectric.buildActivity(AddDeviceActivity.class, new Intent(app, AddDeviceActivity.class)
                .putExtra("vehicle_id", vehicle.getId()).putExtra("device_category", DeviceCategory.BCAM)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        List<Activity> started = new ArrayList<>(List.of(list));
        Start.follow(started).findViewById(R.id.bindPrimaryButton).performClick();
        // Connect: the phone looks for the camera for 12 seconds, binds it and opens its screen.
        Start.follow(started).findViewById(R.id.bindPrimaryButton).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null, 30);
        Start.follow(started);
        BackupCameraActivity screen = (BackupCameraActivity) started.stream()
                .filter(BackupCameraActivity.class::isInstance).findFirst().get();
        View fullScreen = screen.findViewById(R.id.ivFullScreen);
        EPlayerView player = screen.findViewById(R.id.cameraView).findViewById(R.id.videoView);
        await(camera::streamStarted, 45);
        Start.settle();
        assertFalse(player.isHasRenderedFirstFrame());
        camera.setSensorReady(true);
        await(() -> fullScreen.getVisibility() == View.VISIBLE, 45);

        GeneralBCamDevice bcam = (GeneralBCamDevice) vehicle.getDeviceManager().getGeneraBCam();
        assertTrue(bcam.isConnected());
        WifiManager wifi = (WifiManager) ZusApplication.Companion.getContext().getSystemService(Context.WIFI_SERVICE);
        assertEquals("\"" + bcam.getWifiName() + "\"", wifi.getConnectionInfo().getSSID());
        assertTrue(player.isHasRenderedFirstFrame());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cameraView).findViewById(R.id.guidelineView).getVisibility());

        // The connection applies the stored night vision (off) as the picture comes up; a tap while
        // that is on its way races it, and whichever switch ends last sets the icon and the camera.
        await(() -> camera.nightVisionSwitches() == 1, 15);
        View nightVision = screen.findViewById(R.id.ivNightVision);
        nightVision.performClick();
        await(nightVision::isSelected, 15);
        assertTrue(camera.nightVision());
    }

    /**
     * On the camera's Wi-Fi, the camera is asked for its picture only once the app's traffic is
     * bound to that network, which the system grants later, on the request's callback.
     */
    @Test
    public void theCameraIsReachedOnlyOnceTrafficIsBoundToItsWifi() {
        Context phone = ZusApplication.Companion.getContext();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("ZUS_BC");
        shadowOf((WifiManager) phone.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ConnectivityManager connectivity = (ConnectivityManager) phone.getSystemService(Context.CONNECTIVITY_SERVICE);
        Set<ConnectivityManager.NetworkCallback> requests = new HashSet<>(shadowOf(connectivity).getNetworkCallbacks());
        Network[] boundWhenAsked = {null};
        Disposable transfer = WifiConnector.get().hackWifiOnlyTransferData("ZUS_BC")
                .subscribe(go -> boundWhenAsked[0] = connectivity.getBoundNetworkForProcess());
        Network wifi = ShadowNetwork.newInstance(7);
        Set<ConnectivityManager.NetworkCallback> added = new HashSet<>(shadowOf(connectivity).getNetworkCallbacks());
        added.removeAll(requests);
        for (ConnectivityManager.NetworkCallback request : added) request.onAvailable(wifi);
        transfer.dispose();
        assertEquals(wifi, boundWhenAsked[0]);
    }

    /** The main screen opens the backup camera of a vehicle that has one. */
    private BackupCameraActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Device[] added = new Device[1];
        vehicle.getDeviceManager().addToStore(DeviceType.BCAM, vehicle.getId(), "AABBCCDD5A61", null)
                .subscribe(device -> added[0] = device);
        await(() -> added[0] != null);

        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        BackupCameraActivity.start(main);
        return Robolectric.buildActivity(BackupCameraActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void collect(View view, List<EPlayerView> players) {
        if (view instanceof EPlayerView) players.add((EPlayerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), players);
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets the app run until the condition holds; the camera's steps take seconds of real time. */
    public static void await(BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Start.waitFor(condition);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
