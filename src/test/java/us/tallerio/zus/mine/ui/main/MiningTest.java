package us.tallerio.zus.mine.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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
import us.tallerio.zus.app.data.SyncTag;

/**
 * Joining car-blockchain mining with the signed-in user's vehicle: an unverified email is asked
 * for first; once verified, mining starts and the first start goes on to the income screen,
 * where nothing is mined yet to claim; the mining settings open the balance and the selection.
 */
@RunWith(RobolectricTestRunner.class)
public class MiningTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aVerifiedUserStartsMiningWithTheirVehicle() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MiningSelectionActivity.Companion.firstStart(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(MiningSelectionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View checkbox = null;
        for (int i = 0; i < 200 && checkbox == null; i++) {
            idle();
            checkbox = list.findViewById(R.id.checkbox);
        }
        View row = checkbox;
        while (row.getParent() != list) row = (View) row.getParent();
        View start = activity.findViewById(R.id.btn_start);
        assertFalse(start.isEnabled());
        row.performClick();
        assertTrue(start.isEnabled());

        start.performClick();
        AlertDialog unverified = awaitDialog();
        assertEquals(activity.getString(R.string.mining_email_unverified, AccountApi.INSTANCE.getUserDetail().blockingGet().email),
                ((TextView) unverified.findViewById(android.R.id.message)).getText().toString());
        unverified.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitDialog();

        // The user opens the link once the app's user record is due for a refresh.
        SyncTag.USER_INFO.reset();
        start.performClick();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MiningIncomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nothingMinedYetCannotBeClaimed() throws Exception {
        Activity income = Robolectric.buildActivity(MiningIncomeActivity.class).setup().get();
        idle();
        income.findViewById(R.id.mining_count_down).performClick();
        AlertDialog failed = awaitDialog();
        assertEquals(income.getString(R.string.mining_claim_failed_content),
                ((TextView) failed.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void miningSettingsOpenTheBalanceAndTheSelection() {
        Activity settings = Robolectric.buildActivity(MiningSettingActivity.class).setup().get();
        settings.findViewById(R.id.item_accounts).performClick();
        assertEquals(MiningBalanceActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.item_selection).performClick();
        Intent selection = shadowOf(settings).getNextStartedActivity();
        assertEquals(MiningSelectionActivity.class.getName(), selection.getComponent().getClassName());
        assertFalse(selection.getBooleanExtra("first_start", true));
        assertTrue(settings.isFinishing());
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }

    private static AlertDialog awaitDialog() throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 200; i++) {
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != before && dialog instanceof AlertDialog && dialog.isShowing()) return (AlertDialog) dialog;
        }
        throw new AssertionError("no dialog was shown");
    }
}
