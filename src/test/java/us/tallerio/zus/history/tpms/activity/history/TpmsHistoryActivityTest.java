package us.tallerio.zus.history.tpms.activity.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.viewpager2.widget.ViewPager2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;

/** Tire pressure history: the asked tire's page shows. */
@RunWith(RobolectricTestRunner.class)
public class TpmsHistoryActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void theAskedTireShows() throws Exception {
        Start.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TpmsHistoryActivity.class).putExtra("tire_index", 2);
        TpmsHistoryActivity screen = Robolectric.buildActivity(TpmsHistoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager2) screen.findViewById(R.id.pager)).getCurrentItem());
    }
}
