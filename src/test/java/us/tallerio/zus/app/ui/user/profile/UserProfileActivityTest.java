package us.tallerio.zus.app.ui.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static us.tallerio.zus.Start.settle;
import static us.tallerio.zus.Start.waitFor;

import android.app.Activity;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import model.user.UserProfile;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.ZusApplication;

/** Profile editing: the names and phone typed are saved to the account and shown again. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    @After
    public void tearDown() {
        ApiConfig.INSTANCE.setRedirectUrl(null);
        backend.BackendServer.stop();
    }

    private static TextView field(Activity screen, int id) {
        return screen.findViewById(id).findViewById(R.id.value);
    }

    @Test
    public void editedNamesAreSavedAndShownAgain() throws Exception {
        Start.signIn();
        UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        settle();
        assertFalse(screen.findViewById(R.id.bottom_button).isEnabled());

        field(screen, R.id.editable_first_name).setText("Ada");
        field(screen, R.id.editable_last_name).setText("Lovelace");
        field(screen, R.id.editable_mobile).setText("5550100");
        waitFor(() -> screen.findViewById(R.id.bottom_button).isEnabled());
        screen.findViewById(R.id.bottom_button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && screen.getString(R.string.successful).equals(
                        String.valueOf(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText())));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(screen.isFinishing());

        UserProfile saved = ZusApplication.Companion.getZusComponent().getIUserManager().getCurrentUser().blockingGet();
        assertEquals("Ada", saved.getFirstName());
        assertEquals("Lovelace", saved.getLastName());
        assertEquals("5550100", saved.getPhoneNumber());

        UserProfileActivity again = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        settle();
        assertEquals("Ada", field(again, R.id.editable_first_name).getText().toString());
        assertEquals("5550100", field(again, R.id.editable_mobile).getText().toString());
    }
}
