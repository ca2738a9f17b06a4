package us.tallerio.zus.mine.ui.verify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import us.tallerio.db.model.mine.VerifyIDDO;
import us.tallerio.db.model.mine.VerifyPhotoDO;
import us.tallerio.db.model.mine.VerifyVehicleDO;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.di.component.AppComponent;
import us.tallerio.zus.mine.ui.widget.verification.VerificationEditText;

/**
 * ID and vehicle verification for mining: a complete submission is verified; the verification
 * screen shows it so, and each row opens its form with what was sent, with nothing left to submit.
 */
@RunWith(RobolectricTestRunner.class)
public class MiningVerifyActivityTest {

    private String vehicleId;

    @Before
    public void setUp() throws Exception {
        ApiConfig.INSTANCE.setRedirectUrl("http://127.0.0.1:" + BackendServer.start(0));
        vehicleId = Start.signIn().getId();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        ApiConfig.INSTANCE.setRedirectUrl(null);
    }

    @Test
    public void aVerifiedIdOpensForReview() throws Exception {
        AppComponent app = ZusApplication.Companion.getZusComponent();
        VerifyIDDO id = new VerifyIDDO();
        id.userId = app.getIUserManager().getLatestUserId();
        id.firstName = "Ada";
        id.lastName = "Driver";
        id.idType = "passport";
        id.idNumber = "X1234567";
        id.frontPhoto = photo("front.jpg");
        id.handheldPhoto = photo("handheld.jpg");
        app.getIMiningManager().postIdVerify(id).blockingGet();

        Activity status = Robolectric.buildActivity(MiningVerifyActivity.class).setup().get();
        View row = status.findViewById(R.id.item_id);
        awaitVerified(row.findViewById(R.id.tvState));
        row.performClick();
        Activity form = start(MiningVerifyIDActivity.class);
        Start.waitFor(() -> "Ada".equals(((VerificationEditText) form.findViewById(R.id.v_first_name)).getValue()));
        assertEquals("Ada", ((VerificationEditText) form.findViewById(R.id.v_first_name)).getValue());
        assertEquals("Driver", ((VerificationEditText) form.findViewById(R.id.v_last_name)).getValue());
        assertEquals("X1234567", ((VerificationEditText) form.findViewById(R.id.v_id_no)).getValue());
        assertEquals(form.getString(R.string.verified), ((TextView) form.findViewById(R.id.tv_verify_state)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void aVerifiedVehicleOpensForReview() throws Exception {
        VerifyVehicleDO vehicle = new VerifyVehicleDO();
        vehicle.vehicleId = vehicleId;
        vehicle.carPlateNumber = "ABC123";
        vehicle.vin = "1HGCM82633A004352";
        vehicle.frontPhoto = photo("vehicle.jpg");
        vehicle.detailPhoto = photo("registration.jpg");
        ZusApplication.Companion.getZusComponent().getIMiningManager().postVehicleVerify(vehicle).blockingGet();

        Activity status = Robolectric.buildActivity(MiningVerifyActivity.class).setup().get();
        ViewGroup rows = status.findViewById(R.id.ll_layout);
        Start.waitFor(() -> rows.getChildCount() > 0);
        View row = rows.getChildAt(0);
        awaitVerified(row.findViewById(R.id.tvState));
        row.performClick();
        Activity form = start(MiningVerifyVehicleActivity.class);
        VerificationEditText plate = form.findViewById(R.id.licensePlateNumberEditText);
        Start.waitFor(() -> "ABC123".equals(plate.getValue()));
        assertEquals("ABC123", plate.getValue());
        assertEquals(form.getString(R.string.verified), ((TextView) form.findViewById(R.id.verifyTextView)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.submitButton).getVisibility());
    }

    private static VerifyPhotoDO photo(String name) {
        VerifyPhotoDO photo = new VerifyPhotoDO();
        photo.name = name;
        photo.url = "https://files.example/" + name;
        photo.mimeType = "image/jpeg";
        return photo;
    }

    private static void awaitVerified(TextView state) throws InterruptedException {
        String verified = state.getContext().getString(R.string.verified);
        Start.waitFor(() -> verified.contentEquals(state.getText()));
        assertEquals(verified, state.getText().toString());
    }

    /** Starts the activity the last click asked for, as the system would. */
    private static Activity start(Class<? extends Activity> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
