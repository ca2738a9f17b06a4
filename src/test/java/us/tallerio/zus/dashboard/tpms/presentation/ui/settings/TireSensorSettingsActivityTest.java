package us.tallerio.zus.dashboard.tpms.presentation.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import app.tpms.TpmsSettings;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingCustomEditText;

/**
 * Tire sensor settings: the owner's vehicle with tire sensors opens the screen; a recommended
 * front pressure typed there and saved is kept in the vehicle's tire settings and the screen
 * closes.
 */
@RunWith(RobolectricTestRunner.class)
public class TireSensorSettingsActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void savedRecommendedPressureIsKept() throws Exception {
        Vehicle vehicle = Start.signIn();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TireSensorSettingsActivity.Launcher.start(from, true, true, vehicle.getId());
        Intent intent = shadowOf(from).getNextStartedActivity();
        TireSensorSettingsActivity screen =
                Robolectric.buildActivity(TireSensorSettingsActivity.class, intent).setup().get();
        TpmsSettings settings = vehicle.getVehicleConfigManager().getTpmsConfigManager();
        int typed = Math.round(settings.getRecommendPressure(1)) + 1;
        ((EditText) screen.findViewById(R.id.recommendFrontPressure)).setText(String.valueOf(typed));
        screen.findViewById(R.id.bottomButton).performClick();
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(screen.isFinishing());
        assertEquals(typed, settings.getRecommendPressure(1), 0.01f);
    }

    @Test
    public void reinitializedValueIsNotReportedAsChanged() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TireSettingCustomEditText field = new TireSettingCustomEditText(host);
        field.initValue(200f, 14f, 855f, "kpa");
        boolean[] changed = {false};
        field.setCompareCallBack(() -> changed[0] |= field.isOriginalValueChanged());
        field.initValue(250f, 14f, 855f, "kpa");
        assertFalse(changed[0]);
    }
}
