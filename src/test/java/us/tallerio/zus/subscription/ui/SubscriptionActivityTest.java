package us.tallerio.zus.subscription.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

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
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity;
import us.tallerio.zus.product.activity.checkout.ProductCheckoutActivity;
import us.tallerio.zus.widgets.itemview.RightTextItemView;

/**
 * Subscription and redemption status of a signed-in user who has bought nothing: the billing
 * stand-in answers unpaid, so restoring finds no purchase and upgrading goes to the store screen;
 * a subscription from a redeem code is renewed at the checkout of a month of premium.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void anUnpaidUserHasNoSubscriptionAndRestoresNone() throws Exception {
        Activity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        RightTextItemView status = activity.findViewById(R.id.txt_status);
        for (int i = 0; i < 100 && !activity.getString(R.string.subscription_no_subscription).contentEquals(status.getContent()); i++) {
            idle();
        }
        assertEquals(activity.getString(R.string.subscription_no_subscription), status.getContent().toString());

        activity.findViewById(R.id.btn_restore).performClick();
        assertEquals(activity.getString(R.string.subscription_no_purchases), awaitDialogContent());

        activity.findViewById(R.id.btn_code).performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MileageSubscriptionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aRedemptionCodeIsUpperCasedAndAnUnknownOneIsRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(RedemptionCodeActivity.class).setup().get();
        EditText code = activity.findViewById(R.id.edit_text);
        code.setText("abcd1234efg");
        assertFalse(activity.findViewById(R.id.redeem_button).isEnabled());
        code.setText("abcd1234efgh99");
        assertEquals("ABCD1234EFGH", code.getText().toString());
        assertTrue(activity.findViewById(R.id.redeem_button).isEnabled());

        activity.findViewById(R.id.redeem_button).performClick();
        assertEquals(activity.getString(R.string.redeem_code_not_exist), awaitDialogContent());
    }

    @Test
    public void aRedeemedSubscriptionIsRenewedAtTheMonthsCheckout() throws Exception {
        holdSubscription("redeemCode", "MILEAGE_RC");
        Activity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        RightTextItemView channel = activity.findViewById(R.id.txt_channel);
        Start.waitFor(() -> activity.getString(R.string.payment_redeem_code_title).equals(String.valueOf(channel.getContent())));

        activity.findViewById(R.id.btn_code).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("PREMIUMMONTH", next.getStringExtra("sku"));
        Activity checkout = Robolectric.buildActivity(ProductCheckoutActivity.class, next).setup().get();
        TextView title = checkout.findViewById(R.id.tv_title);
        Start.waitFor(() -> title.length() > 0);
        assertEquals("Premium, one month", title.getText().toString());
        assertFalse(checkout.isFinishing());
    }

    /**
     * The signed-in user holds a mileage subscription that ends in 30 days, bought on this
     * platform: the backend stand-in's record of it (its store buys nothing), which the app then
     * syncs.
     */
    public static void holdSubscription(String platform, String identifier) throws Exception {
        Object store = Start.backendStore();
        java.lang.reflect.Method put = store.getClass().getDeclaredMethod("put", String.class, String.class, JsonObject.class);
        put.setAccessible(true);
        JsonObject subscription = new JsonObject();
        subscription.addProperty("type", "mileage");
        subscription.addProperty("platform", platform);
        subscription.addProperty("identifier", identifier);
        subscription.addProperty("startedAt", System.currentTimeMillis());
        subscription.addProperty("endedAt", System.currentTimeMillis() + 30 * 86_400_000L);
        put.invoke(store, "subscriptions", AccountApi.INSTANCE.getUserDetail().blockingGet().id, subscription);
        ZusApplication.Companion.getZusComponent().getISubscriptionDao().syncSubscriptionInfo().blockingGet();
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }

    /** The content of the next dialog shown, once the request behind it has answered. */
    private static String awaitDialogContent() throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 200; i++) {
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != before && dialog instanceof MaterialDialog && dialog.isShowing()
                    && ((MaterialDialog) dialog).getContentView() != null) {
                return ((MaterialDialog) dialog).getContentView().getText().toString();
            }
        }
        throw new AssertionError("no dialog was shown");
    }
}
