package us.tallerio.zus.safety.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.safety.data.SafetyRepository;
import us.tallerio.zus.safety.ui.activity.issueshistory.IssuesHistoryActivity;
import us.tallerio.zus.safety.ui.activity.searchcode.SafetyCenterSearchCodeActivity;
import us.tallerio.zus.widgets.SwitchItemView;

/** Safety settings: the scan switch is kept per vehicle, and the rows open the screens they name. */
@RunWith(RobolectricTestRunner.class)
public class SafetyCenterSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void keepsTheScanSwitchAndOpensTheLookUpAndHistory() {
        SafetyCenterSettingActivity activity = Robolectric.buildActivity(SafetyCenterSettingActivity.class).setup().get();
        String vehicleId = activity.presenter.getVehicleId();
        assertNotNull(vehicleId);
        SwitchItemView scanSwitch = activity.findViewById(R.id.switch_enable_scan_available);
        assertFalse(scanSwitch.isChecked());

        scanSwitch.getSwitch().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new SafetyRepository().getScanAvailableEnable(vehicleId));

        activity.findViewById(R.id.btn_search_issue_code).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SafetyCenterSearchCodeActivity.class.getName(), next.getComponent().getClassName());
        activity.findViewById(R.id.btn_issues_history).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IssuesHistoryActivity.class.getName(), next.getComponent().getClassName());
    }
}
