package us.tallerio.zus.familyshare.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import family.share.FamilyShareApi;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.account.data.AccountApi;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.tool.checker.net.NetworkChangeReceiver;
import us.tallerio.zus.app.tool.checker.net.NetworkChecker;

/** Sharing a vehicle with family: the owner adds a registered user by email. */
@RunWith(RobolectricTestRunner.class)
public class FamilyShareNewActivityTest {

    private String vehicleId;
    // The backend stand-in lives as long as the JVM: each sign-up takes an address of its own.
    private final String kin = "kin" + System.nanoTime() + "@mail.example";

    @Before
    public void setUp() throws Exception {
        ApiConfig.INSTANCE.setRedirectUrl("http://127.0.0.1:" + backend.BackendServer.start(0));
        AccountApi.INSTANCE.register(kin, "secret1").blockingGet();
        ApiConfig.INSTANCE.emptyParseConfig();
        vehicleId = Start.signIn().getId();
        // The home registers this receiver, and the system hands it the current connectivity.
        new NetworkChangeReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @After
    public void tearDown() {
        NetworkChecker.get().updateNetState(false);
        backend.BackendServer.stop();
    }

    private static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    private static MaterialDialog addDialog(FamilyShareNewActivity activity, String email) {
        activity.findViewById(R.id.llFamilyShareAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(email);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void sharesTheVehicleByEmail() throws Exception {
        FamilyShareNewActivity activity = Robolectric.buildActivity(FamilyShareNewActivity.class).setup().get();

        // A malformed address is refused in the dialog, which stays open.
        MaterialDialog refused = addDialog(activity, "kin-at-mail");
        assertEquals(activity.getString(R.string.email_wrong), refused.getInputEditText().getError().toString());
        assertTrue(refused.isShowing());
        refused.dismiss();

        addDialog(activity, kin);
        ShareAdapter adapter = (ShareAdapter) ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rvFamilyShare)).getAdapter();
        assertTrue(until(() -> adapter.getItemCount() == 1));
        assertEquals(kin, FamilyShareApi.INSTANCE.getShareRecordsList(vehicleId).blockingGet().sharedWith.get(0).toEmail);
    }
}
