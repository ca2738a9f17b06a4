package us.tallerio.zus.history.tpms.activity.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.viewpager2.widget.ViewPager2;
import com.afollestad.materialdialogs.MaterialDialog;
import io.reactivex.observers.TestObserver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.device.DeviceType;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.TireSensorSettingsActivity;
import us.tallerio.zus.history.tpms.fragment.history.TpmsHistoryFragment;
import us.tallerio.zus.history.tpms.fragment.trend.TpmsHistoryTrendFragment;
import us.tallerio.zus.history.tpmsv2.data.TpmsHistoryRepositoryImpl;
import us.tallerio.db.entity.tpms.SingleTireDO;
import app.tpms3.TireTpmsSummary;

/** Tire pressure history: the asked tire's page shows, its charts of that tire; settings open for a vehicle with TPMS. */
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

    @Test
    public void theRightRearPageChartsTheRightRearTire() throws Exception {
        Start.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TpmsHistoryActivity.class).putExtra("tire_index", 3);
        TpmsHistoryActivity screen = Robolectric.buildActivity(TpmsHistoryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TpmsHistoryFragment page = (TpmsHistoryFragment) screen.getSupportFragmentManager().findFragmentByTag("f3");
        assertEquals(2, page.presenter.getTireIndex());
        for (int chart : new int[] {R.id.fragment_accurate_temp_24_hours, R.id.fragment_accurate_temp_30_days,
                R.id.fragment_general_24_hours, R.id.fragment_general_30_days}) {
            TpmsHistoryTrendFragment trend = (TpmsHistoryTrendFragment) page.getChildFragmentManager().findFragmentById(chart);
            assertEquals(2, trend.presenter.getTireIndex());
        }
    }

    @Test
    public void settingsOpenTheTireSensorSettingsOnlyForAVehicleWithTpms() throws Exception {
        Vehicle vehicle = Start.signIn();
        TpmsHistoryActivity screen = Robolectric.buildActivity(TpmsHistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Without a tire sensor: a notice, no screen.
        shadowOf(screen).clickMenuItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        MaterialDialog notice = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals(screen.getString(R.string.open_stsm_setting_desc), notice.getContentView().getText().toString());

        TestObserver<?> added = vehicle.getDeviceManager()
                .addToLocalStore(DeviceType.ZUSTPMS, "00:11:22:33:44:55", null).test();
        for (int i = 0; i < 500 && added.valueCount() == 0 && added.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        added.assertNoErrors();
        shadowOf(screen).clickMenuItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TireSensorSettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(vehicle.getId(), next.getStringExtra("vehicle_id"));
    }

    @Test
    public void aMinuteOfReadingsChartsItsLowestPressure() throws Exception {
        // Two readings of one tire in one minute, 28 then 30: the minute's lowest is 28.
        long now = System.currentTimeMillis();
        if (now % 60000 > 50000) Thread.sleep(60000 - now % 60000 + 100);
        TpmsHistoryRepositoryImpl history = new TpmsHistoryRepositoryImpl();
        history.record(new SingleTireDO(2, 28f, 20f, false, false, false), "v-tpms", "u-tpms");
        Start.waitFor(() -> minute(history).getList() != null);
        history.record(new SingleTireDO(2, 30f, 20f, false, false, false), "v-tpms", "u-tpms");
        Start.waitFor(() -> minute(history).getHighestPressure().getPressure() == 30f);
        TireTpmsSummary minute = minute(history);
        assertEquals(30f, minute.getHighestPressure().getPressure(), 0f);
        assertEquals(28f, minute.getLowestPressure().getPressure(), 0f);
    }

    private static TireTpmsSummary minute(TpmsHistoryRepositoryImpl history) {
        return history.getTpmsOriginalHistory("v-tpms", "u-tpms", 2, 0, Long.MAX_VALUE).blockingFirst();
    }
}
