package us.tallerio.zus.mine.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import us.tallerio.db.model.mine.VerifyIDDO;
import us.tallerio.db.model.mine.VerifyPhotoDO;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.mine.data.MiningApi;
import us.tallerio.zus.mine.data.WalletListState;
import us.tallerio.zus.mine.ui.widget.CustomInputView;
import us.tallerio.zus.mine.ui.withdrawal.WithdrawalActivity;
import us.tallerio.zus.mine.ui.withdrawal.data.CurrencyType;

/**
 * Wallets for withdrawing mined tokens: with none bound, the wallet list offers to add one; the
 * address typed twice is bound after confirming, and the withdrawal screen of a verified user
 * sends to it.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletManagementActivityTest {

    private static final String ADDRESS = "0x52908400098527886E0F7030069857D2E4169EE7";

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        ApiConfig.INSTANCE.setRedirectUrl(null);
    }

    @Test
    public void aWalletAddedFromTheListReceivesWithdrawals() throws Exception {
        Activity wallets = Robolectric.buildActivity(WalletManagementActivity.class).setup().get();
        RecyclerView list = wallets.findViewById(R.id.recyclerView);
        until(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Activity add = start(AddWalletActivity.class);

        ((CustomInputView) add.findViewById(R.id.inputAddress)).setText(ADDRESS);
        ((CustomInputView) add.findViewById(R.id.inputAddressConfirm)).setText(ADDRESS);
        add.findViewById(R.id.bottomButton).performClick();
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(reminder.isShowing());
        ((MaterialDialog) reminder).getActionButton(DialogAction.POSITIVE).performClick();
        until(add::isFinishing);
        assertTrue(add.isFinishing());

        WalletListState bound = ZusApplication.Companion.getZusComponent().getIMiningManager().getWalletList().blockingGet().getDataList();
        assertEquals(ADDRESS, ((WalletListState.HasWallet) bound).getDataList().get(0).getAddress());
        // Withdrawing is open to a user whose identity is verified.
        verifyIdentity();
        Activity withdrawal = start(WithdrawalActivity.class);
        TextView to = withdrawal.findViewById(R.id.tvWalletAddress);
        until(() -> to.getText().toString().startsWith("0x5290"));
        // The address is shown shortened, its middle left out.
        assertTrue(to.getText().toString(), to.getText().toString().startsWith("0x5290") && to.getText().toString().endsWith("9EE7"));
    }

    /** The withdrawal screen, brought back to the front for another currency, shows that currency. */
    @Test
    public void theWithdrawalScreenBroughtBackForAnotherCurrencyShowsIt() throws Exception {
        verifyIdentity();
        Intent car = new Intent(RuntimeEnvironment.getApplication(), WithdrawalActivity.class).putExtra("type", CurrencyType.CAR);
        ActivityController<WithdrawalActivity> withdrawal = Robolectric.buildActivity(WithdrawalActivity.class, car).setup();
        TextView unit = withdrawal.get().findViewById(R.id.amountView).findViewById(R.id.tvUnit);
        until(() -> "CAR".contentEquals(unit.getText()));
        assertEquals("CAR", unit.getText().toString());

        withdrawal.newIntent(new Intent(car).putExtra("type", CurrencyType.ETH));
        until(() -> "ETH".contentEquals(unit.getText()));
        assertEquals("ETH", unit.getText().toString());
    }

    /** Sends the signed-in user's identity record, as the verification form does. */
    private static void verifyIdentity() {
        VerifyIDDO id = new VerifyIDDO();
        id.firstName = "Ada";
        id.lastName = "Driver";
        id.idType = "passport";
        id.idNumber = "X1234567";
        id.frontPhoto = new VerifyPhotoDO();
        id.handheldPhoto = new VerifyPhotoDO();
        MiningApi.INSTANCE.postIDVerify(id).blockingGet();
    }

    /** Starts the activity the app asked for last, as the system would. */
    private static Activity start(Class<? extends Activity> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Runs the main looper, its clock moving with the time that passes, until the condition holds. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
