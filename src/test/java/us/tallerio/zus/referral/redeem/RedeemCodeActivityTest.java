package us.tallerio.zus.referral.redeem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
import us.tallerio.zus.product.activity.checkout.ProductCheckoutActivity;

/** Redeeming a code on the free-device screen, against the backend stand-in: it opens the free device's checkout. */
@RunWith(RobolectricTestRunner.class)
public class RedeemCodeActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aGiftCodeOpensTheFreeDeviceCheckoutOnceAndAnUnknownCodeIsRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(RedeemCodeActivity.class).setup().get();
        Button redeem = activity.findViewById(R.id.btnRedeemNow);
        EditText code = activity.findViewById(R.id.etRedeemCode);
        code.setText("   ");
        assertFalse(redeem.isEnabled());

        code.setText("WELCOME5");
        redeem.performClick();
        Intent next = awaitNextActivity();
        assertEquals(ProductCheckoutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(RedeemCodeActivity.FREE_DEVICE_SKU, next.getStringExtra("sku"));
        // The checkout finds the free device in the store.
        Activity checkout = Robolectric.buildActivity(ProductCheckoutActivity.class, next).setup().get();
        TextView device = checkout.findViewById(R.id.tv_title);
        Start.waitFor(() -> device.getText().length() > 0);
        assertEquals("Free device", device.getText().toString());

        redeem.performClick();
        assertEquals(activity.getString(R.string.a_user_can_only_redeem_once), awaitDialogContent());

        code.setText("NOSUCHCODE");
        redeem.performClick();
        assertEquals(activity.getString(R.string.this_invite_code_is_invalid_please_check_with_your_friend),
                awaitDialogContent());
    }

    private static Intent awaitNextActivity() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError("no screen was started");
    }

    /** The content of the next dialog shown, once the request behind it has answered. */
    private static String awaitDialogContent() throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != before && dialog instanceof MaterialDialog && dialog.isShowing()
                    && ((MaterialDialog) dialog).getContentView() != null) {
                return ((MaterialDialog) dialog).getContentView().getText().toString();
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog was shown");
    }
}
