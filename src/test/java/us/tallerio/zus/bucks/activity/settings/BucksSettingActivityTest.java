package us.tallerio.zus.bucks.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawActivity;
import us.tallerio.zus.widgets.SwitchItemView;

/** Bucks settings: the driving-rewards reminder switch is kept, and the withdraw row opens withdrawing. */
@RunWith(RobolectricTestRunner.class)
public class BucksSettingActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void theReminderSwitchIsKeptAndWithdrawOpens() throws Exception {
        Activity settings = Robolectric.buildActivity(BucksSettingActivity.class).setup().get();
        SwitchItemView reminder = settings.findViewById(R.id.switch_notification);
        assertTrue(reminder.isChecked());
        reminder.getSwitch().performClick();
        for (int i = 0; i < 200 && stored(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(stored());
        Activity again = Robolectric.buildActivity(BucksSettingActivity.class).setup().get();
        assertFalse(((SwitchItemView) again.findViewById(R.id.switch_notification)).isChecked());

        again.findViewById(R.id.item_withdraw).performClick();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(BucksWithdrawActivity.class.getName(), next.getComponent().getClassName());
    }

    private static boolean stored() {
        return ZusApplication.Companion.getZusComponent().getIUserConfigManager()
                .getUserConfig().getUserConfigDO().drivingRewardsNotificationEnabled;
    }
}
