package us.tallerio.zus.app.sos.activity.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.tallerio.zus.Start.settle;
import static us.tallerio.zus.Start.waitFor;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import us.tallerio.entity.sos.AutoInsuranceBean;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.sos.data.InsuranceApi;

/** Car insurance: a new policy, once its company and expiry are filled, is saved for the vehicle. */
@RunWith(RobolectricTestRunner.class)
public class AutoInsuranceActivityTest {

    @After
    public void tearDown() {
        ApiConfig.INSTANCE.setRedirectUrl(null);
        backend.BackendServer.stop();
    }

    private static void type(Activity screen, int item, String text) {
        ((TextView) screen.findViewById(item).findViewById(R.id.value)).setText(text);
    }

    @Test
    public void aFilledPolicyIsSavedForTheVehicle() throws Exception {
        Vehicle vehicle = Start.signIn();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AutoInsuranceActivity.Companion.starterNewProfile(from);
        AutoInsuranceActivity screen = Robolectric.buildActivity(AutoInsuranceActivity.class,
                shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
        settle();
        ((TextView) screen.findViewById(R.id.auto_complete_edit_company)).setText("Safe Auto");
        type(screen, R.id.item_insurance_policy_number, "P-77");
        assertFalse(screen.findViewById(R.id.btn_save).isEnabled());
        type(screen, R.id.item_insurance_profile_expiration_date, "12/31/2030");
        assertTrue(screen.findViewById(R.id.btn_save).isEnabled());

        screen.findViewById(R.id.btn_save).performClick();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        AutoInsuranceBean policy = InsuranceApi.INSTANCE.getMemberShipCard(vehicle.getId()).blockingGet().get(0);
        assertEquals("Safe Auto", policy.getCompany());
        assertEquals("P-77", policy.getPolicyNumber());
    }
}
