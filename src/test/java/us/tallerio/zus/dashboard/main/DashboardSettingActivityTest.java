package us.tallerio.zus.dashboard.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.dialog.UpgradeToPremiumDialog;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.dashboard.DataLogActivity;
import us.tallerio.zus.dashboard.recording.DashboardDataRecordManager;
import us.tallerio.zus.widgets.SwitchItemView;

/**
 * Dashboard settings: the data log entry opens the recorded data logs, and turning data
 * recording on without a premium subscription offers the upgrade and leaves recording off.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardSettingActivityTest {

    private Vehicle vehicle;

    @Before
    public void signIn() throws Exception {
        vehicle = Start.signIn();
    }

    @After
    public void stopBackend() {
        backend.BackendServer.stop();
    }

    @Test
    public void dataLogOpensAndRecordingNeedsPremium() {
        DashboardSettingActivity screen = Robolectric.buildActivity(DashboardSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.dtvDataLogging).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DataLogActivity.class.getName(), next.getComponent().getClassName());

        SwitchItemView recording = screen.findViewById(R.id.sivLocation);
        recording.getSwitch().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag(UpgradeToPremiumDialog.class.getName()));
        assertFalse(recording.isChecked());
        assertFalse(DashboardDataRecordManager.Companion.enableDataRecording(vehicle.getId()));
    }
}
