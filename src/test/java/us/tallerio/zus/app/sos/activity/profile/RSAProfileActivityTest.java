package us.tallerio.zus.app.sos.activity.profile;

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

import us.tallerio.entity.sos.MemberShipCardResponse;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.domain.interfactor.Vehicle;

/** Roadside assistance: a new membership card, once its required fields are filled, is saved for the vehicle. */
@RunWith(RobolectricTestRunner.class)
public class RSAProfileActivityTest {

    @After
    public void tearDown() {
        ApiConfig.INSTANCE.setRedirectUrl(null);
        backend.BackendServer.stop();
    }

    private static void type(Activity screen, int item, String text) {
        ((TextView) screen.findViewById(item).findViewById(R.id.value)).setText(text);
    }

    @Test
    public void aFilledCardIsSavedForTheVehicle() throws Exception {
        Vehicle vehicle = Start.signIn();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RSAProfileActivity.Companion.starterNewProfile(from);
        RSAProfileActivity screen = Robolectric.buildActivity(RSAProfileActivity.class,
                shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
        settle();
        ((TextView) screen.findViewById(R.id.auto_complete_edit_company)).setText("Road Club");
        type(screen, R.id.item_rsa_profile_member_number, "M-1001");
        type(screen, R.id.item_rsa_profile_service_phone_number, "5550199");
        assertFalse(screen.findViewById(R.id.btn_save).isEnabled());
        type(screen, R.id.item_rsa_profile_expiration_date, "12/31/2030");
        assertTrue(screen.findViewById(R.id.btn_save).isEnabled());

        screen.findViewById(R.id.btn_save).performClick();
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        MemberShipCardResponse card = ZusApplication.Companion.getZusComponent().getISosDataManager()
                .getMemberShipCard(vehicle.getId()).blockingGet().getCardList().get(0);
        assertEquals("Road Club", card.getCompany());
        assertEquals("M-1001", card.getMemberNumber());
        assertEquals("5550199", card.getServicePhone());
    }
}
