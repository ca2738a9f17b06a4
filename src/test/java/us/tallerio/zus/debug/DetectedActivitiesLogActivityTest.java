package us.tallerio.zus.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import us.tallerio.zus.R;

/** The detected activities debug screen: the test speed entered is kept and shown. */
@RunWith(RobolectricTestRunner.class)
public class DetectedActivitiesLogActivityTest {

    @After
    public void tearDown() {
        DetectedActivitiesLogActivity.Companion.setCurrentSpeed(0f);
    }

    @Test
    public void theEnteredSpeedIsShown() {
        DetectedActivitiesLogActivity screen = Robolectric.buildActivity(DetectedActivitiesLogActivity.class).setup().get();
        TextView speed = screen.findViewById(R.id.speed);
        speed.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("42.5");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        assertEquals("42.5", speed.getText().toString());
        assertEquals(42.5f, DetectedActivitiesLogActivity.Companion.getCurrentSpeed(), 0);
    }
}
