package us.tallerio.zus.referral.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import com.facebook.FacebookActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;

/** The referral program shows the user's invite code in the text they share. */
@RunWith(RobolectricTestRunner.class)
public class ReferralProgramActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void theInviteCodeIsSharedInTheText() throws Exception {
        Activity activity = Robolectric.buildActivity(ReferralProgramActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.tvInviteCode);
        for (int i = 0; i < 200 && code.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        String invite = code.getText().toString();
        assertEquals(ApiConfig.INSTANCE.getParseUserId().substring(0, 8).toUpperCase(), invite);
        String text = ((EditText) activity.findViewById(R.id.etShareContent)).getText().toString();
        assertEquals(activity.getString(R.string.share_default_text).replace("XXXXXX", invite), text);

        activity.findViewById(R.id.btn_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(invite));
    }

    @Test
    public void sharingOnFacebookOpensTheFacebookShareDialog() throws Exception {
        // The system grants the permissions the manifest asks for at install.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        Activity activity = Robolectric.buildActivity(ReferralProgramActivity.class).setup().get();
        Start.settle();
        activity.findViewById(R.id.btn_fb).performClick();
        Intent share = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), share.getComponent().getClassName());
    }
}
