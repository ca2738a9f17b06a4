package us.tallerio.zus.dashboard.tpms.sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.afollestad.materialdialogs.MaterialDialog;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;

/**
 * Sensor replacement: tapping a tire while the tire sensors are not connected tells the user
 * so instead of offering the replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class STSMToolActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void tappingATireWhileDisconnectedSaysSo() throws Exception {
        Start.signIn();
        STSMToolActivity screen = Robolectric.buildActivity(STSMToolActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.cardFL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog shown = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.tpms_disconnected_desc), shown.getContentView().getText().toString());
    }
}
