package us.tallerio.zus.dashboard.voltage.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.voltage.VoltageMonitor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import us.tallerio.entity.dashboard.VoltageThresholds;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.widgets.itemview.RightEditableItemView;

/**
 * The battery voltage bounds typed on the settings screen are kept for the vehicle when the
 * screen closes, shown again the next time it opens and followed by the battery warning; text
 * that is not a number keeps the bound as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class VoltageSettingActivityTest {

    @Before
    public void signIn() throws Exception {
        Start.signIn();
    }

    @After
    public void stopBackend() {
        VoltageMonitor.INSTANCE.setThreshold(new VoltageThresholds());
        backend.BackendServer.stop();
    }

    private static ActivityController<VoltageSettingActivity> open() {
        ActivityController<VoltageSettingActivity> screen =
                Robolectric.buildActivity(VoltageSettingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static RightEditableItemView field(ActivityController<VoltageSettingActivity> screen, int id) {
        return screen.get().findViewById(id);
    }

    @Test
    public void typedBoundsAreKeptForTheVehicle() {
        ActivityController<VoltageSettingActivity> screen = open();
        String lowBefore = field(screen, R.id.item_low).getValue().toString();
        field(screen, R.id.item_high).setValue("14.9");
        field(screen, R.id.item_low).setValue("abc");
        screen.get().finish();
        screen.pause().stop().destroy();

        ActivityController<VoltageSettingActivity> again = open();
        assertEquals("14.9", field(again, R.id.item_high).getValue().toString());
        assertEquals(lowBefore, field(again, R.id.item_low).getValue().toString());
        // The battery warning follows the new bound at once; the bound itself is still good.
        assertTrue(VoltageMonitor.INSTANCE.hasHighVoltageWarning(14.95f));
        assertFalse(VoltageMonitor.INSTANCE.hasVoltageWarning(14.9f));
    }
}
