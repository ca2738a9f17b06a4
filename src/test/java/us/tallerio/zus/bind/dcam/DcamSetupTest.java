package us.tallerio.zus.bind.dcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Field;
import kotlin.Lazy;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;
import org.videolan.libvlc.MediaPlayer;
import us.tallerio.nvtkit.util.DeviceConfig;
import us.tallerio.vlc.VlcPlayer;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.data.DeviceRepository;
import us.tallerio.zus.app.domain.device.DeviceType;
import us.tallerio.zus.app.domain.interfactor.Device;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.tool.checker.wifi.WifiCheckerHolder;
import us.tallerio.zus.app.wifi.WifiConnector;
import us.tallerio.zus.bind.BindDeviceActivity;
import us.tallerio.zus.dcam.ui.activity.dclist.DCListActivity;
import us.tallerio.zus.vehiclemanagement.AddDeviceActivity;
import us.tallerio.zus.vehiclemanagement.data.DeviceCategory;

/** Setting a dash cam up over its Wi-Fi, and its live view; the dash cam is the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DcamSetupTest {

    @Rule
    public TemporaryFolder card = new TemporaryFolder();

    private Vehicle vehicle;
    private String deviceIp;

    @Before
    public void setUp() throws Exception {
        vehicle = Start.signIn();
        deviceIp = DeviceConfig.INSTANCE.getDEVICE_IP();
        DeviceConfig.INSTANCE.setDEVICE_IP("127.0.0.1:" + dashcamdevice.DashcamServer.start(card.getRoot(), 0));
        // The phone is on no Wi-Fi yet; the Wi-Fi tools read this test's system services.
        WifiCheckerHolder.Companion.get().updateWifiConnected("");
        WifiConnector.SingletonHolder.INSTANCE.setMWifiConnector(new WifiConnector());
    }

    @After
    public void tearDown() {
        WifiCheckerHolder.Companion.get().updateWifiConnected("");
        DeviceConfig.INSTANCE.setDEVICE_IP(deviceIp);
        dashcamdevice.DashcamServer.stop();
        backend.BackendServer.stop();
    }

    /** The dash cam's row leads through its guide to the Wi-Fi step; once the phone is on its Wi-Fi the dash cam is added to the vehicle and its live view opens. */
    @Test
    public void joiningTheDashCamsWifiAddsItAndOpensItsLiveView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter bluetooth = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(bluetooth).setState(BluetoothAdapter.STATE_ON);
        shadowOf(bluetooth).setEnabled(true);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);

        Intent intent = new Intent(app, AddDeviceActivity.class)
                .putExtra("vehicle_id", vehicle.getId()).putExtra("device_category", DeviceCategory.DCAM);
        AddDeviceActivity list = Robolectric.buildActivity(AddDeviceActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        BindDeviceActivity guide = Robolectric.buildActivity(BindDeviceActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        guide.findViewById(R.id.buttonBindBottom).performClick();
        BindDeviceActivity wifiStep = Robolectric.buildActivity(BindDeviceActivity.class,
                shadowOf(guide).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(wifiStep.getSupportFragmentManager().findFragmentById(R.id.only_fragment_container) instanceof BindDcamWifiInfoFragment);

        // The phone joins the dash cam's network, named after the end of its MAC.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("ZUS_DC_3224");
        shadowOf(wifi).setBSSID("aa:bb:cc:dd:32:24");
        shadowOf((WifiManager) ZusApplication.Companion.getContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        WifiCheckerHolder.Companion.get().updateWifiConnected("\"ZUS_DC_3224\"");
        Start.waitFor(wifiStep::isFinishing);

        assertEquals("aabbccdd3224", vehicle.getDeviceManager().getGeneraDCam().getIdentifier());
        assertEquals(DcamPreviewActivity.class.getName(), shadowOf(wifiStep).getNextStartedActivity().getComponent().getClassName());
    }

    /** The live view of a dash cam whose Wi-Fi the phone is on plays the camera's live stream; Next opens its clip list. */
    @Test
    public void theLiveViewPlaysTheCamerasStreamAndLeadsToItsClips() throws Exception {
        Device[] added = new Device[1];
        vehicle.getDeviceManager().addToStore(DeviceType.DCAM, vehicle.getId(), "AABBCCDD3224", null)
                .subscribe(device -> added[0] = device);
        Start.waitFor(() -> added[0] != null);
        WifiCheckerHolder.Companion.get().updateWifiConnected("\"ZUS_DC_3224\"");
        Start.waitFor(() -> added[0].isConnected());

        DcamPreviewActivity preview = Robolectric.buildActivity(DcamPreviewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VlcPlayer player = (VlcPlayer) ((Lazy<?>) field(preview, "player$delegate")).getValue();
        MediaPlayer playing = (MediaPlayer) field(player, "player");
        assertEquals(Uri.parse(DeviceConfig.INSTANCE.getPhoto_url()), playing.getMedia().getUri());

        preview.findViewById(R.id.btn_next).performClick();
        assertEquals(DCListActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertTrue(preview.isFinishing());
    }

    /** A dash cam kept on the phone alone is uploaded once the network is back, and then leaves the phone's store. */
    @Test
    public void aDashCamKeptOnThePhoneLeavesItsStoreOnceUploaded() throws Exception {
        Device[] added = new Device[1];
        vehicle.getDeviceManager().addToLocalStore(DeviceType.DCAM, "aa:bb:cc:dd:32:24", null)
                .subscribe(device -> added[0] = device);
        Start.waitFor(() -> added[0] != null);
        DeviceRepository phone = new DeviceRepository();
        assertEquals(1, phone.listDO(vehicle.getId()).blockingGet().size());

        vehicle.checkUploadLocalDevice();
        Start.waitFor(() -> phone.listDO(vehicle.getId()).blockingGet().isEmpty());

        assertTrue(phone.listDO(vehicle.getId()).blockingGet().isEmpty());
    }

    /** Freeing the dash cam's Wi-Fi while the phone is still on it leaves that network disabled. */
    @Test
    public void freeingTheDashCamsWifiWhileOnItLeavesItDisabled() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifiManager = (WifiManager) ZusApplication.Companion.getContext().getSystemService(Context.WIFI_SERVICE);
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"ZUS_DC_3224\"";
        int networkId = wifiManager.addNetwork(saved);
        wifiManager.enableNetwork(networkId, true);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("ZUS_DC_3224");
        shadowOf(wifi).setNetworkId(networkId);
        shadowOf(wifiManager).setConnectionInfo(wifi);

        WifiConnector.get().free("ZUS_DC_3224");

        assertFalse(shadowOf(wifiManager).isNetworkEnabled(networkId));
    }

    /** The live view keeps its player to itself: read it as the screen holds it. */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
