package us.tallerio.zus.mileage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.galnedex.ui.activity.parkingdeviceselection.ParkingDeviceSelectionActivity;
import us.tallerio.zus.widgets.SwitchItemView;

/** Mileage settings: automatic logging switched on, then its drive/parking detection device. */
@RunWith(RobolectricTestRunner.class)
public class MileageSettingActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void switchingOnAutomaticLoggingStoresItAndOffersTheDetectionDevice() throws Exception {
        Activity screen = Robolectric.buildActivity(MileageSettingActivity.class,
                new Intent(app, MileageSettingActivity.class)).setup().get();
        SwitchItemView logging = screen.findViewById(R.id.switch_mileage_enable);
        View device = screen.findViewById(R.id.item_parking_device);
        if (logging.isChecked()) {
            ZusApplication.Companion.getZusComponent().getIUserManager().getUserConfigManager().disableMileage().blockingGet();
            screen = Robolectric.buildActivity(MileageSettingActivity.class, new Intent(app, MileageSettingActivity.class)).setup().get();
            logging = screen.findViewById(R.id.switch_mileage_enable);
            device = screen.findViewById(R.id.item_parking_device);
        }
        assertEquals(View.GONE, device.getVisibility());

        logging.getSwitch().performClick();
        for (int i = 0; i < 250 && device.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, device.getVisibility());
        assertTrue(ZusApplication.Companion.getZusComponent().getIUserManager().getUserConfigManager().getUserConfig().isMileageEnabled());

        device.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String opened = null;
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            opened = next.getComponent() == null ? opened : next.getComponent().getClassName();
        }
        assertEquals(ParkingDeviceSelectionActivity.class.getName(), opened);
    }
}
