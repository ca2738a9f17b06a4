package us.tallerio.zus.familyshare.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import us.tallerio.zus.R;

/** The common dialog, shown over a screen that the system then recreates, as on a rotation. */
@RunWith(RobolectricTestRunner.class)
public class ZusCommonDialogTest {

    @Test
    public void aDialogWhoseScreenIsRecreatedIsNotLeftOpenEmpty() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ZusCommonDialog.build(screen.get()).setContentText("Leave the family?").setPositiveBtn(R.string.ok, null).show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("family_share_dialog"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
