package us.tallerio.zus.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.tallerio.zus.Start.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;

/** Feedback: an empty message is refused; a typed one is sent and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ApiConfig.INSTANCE.setRedirectUrl(null);
        backend.BackendServer.stop();
    }

    @Test
    public void aTypedMessageIsSentAndTheScreenCloses() throws Exception {
        Start.signIn();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackActivity.Launcher.start(from, "MILEAGE", null);
        Intent started = shadowOf(app).getNextStartedActivity();
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, started).setup().get();

        shadowOf(screen).clickMenuItem(R.id.email_feedback_send);
        assertEquals(app.getString(R.string.feedback_empty_message), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.feedback_edit)).setText("The map opens slowly");
        shadowOf(screen).clickMenuItem(R.id.email_feedback_send);
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(app.getString(R.string.successful), ShadowToast.getTextOfLatestToast());
    }
}
