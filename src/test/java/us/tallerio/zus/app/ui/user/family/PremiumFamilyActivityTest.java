package us.tallerio.zus.app.ui.user.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import us.tallerio.zus.account.data.AccountApi;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.dialog.UpgradeToPremiumDialog;
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity;

/**
 * Premium family of a user who has bought nothing (the billing stand-in answers unpaid): the
 * screen names the user, and sharing premium asks them to upgrade in the store first.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumFamilyActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        ApiConfig.INSTANCE.setRedirectUrl(null);
    }

    @Test
    public void anUnpaidUserIsAskedToUpgradeBeforeSharing() throws Exception {
        PremiumFamilyActivity activity = Robolectric.buildActivity(PremiumFamilyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PremiumFamilyActivity.class)).setup().get();
        String email = AccountApi.INSTANCE.getUserDetail().blockingGet().email;
        TextView shownEmail = activity.findViewById(R.id.tv_shared_by_email);
        Start.waitFor(() -> email.contentEquals(shownEmail.getText()));
        assertEquals(email, shownEmail.getText().toString());

        activity.findViewById(R.id.itemShareZus).performClick();
        Start.settle();
        UpgradeToPremiumDialog upgrade = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UpgradeToPremiumDialog) upgrade = (UpgradeToPremiumDialog) fragment;
        }
        assertNotNull(upgrade);
        upgrade.getView().findViewById(R.id.btn_upgrade_now).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MileageSubscriptionActivity.class.getName(), next.getComponent().getClassName());
    }
}
