package us.tallerio.zus.mileage.ui.activity.battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import us.tallerio.zus.R;

/** The battery-optimisation exemption that keeps trip logging alive in the background. */
@RunWith(RobolectricTestRunner.class)
public class BatteryOptimizationSettingActivityTest {

    @Test
    public void fixItAsksTheSystemForTheExemptionAndTheGrantedExemptionMovesOn() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BatteryOptimizationSettingActivity> controller =
                Robolectric.buildActivity(BatteryOptimizationSettingActivity.class).setup();
        Activity screen = controller.get();
        TextView action = screen.findViewById(R.id.btn_action);
        assertEquals(app.getString(R.string.fix_it), action.getText().toString());

        action.performClick();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        assertEquals("package:" + app.getPackageName(), request.getDataString());

        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        controller.pause().resume();
        assertEquals(app.getString(R.string.next), action.getText().toString());
    }
}
