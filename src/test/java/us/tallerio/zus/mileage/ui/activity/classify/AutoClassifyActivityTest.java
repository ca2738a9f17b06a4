package us.tallerio.zus.mileage.ui.activity.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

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
import us.tallerio.zus.app.dialog.UpgradeToPremiumDialog;

/** Auto-classify rules are a Premium feature: an unpaid user stays on "disabled". */
@RunWith(RobolectricTestRunner.class)
public class AutoClassifyActivityTest {

    private String vehicleId;

    @Before
    public void setUp() throws Exception {
        vehicleId = Start.signIn().getId();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void anUnpaidUserPickingWorkHoursIsAskedToUpgradeAndNothingIsStored() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(AutoClassifyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AutoClassifyActivity.class)).setup().get();
        ViewGroup tabs = screen.findViewById(R.id.tabLayout);
        for (int i = 0; i < 250 && tabs.getChildCount() < 4; i++) {
            // Advancing the clock lets the frames that lay the tabs out run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // the indicator, then "disabled", "time", "location"
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        boolean upgrade = false;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            upgrade |= f instanceof UpgradeToPremiumDialog;
        }
        assertTrue(upgrade);
        assertTrue(tabs.getChildAt(1).isSelected());
        assertEquals(0, ZusApplication.Companion.getZusComponent().getIMileageDao().getAutoClassifyType(vehicleId));
    }
}
