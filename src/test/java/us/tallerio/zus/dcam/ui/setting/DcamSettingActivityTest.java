package us.tallerio.zus.dcam.ui.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import us.tallerio.nvtkit.util.DeviceConfig;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.device.DcamDevice;
import us.tallerio.zus.app.domain.device.DeviceType;
import us.tallerio.zus.app.domain.interfactor.Device;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.tool.checker.wifi.WifiCheckerHolder;
import us.tallerio.zus.widgets.SwitchItemView;

@RunWith(RobolectricTestRunner.class)
public class DcamSettingActivityTest {

    @Rule
    public TemporaryFolder card = new TemporaryFolder();

    private Vehicle vehicle;
    private Device dashCam;
    private String deviceAddress;

    @Before
    public void setUp() throws Exception {
        vehicle = Start.signIn();
        deviceAddress = "127.0.0.1:" + dashcamdevice.DashcamServer.start(card.getRoot(), 0);
        DeviceConfig.INSTANCE.setDEVICE_IP(deviceAddress);
        Device[] added = new Device[1];
        vehicle.getDeviceManager().addToStore(DeviceType.DCAM, vehicle.getId(), "AABBCCDD3224", null)
                .subscribe(device -> added[0] = device);
        await(() -> added[0] != null);
        dashCam = added[0];
    }

    @After
    public void tearDown() {
        WifiCheckerHolder.Companion.get().updateWifiConnected("");
        dashcamdevice.DashcamServer.stop();
        backend.BackendServer.stop();
    }

    /** Turning sound recording off on the settings screen sets it off on the dash cam. */
    @Test
    public void turnsSoundRecordingOffOnTheDashCam() throws Exception {
        WifiCheckerHolder.Companion.get().updateWifiConnected("\"ZUS_DC_3224\"");
        await(dashCam::isConnected);
        DcamSettingActivity activity = start();
        SwitchItemView audio = activity.findViewById(R.id.item_audio_recording);
        await(audio::isChecked);

        audio.setChecked(false);
        await(() -> deviceSetting("2007").equals("0"));
        await(() -> ShadowToast.showedToast(activity.getString(R.string.dcam_record_sound_off)));
    }

    /** A recording length picked on its screen is set on the dash cam as the owner leaves it. */
    @Test
    public void setsTheRecordingLengthOnTheDashCam() throws Exception {
        WifiCheckerHolder.Companion.get().updateWifiConnected("\"ZUS_DC_3224\"");
        await(dashCam::isConnected);
        DcamSettingActivity activity = start();
        await(() -> ((DcamDevice) dashCam).getDcamSettingData().getRecordLengthValueRangeList().size() == 4);

        activity.findViewById(R.id.item_record_length).performClick();
        DcamRLActivity length = Robolectric.buildActivity(DcamRLActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView rows = length.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // The rows leave out the menu's ends (OFF, 5MIN): the second row is 3MIN, the menu's third option.
        rows.getChildAt(1).performClick();
        length.onBackPressed();
        await(() -> deviceSetting("2003").equals("2"));
        await(length::isFinishing);
    }

    /** A setting the dash cam does not take (it went away) is put back, and the owner told so. */
    @Test
    public void aSettingTheDashCamDoesNotTakeIsPutBack() throws Exception {
        WifiCheckerHolder.Companion.get().updateWifiConnected("\"ZUS_DC_3224\"");
        await(dashCam::isConnected);
        DcamSettingActivity activity = start();
        SwitchItemView audio = activity.findViewById(R.id.item_audio_recording);
        await(audio::isChecked);

        dashcamdevice.DashcamServer.stop();
        audio.setChecked(false);
        await(() -> ShadowToast.showedToast(activity.getString(R.string.failed)));
        assertTrue(audio.isChecked());
    }

    /** Away from the dash cam's Wi-Fi the screen says it is not connected and its settings are off. */
    @Test
    public void showsNotConnectedAwayFromTheDashCam() throws Exception {
        DcamSettingActivity activity = start();
        await(() -> activity.findViewById(R.id.tv_dcam_not_connected).getVisibility() == View.VISIBLE);
        assertFalse(activity.findViewById(R.id.tv_factory_reset).isClickable());
    }

    private DcamSettingActivity start() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        DcamSettingActivity.Starter.start(list, vehicle.getId());
        return Robolectric.buildActivity(DcamSettingActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** A setting's value as the dash cam reports it (command 3014 lists them all). */
    private String deviceSetting(String cmd) {
        try (InputStream in = new URL("http://" + deviceAddress + "/?custom=1&cmd=3014").openStream()) {
            String xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            int at = xml.indexOf("<Cmd>" + cmd + "</Cmd><Status>") + ("<Cmd>" + cmd + "</Cmd><Status>").length();
            return xml.substring(at, xml.indexOf('<', at));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
