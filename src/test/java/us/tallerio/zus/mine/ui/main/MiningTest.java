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
 * where nothing is mined yet to claim; the mining settings open the balance and the selection. A
 * day's earning is claimed before the next is due; a claimed token is listed in its statement,
 * which leads on to withdrawing it, where a user not yet verified is asked to verify.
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

    @Test
    public void aDaysEarningIsClaimedBeforeTheNextIsDue() throws Exception {
        shareStorageSinceYesterday();
        Activity income = Robolectric.buildActivity(MiningIncomeActivity.class).setup().get();
        TextView countdown = income.findViewById(R.id.mining_count_down);
        java.util.regex.Pattern clock = java.util.regex.Pattern.compile("(\\d+):\\d{2}:\\d{2}");
        for (int i = 0; i < 200 && !clock.matcher(countdown.getText()).find(); i++) idle();
        java.util.regex.Matcher left = clock.matcher(countdown.getText());
        assertTrue(countdown.getText().toString(), left.find());
        // Today's earning is due at the next midnight.
        assertTrue(countdown.getText().toString(), Integer.parseInt(left.group(1)) < 24);
    }

    @Test
    public void aClaimedTokenIsListedInItsStatementAndItsWithdrawalAsksForVerification() throws Exception {
        shareStorageSinceYesterday();
        us.tallerio.zus.mine.data.MiningApi.INSTANCE.claim().blockingGet();
        Activity balances = Robolectric.buildActivity(MiningBalanceActivity.class).setup().get();
        RecyclerView tokens = balances.findViewById(R.id.recycler_view);
        for (int i = 0; i < 200 && tokens.getChildCount() == 0; i++) idle();
        tokens.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity statement = Robolectric.buildActivity(us.tallerio.zus.mine.ui.withdrawal.WithdrawalStatementActivity.class, next).setup().get();
        RecyclerView rows = statement.findViewById(R.id.recycler_view);
        java.util.List<?> claims = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        for (int i = 0; i < 200 && claims.isEmpty(); i++) idle();
        assertEquals(1, claims.size());

        statement.findViewById(R.id.btnWithdrawal).performClick();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(us.tallerio.zus.mine.ui.withdrawal.WithdrawalActivity.class.getName(), next.getComponent().getClassName());

        // This user has not verified their identity: withdrawing asks them to.
        Activity withdrawal = Robolectric.buildActivity(us.tallerio.zus.mine.ui.withdrawal.WithdrawalActivity.class, next).setup().get();
        Start.waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.afollestad.materialdialogs.MaterialDialog);
        assertEquals(withdrawal.getString(R.string.wallet_withdrawal_kyc_unauthorized),
                ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
    }

    @Test
    public void aCountdownThatRanOutStartsAgain() throws Exception {
        Activity income = Robolectric.buildActivity(MiningIncomeActivity.class).setup().get();
        us.tallerio.zus.mine.ui.widget.CountDownTextView countdown = income.findViewById(R.id.mining_count_down);
        Start.waitFor(() -> countdown.getText().length() > 0);
        Start.settle();
        countdown.startCountDown(1000, 1000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(countdown.isClickable());

        countdown.startCountDown(60_000, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(countdown.getText().toString(), countdown.isClickable());
    }

    /**
     * The user shares 2 GB of storage for mining since yesterday: the backend stand-in's record of
     * their mining is dated a day back, as if that day had passed.
     */
    static void shareStorageSinceYesterday() throws Exception {
        us.tallerio.zus.mine.data.MiningApi.INSTANCE.putStorage(2048).blockingGet();
        Object store = Start.backendStore();
        java.lang.reflect.Method single = store.getClass().getDeclaredMethod("single", String.class, String.class);
        single.setAccessible(true);
        com.google.gson.JsonObject mining = (com.google.gson.JsonObject)
                single.invoke(store, "mining", AccountApi.INSTANCE.getUserDetail().blockingGet().id);
        mining.addProperty("lastAccrual", mining.get("lastAccrual").getAsLong() - 86_400_000L);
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
