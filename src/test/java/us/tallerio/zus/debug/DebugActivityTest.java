package us.tallerio.zus.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import us.tallerio.zus.R;
import us.tallerio.zus.cam.ui.BCamDebugActivity;
import us.tallerio.zus.debug.driverbehaviour.DebugDriverBehaviourActivity;
import us.tallerio.zus.obd.ui.EzzySaverSettingActivity;

/** The debug screen opens each debug tool, and its switches keep their settings. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Test
    public void eachEntryOpensItsScreen() {
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.item_storage, StorageDebugActivity.class);
        screens.put(R.id.item_bcam_debug, BCamDebugActivity.class);
        screens.put(R.id.item_dialog_debug, DebugDialogActivity.class);
        screens.put(R.id.item_notice_debug, DebugNoticeActivity.class);
        screens.put(R.id.item_detected_activities, DetectedActivitiesLogActivity.class);
        screens.put(R.id.item_rewarded_ad, AdMobDebugActivity.class);
        screens.put(R.id.item_driver, DebugDriverBehaviourActivity.class);
        screens.put(R.id.item_line, LineDebugActivity.class);
        screens.put(R.id.item_v2, DebugV2TestActivity.class);
        screens.put(R.id.item_map, GoogleMapDebugActivity.class);
        screens.put(R.id.item_obd_debug, EzzySaverSettingActivity.class);
        for (Map.Entry<Integer, Class<?>> entry : screens.entrySet()) {
            DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
            screen.findViewById(entry.getKey()).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(entry.getValue().getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theSwitchesKeepTheirSettings() {
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        screen.findViewById(R.id.chart_label_switch).findViewById(R.id.btn_switch).performClick();
        assertTrue(new DebugPreferenceRepo().isShowChartLabels());

        screen.findViewById(R.id.tracker_priority_switch).findViewById(R.id.btn_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("5");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DebugPreferenceRepo settings = new DebugPreferenceRepo();
        assertTrue(settings.isTrackerPriorityEnable());
        assertEquals(5, settings.getTrackerPriorityNumber());
        assertEquals("Debug Tracker Priority [5]", ((TextView) screen.findViewById(R.id.tracker_priority_switch)
                .findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theRealmServerServesTablesWithoutOpeningThemToOtherSites() throws Exception {
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        screen.findViewById(R.id.btn_start_server).performClick();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:3421/table/list").openConnection();
            assertEquals(200, connection.getResponseCode());
            assertNull(connection.getHeaderField("Access-Control-Allow-Origin"));
        } finally {
            screen.findViewById(R.id.btn_start_server).performClick();
        }
    }
}
