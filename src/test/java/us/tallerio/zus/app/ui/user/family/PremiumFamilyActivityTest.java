package us.tallerio.zus.app.ui.user.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.account.data.AccountApi;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.dialog.UpgradeToPremiumDialog;
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity;
import us.tallerio.zus.subscription.ui.SubscriptionActivityTest;

/**
 * Premium family of a user who has bought nothing (the billing stand-in answers unpaid): the
 * screen names the user, and sharing premium asks them to upgrade in the store first. A
 * subscriber shares premium with a friend, who is then listed and can be removed.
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

    @Test
    public void anOwnerSharesWithAFriendWhoIsListedAndRemoved() throws Exception {
        String friend = AccountApi.INSTANCE.getUserDetail().blockingGet().email;
        Start.signIn();
        String owner = AccountApi.INSTANCE.getUserDetail().blockingGet().email;
        SubscriptionActivityTest.holdSubscription("android", "MILEAGE_1Y");
        PremiumFamilyActivity activity = Robolectric.buildActivity(PremiumFamilyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PremiumFamilyActivity.class)).setup().get();
        TextView sharedBy = activity.findViewById(R.id.tv_shared_by_email);
        Start.waitFor(() -> owner.contentEquals(sharedBy.getText()));
        assertEquals(owner, sharedBy.getText().toString());
        activity.findViewById(R.id.itemShareZus).performClick();
        MaterialDialog share = (MaterialDialog) ShadowDialog.getLatestDialog();
        share.getInputEditText().setText(friend);
        share.getActionButton(DialogAction.POSITIVE).performClick();
        RecyclerView members = activity.findViewById(R.id.family_share_recyclerView);
        Start.waitFor(() -> members.getChildCount() > 0);
        assertEquals(friend, ((TextView) members.getChildAt(0).findViewById(R.id.tv_shared_by_email)).getText().toString());

        members.getChildAt(0).findViewById(R.id.imgShareDelete).performClick();
        Start.waitFor(() -> members.getVisibility() == View.GONE);
        assertEquals(0, members.getAdapter().getItemCount());
    }
}
