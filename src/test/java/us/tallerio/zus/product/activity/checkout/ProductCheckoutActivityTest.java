package us.tallerio.zus.product.activity.checkout;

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

import app.db.mileage.TripRecord;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
 * Buying the phone holder (30 bucks and 5 shipping) with bucks, shipped to the address typed in
 * the checkout; a balance below the cost only shows the product, and an order of more than the
 * balance buys gets the balance dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCheckoutActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void thePhoneHolderShipsToTheTypedAddress() throws Exception {
        earnYesterday(400);
        Activity checkout = openAndFill();
        assertEquals("$" + NumberFormatUtils.INSTANCE.getRoundNumberFormat(2).format(40), ((TextView) checkout.findViewById(R.id.item_balance).findViewById(R.id.tv_value)).getText().toString());
        awaitSubmitEnabled(checkout, true);
        checkout.findViewById(R.id.btn_submit).performClick();

        MaterialDialog placed = awaitDialog();
        assertEquals("Order placed", placed.getTitleView().getText().toString());
        placed.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(checkout.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).getResultCode());
        assertEquals(5, BucksService.INSTANCE.bucks().blockingGet().getAvailableBalance(), 0.001);
        assertEquals(1, BucksService.INSTANCE.bucksOrders(1, 20).blockingGet().getDatas().size());
    }

    @Test
    public void aBalanceBelowTheCostOnlyShowsTheProduct() throws Exception {
        earnYesterday(300);
        Activity checkout = openAndFill();
        awaitSubmitEnabled(checkout, false);
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(checkout.findViewById(R.id.btn_submit).isEnabled());
    }

    @Test
    public void twoHoldersBeyondTheBalanceGetTheBalanceDialog() throws Exception {
        earnYesterday(600);
        Activity checkout = openAndFill();
        awaitSubmitEnabled(checkout, true);
        // 60 bucks buy one at 35 with shipping; the quantity offers two, 65 with shipping.
        checkout.findViewById(R.id.tv_qty).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("Qty: 2", text(checkout, R.id.tv_qty));
        checkout.findViewById(R.id.btn_submit).performClick();

        MaterialDialog refused = awaitDialog();
        assertEquals(checkout.getString(R.string.insufficient_balance), refused.getTitleView().getText().toString());
        assertEquals(60, BucksService.INSTANCE.bucks().blockingGet().getAvailableBalance(), 0.001);
    }

    private static void earnYesterday(int km) {
        TripRecord trip = new TripRecord();
        trip.vehicleId = VehicleApi.INSTANCE.list().blockingGet().get(0).id;
        trip.startedAt = System.currentTimeMillis() - 86_400_000L;
        trip.endedAt = trip.startedAt + 3_600_000L;
        trip.distance = km * 1000;
        // A recorded trip has its end points.
        trip.startLat = 41.88;
        trip.startLng = -87.63;
        trip.endLat = 42.05;
        trip.endLng = -87.68;
        trip.updateLocalId();
        TripApi.INSTANCE.uploadTrips(Collections.singletonList(trip)).blockingGet();
        BucksService.INSTANCE.bucksClaim().blockingGet();
    }

    private static Activity openAndFill() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductCheckoutActivity.class)
                .putExtra("sku", "HOLDER-01");
        Activity checkout = Robolectric.buildActivity(ProductCheckoutActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && !"Phone holder".equals(text(checkout, R.id.tv_title)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("Phone holder", text(checkout, R.id.tv_title));
        ((RightEditableItemView) checkout.findViewById(R.id.item_first_name)).setValue("Ada");
        ((RightEditableItemView) checkout.findViewById(R.id.item_last_name)).setValue("Driver");
        ((RightEditableItemView) checkout.findViewById(R.id.item_address1)).setValue("1 Main St");
        ((RightEditableItemView) checkout.findViewById(R.id.item_city)).setValue("Springfield");
        ((EditText) checkout.findViewById(R.id.item_state)).setText("IL");
        ((RightEditableItemView) checkout.findViewById(R.id.item_zip_code)).setValue("62701");
        ((RightEditableItemView) checkout.findViewById(R.id.item_phone)).setValue("5550100");
        return checkout;
    }

    private static void awaitSubmitEnabled(Activity checkout, boolean enabled) throws InterruptedException {
        for (int i = 0; i < 100 && checkout.findViewById(R.id.btn_submit).isEnabled() != enabled; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(enabled, checkout.findViewById(R.id.btn_submit).isEnabled());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static MaterialDialog awaitDialog() throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != before && dialog instanceof MaterialDialog && dialog.isShowing()) return (MaterialDialog) dialog;
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog was shown");
    }
}
