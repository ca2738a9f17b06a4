package us.tallerio.zus.mileage.ui.activity.mileagesubscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import us.tallerio.zus.widgets.SelectionGroup;

/** The Premium purchase screen, with a store that sells nothing: the user stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MileageSubscriptionActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void anUnpaidUserIsOfferedBothPlansAndUpgradingWithoutAStoreListingBuysNothing() throws Exception {
        Activity screen = Robolectric.buildActivity(MileageSubscriptionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MileageSubscriptionActivity.class)).setup().get();
        SelectionGroup plans = screen.findViewById(R.id.sg_payment_list);
        View upgrade = screen.findViewById(R.id.gbb_upgrade_now);
        for (int i = 0; i < 250 && plans.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, plans.getChildCount());
        assertTrue(upgrade.isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_subscription_info).getVisibility());

        upgrade.performClick();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse("an unpaid upgrade does not close the screen", screen.isFinishing());
    }
}
