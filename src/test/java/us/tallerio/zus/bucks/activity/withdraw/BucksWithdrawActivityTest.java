package us.tallerio.zus.bucks.activity.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.db.mileage.TripRecord;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import us.tallerio.util.NumberFormatUtils;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.service.BucksService;
import us.tallerio.zus.app.data.VehicleApi;
import us.tallerio.zus.mileage.data.TripApi;
import us.tallerio.zus.widgets.itemview.RightEditableItemView;

/**
 * Withdrawing bucks to a PayPal account: 25 bucks earned by yesterday's 250 km and claimed, 20 of
 * them withdrawn; the account must look like an email, and 5 left are too few for another.
 */
@RunWith(RobolectricTestRunner.class)
public class BucksWithdrawActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
        TripRecord trip = new TripRecord();
        trip.vehicleId = VehicleApi.INSTANCE.list().blockingGet().get(0).id;
        trip.startedAt = System.currentTimeMillis() - 86_400_000L;
        trip.endedAt = trip.startedAt + 3_600_000L;
        trip.distance = 250_000;
        // A recorded trip has its end points.
        trip.startLat = 41.88;
        trip.startLng = -87.63;
        trip.endLat = 42.05;
        trip.endLng = -87.68;
        trip.updateLocalId();
        TripApi.INSTANCE.uploadTrips(Collections.singletonList(trip)).blockingGet();
        BucksService.INSTANCE.bucksClaim().blockingGet();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void twentyBucksGoToAPayPalAccount() throws Exception {
        Activity activity = Robolectric.buildActivity(BucksWithdrawActivity.class).setup().get();
        awaitBalance(activity, money(25));
        View ok = activity.findViewById(R.id.tvOk);
        assertTrue(ok.isEnabled());
        RightEditableItemView email = activity.findViewById(R.id.itemEmail);

        email.setValue("not an account");
        ok.performClick();
        assertEquals(activity.getString(R.string.withdraw_account_error_tips), dialogContent());

        email.setValue("driver@pay.example");
        ok.performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.please_confirm_your_paypal_account, "driver@pay.example"),
                confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();

        awaitBalance(activity, money(5));
        assertFalse(activity.findViewById(R.id.tvOk).isEnabled());
        assertEquals(5, BucksService.INSTANCE.bucks().blockingGet().getAvailableBalance(), 0.001);
        assertEquals("driver@pay.example",
                BucksService.INSTANCE.withdrawList(1, 10).blockingGet().getDatas().get(0).getWithdrawAccount());
        // The withdrawal is listed under the form with its account.
        TextView listed = activity.findViewById(R.id.tvAccount);
        for (int i = 0; i < 200 && (listed == null || !"driver@pay.example".contentEquals(listed.getText())); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            listed = activity.findViewById(R.id.tvAccount);
        }
        assertEquals("driver@pay.example", listed.getText().toString());
    }

    /** An amount as the app shows money, in the format of the language picked. */
    private static String money(double amount) {
        return "$" + NumberFormatUtils.INSTANCE.getRoundNumberFormat(2).format(amount);
    }

    private static void awaitBalance(Activity activity, String balance) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RightEditableItemView shown = activity.findViewById(R.id.itemBalance);
            if (shown != null && balance.contentEquals(shown.getValue())) return;
            Thread.sleep(50);
        }
        throw new AssertionError("the balance " + balance + " was not shown");
    }

    private static String dialogContent() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((MaterialDialog) dialog).getContentView().getText().toString();
    }
}
