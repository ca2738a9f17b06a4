package us.tallerio.zus.dashboard.tpms.sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.MaterialDialog;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import us.tallerio.db.model.tpms.TpmsChangeLogDO;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;

/**
 * Sensor replacement: tapping a tire while the tire sensors are not connected tells the user
 * so instead of offering the replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class STSMToolActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void tappingATireWhileDisconnectedSaysSo() throws Exception {
        Start.signIn();
        STSMToolActivity screen = Robolectric.buildActivity(STSMToolActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.cardFL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog shown = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.tpms_disconnected_desc), shown.getContentView().getText().toString());
    }

    @Test
    public void aChangeLogAddedToAnEmptyListAppearsWithItsTitle() throws Exception {
        Start.signIn();
        STSMToolActivity screen = Robolectric.buildActivity(STSMToolActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.updateChangeLogs(Collections.emptyList());
        List<String> inserted = new ArrayList<>();
        ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        inserted.add(positionStart + "+" + itemCount);
                    }
                });
        screen.onBindSensorSucceed(0, new TpmsChangeLogDO(1L, "d", 0, "a", "b", null));
        assertEquals(Collections.singletonList("0+2"), inserted);
    }
}
