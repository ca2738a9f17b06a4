package us.tallerio.zus.mileage.ui.activity.custompurposes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import us.tallerio.zus.app.dialog.UpgradeToPremiumDialog;

/** Custom trip purposes are a Premium feature: an unpaid user is asked to upgrade. */
@RunWith(RobolectricTestRunner.class)
public class CustomPurposesActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void anUnpaidUserAddingABusinessPurposeIsAskedToUpgrade() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(CustomPurposesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomPurposesActivity.class)).setup().get();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        screen.findViewById(R.id.btnAddBusiness).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean upgrade = false;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            upgrade |= f instanceof UpgradeToPremiumDialog;
        }
        assertTrue(upgrade);
    }
}
