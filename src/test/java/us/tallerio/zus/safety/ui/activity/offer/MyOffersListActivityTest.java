package us.tallerio.zus.safety.ui.activity.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import us.tallerio.entity.safety.UploadIssueResponse;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.dealership.DealershipRepositoryImpl;
import us.tallerio.zus.safety.ui.activity.repairshopdetail.RepairShopDetailActivity;

/** My offers: the shops' offers for a code reported for the vehicle; an offer opens its shop. */
@RunWith(RobolectricTestRunner.class)
public class MyOffersListActivityTest {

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
    public void theOffersForAReportedCodeAreListedAndOpenTheirShop() throws Exception {
        UploadIssueResponse reported = new UploadIssueResponse();
        reported.setVehicleId(vehicleId);
        reported.setCode("P0300");
        reported.setOccurredAt(System.currentTimeMillis());
        new DealershipRepositoryImpl().postIssueList(vehicleId, Collections.singletonList(reported)).blockingGet();

        Activity activity = Robolectric.buildActivity(MyOffersListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The offers wait for a location fix, which times out after 10 s here.
        for (int i = 0; i < 600 && list.findViewById(R.id.txt_code) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        // Two shops of the data file make offers for P0300.
        assertEquals(2, ((MyOffersListAdapter) list.getAdapter()).getData().size());
        TextView code = list.findViewById(R.id.txt_code);
        assertTrue(code.getText().toString().contains("P0300"));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RepairShopDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s-1", next.getStringExtra("id"));
    }
}
