package us.tallerio.zus.app.sos.activity.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;

/** Save on insurance: the insurance partners the backend offers for the vehicle are shown. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceListActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
        ApiConfig.INSTANCE.setRedirectUrl(null);
    }

    @Test
    public void showsThePartnersOffers() throws Exception {
        Start.signIn();
        InsuranceListActivity activity = Robolectric.buildActivity(InsuranceListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Start.waitFor(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The partner row shows the carrier and its headline (the backend's data file).
        TextView carrier = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && "Insurer One".contentEquals(title.getText())) carrier = title;
        }
        assertTrue(carrier != null);
        assertEquals("Compare car insurance",
                ((TextView) ((View) carrier.getParent()).findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.emptyView).getVisibility());
    }
}
