package us.tallerio.zus.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import us.tallerio.db.model.receipt.ReceiptDetailsResult;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.service.ReceiptService;
import us.tallerio.zus.app.dialog.UpgradeToPremiumDialog;
import us.tallerio.zus.mileage.ui.activity.mileagesubscription.MileageSubscriptionActivity;
import us.tallerio.zus.receipt.details.ReceiptDetailsActivity;
import us.tallerio.zus.receipt.list.ReceiptListActivity;

/** The receipts of a vehicle: the yearly list with its summary, a receipt's details, and the upload that needs Premium. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private String vehicleId;

    @Before
    public void setUp() throws Exception {
        vehicleId = Start.signIn().getId();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ReceiptDetailsResult receipt(int type, double amount) {
        ReceiptDetailsResult receipt = new ReceiptDetailsResult();
        receipt.setVehicleId(vehicleId);
        receipt.setReceiptType(type);
        receipt.setAmount(amount);
        // A receipt is a photo: the list shows its thumbnail.
        receipt.setThumbnailImagePath("receipt.jpg");
        return ReceiptService.INSTANCE.uploadReceipt(receipt).blockingGet();
    }

    @Test
    public void theListShowsThisYearsReceiptsUnderTheirSummaryAndUploadingAsksAnUnpaidUserToUpgrade() throws Exception {
        receipt(1, 12.5);
        receipt(1, 30);
        FragmentActivity list = Robolectric.buildActivity(ReceiptListActivity.class,
                new Intent(app, ReceiptListActivity.class).putExtra("vehicle_id", vehicleId)).setup().get();
        RecyclerView[] rows = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment page : list.getSupportFragmentManager().getFragments()) {
                View view = page.getView();
                if (view != null) rows[0] = view.findViewById(R.id.recyclerView);
            }
            return rows[0] != null && rows[0].getAdapter() != null && rows[0].getAdapter().getItemCount() > 0;
        });
        // "Summary", one category, the total, "Receipts", the two receipts
        assertEquals(6, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows[0].getAdapter()).getData().size());

        shadowOf(list).clickMenuItem(R.id.action_save);
        shadowOf(Looper.getMainLooper()).idle();
        UpgradeToPremiumDialog upgrade = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof UpgradeToPremiumDialog) upgrade = (UpgradeToPremiumDialog) f;
        }
        assertTrue("the upload asks to upgrade", upgrade != null);
        // The dialog says what it offers: its button and its link carry their words.
        assertEquals(list.getString(R.string.upgrade_to_premium),
                ((TextView) upgrade.requireView().findViewById(R.id.btn_upgrade_now)).getText().toString());
        assertEquals(list.getString(R.string.learn_more),
                ((TextView) upgrade.requireView().findViewById(R.id.tv_learn_more)).getText().toString());
        upgrade.requireView().findViewById(R.id.btn_upgrade_now).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MileageSubscriptionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void removingAReceiptFromItsDetailsDeletesItOnTheServer() throws Exception {
        ReceiptDetailsResult stored = receipt(4, 45);
        Activity details = Robolectric.buildActivity(ReceiptDetailsActivity.class,
                new Intent(app, ReceiptDetailsActivity.class).putExtra("info", stored)).setup().get();
        shadowOf(details).clickMenuItem(R.id.action_save);
        shadowOf(Looper.getMainLooper()).idle();
        // "remove" is the dialog's negative button
        ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.NEGATIVE).performClick();
        waitFor(details::isFinishing);
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertEquals(0, ReceiptService.INSTANCE.receiptList(vehicleId, 0, Long.MAX_VALUE, 1).blockingGet().getRowCount());
    }
}
