package us.tallerio.zus.safety.ui.activity.issueshistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.entity.safety.CodeSearchResult;
import us.tallerio.entity.safety.UploadIssueResponse;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.dealership.DealershipRepositoryImpl;
import us.tallerio.zus.safety.ui.adapter.IssuesHistoryAdapter;

/** Issue history: the codes reported for the vehicle are listed with their titles. */
@RunWith(RobolectricTestRunner.class)
public class IssuesHistoryActivityTest {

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
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    @Test
    public void listsTheReportedCodes() throws Exception {
        UploadIssueResponse issue = new UploadIssueResponse();
        issue.setVehicleId(vehicleId);
        issue.setCode("P0420");
        issue.setOccurredAt(System.currentTimeMillis());
        new DealershipRepositoryImpl().postIssueList(vehicleId, Collections.singletonList(issue)).blockingGet();

        IssuesHistoryActivity activity = Robolectric.buildActivity(IssuesHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(until(() -> list.getAdapter() != null && ((IssuesHistoryAdapter) list.getAdapter()).getData().size() == 1));
        IssuesHistoryAdapter adapter = (IssuesHistoryAdapter) list.getAdapter();
        CodeSearchResult row = adapter.getData().get(0);
        assertEquals("P0420", row.getObdCode());
        assertEquals("Catalyst system efficiency below threshold (bank 1)", row.getObdTitle());
    }
}
