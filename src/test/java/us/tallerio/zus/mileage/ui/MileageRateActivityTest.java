package us.tallerio.zus.mileage.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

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
import us.tallerio.entity.mileage.CountryMileageRateResult;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.mileage.data.TripApi;

/** The reimbursement rate: the user picks the country whose rate values the trips. */
@RunWith(RobolectricTestRunner.class)
public class MileageRateActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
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

    @Test
    public void pickingACountrysRateAndConfirmingSavesItAsTheUsersRate() throws Exception {
        Activity screen = Robolectric.buildActivity(MileageRateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MileageRateActivity.class)).setup().get();
        RecyclerView rates = screen.findViewById(R.id.recycler_view);
        waitFor(() -> rates.getChildCount() == 2);
        assertEquals(2, rates.getChildCount());

        rates.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        String[] chosen = new String[1];
        waitFor(() -> {
            for (CountryMileageRateResult.CountryMileageRate rate
                    : TripApi.INSTANCE.getGetCountryMileageRates().blockingGet().getMileageRateList()) {
                if (rate.isSelected()) chosen[0] = rate.getCountry();
            }
            return chosen[0] != null;
        });
        assertEquals("CA", chosen[0]);
    }
}
