package us.tallerio.zus.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.widget.ListView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;

/** The notices debug screen: a row posts its notice and a long press cancels it; the logout switch is kept. */
@RunWith(RobolectricTestRunner.class)
public class DebugNoticeActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void aRowPostsItsNoticeAndALongPressCancelsIt() throws Exception {
        Start.signIn();
        DebugNoticeActivity screen = Robolectric.buildActivity(DebugNoticeActivity.class).setup().get();
        ShadowNotificationManager notices =
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        ListView rows = screen.findViewById(R.id.listview);
        assertEquals("SHOW_ALARM", rows.getAdapter().getItem(1));

        rows.performItemClick(null, 1, 1);
        assertEquals(1, notices.size());
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 1, 1);
        assertEquals(0, notices.size());

        screen.findViewById(R.id.switch_cancel_all).findViewById(R.id.btn_switch).performClick();
        assertFalse(new DebugPreferenceRepo().isCancelAllWhenLogout());
    }
}
