package us.tallerio.zus.safety.ui.activity.issuedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.time.Duration;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.entity.safety.CodeSearchResult;
import us.tallerio.entity.safety.UploadIssueResponse;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.dealership.DealershipRepositoryImpl;
import us.tallerio.zus.safety.data.model.SafetyIssue;

/**
 * Issue details: a reported code shows its causes, and the shops' offers for it; answering that the
 * details helped takes the question away.
 */
@RunWith(RobolectricTestRunner.class)
public class SafetyCenterIssueDetailActivityTest {

    private String vehicleId;

    @Before
    public void setUp() throws Exception {
        ApiConfig.INSTANCE.setRedirectUrl("http://127.0.0.1:" + backend.BackendServer.start(0));
        vehicleId = Start.signIn().getId();
    }

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static boolean until(BooleanSupplier done) throws InterruptedException {
        // The offers wait for a location fix, which times out after 10 s here; the details load
        // after a delay on the main looper, whose clock moves only as the test lets it.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    @Test
    public void showsTheCodeDetailsAndShopOffers() throws Exception {
        UploadIssueResponse reported = new UploadIssueResponse();
        reported.setVehicleId(vehicleId);
        reported.setCode("P0300");
        reported.setOccurredAt(System.currentTimeMillis());
        String dtcId = new DealershipRepositoryImpl().postIssueList(vehicleId, Collections.singletonList(reported)).blockingGet().get(0).getId();
        CodeSearchResult row = new CodeSearchResult();
        row.setObdCode("P0300");
        row.setSourceId(dtcId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SafetyCenterIssueDetailActivity.class)
                .putExtra("issue", SafetyIssue.Companion.createIssueFromSearchResult(vehicleId, row));

        SafetyCenterIssueDetailActivity activity = Robolectric.buildActivity(SafetyCenterIssueDetailActivity.class, intent).setup().get();
        TextView causes = activity.findViewById(R.id.cell_causes).findViewById(R.id.txt_content);
        assertTrue(until(() -> causes.getText().toString().startsWith("Worn spark plugs")));
        RecyclerView offers = activity.findViewById(R.id.card_offer_list).findViewById(R.id.recycler_view);
        // Two shops of the data file make offers for P0300.
        assertTrue(until(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() == 2));

        // The question shows Yes and No; Submit waits for a No.
        assertEquals(View.GONE, activity.findViewById(R.id.cell_feedback).findViewById(R.id.btn_submit).getVisibility());
        activity.findViewById(R.id.cell_feedback).findViewById(R.id.btn_yes).performClick();
        assertTrue(until(() -> activity.findViewById(R.id.cell_feedback) == null));
    }
}
