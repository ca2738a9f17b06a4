package us.tallerio.zus.app.sos.activity.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static us.tallerio.zus.Start.settle;
import static us.tallerio.zus.Start.waitFor;

import android.app.Activity;
import android.content.Intent;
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

/** Save on insurance: the partners' offers are listed, and a tapped offer opens its page. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceListActivityTest {

    @After
    public void tearDown() {
        ApiConfig.INSTANCE.setRedirectUrl(null);
        backend.BackendServer.stop();
    }

    @Test
    public void aTappedOfferOpensItsPage() throws Exception {
        Start.signIn();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        InsuranceListActivity.Companion.start(from, "save_on_insurance_test");
        Activity screen = Robolectric.buildActivity(InsuranceListActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        settle();

        View offer = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && "Insurer One".contentEquals(title.getText())) offer = list.getChildAt(i);
        }
        assertNotNull(offer);
        offer.performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://quote.insurer.example/compare", page.getDataString());
    }
}
