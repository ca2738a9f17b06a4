package us.tallerio.zus.dashboard.voltage.activity.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;
import androidx.appcompat.view.menu.MenuBuilder;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.history.voltage.realtime.data.VoltageRealtimeService;
import us.tallerio.zus.dashboard.voltage.activity.setting.VoltageSettingActivity;
import voltage.VoltageBO;

/**
 * Battery voltage history: with no reading yet the screen says so, and its settings item opens
 * the voltage settings; the readings the server holds are synced, and the day's highest is of
 * them all.
 */
@RunWith(RobolectricTestRunner.class)
public class VoltageHistoryActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void historyOpensItsSettings() throws Exception {
        Start.signIn();
        VoltageHistoryActivity screen = Robolectric.buildActivity(VoltageHistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.last_updated_at, "--"),
                ((TextView) screen.findViewById(R.id.txt_time)).getText().toString());
        MenuBuilder menu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(menu);
        MenuItem settings = menu.getItem(0);
        assertEquals(screen.getString(R.string.settings), settings.getTitle().toString());
        screen.onOptionsItemSelected(settings);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VoltageSettingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theDaysHighestIsOfAllItsUploadedReadings() throws Exception {
        Vehicle vehicle = Start.signIn();
        List<VoltageBO> readings = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (float volts : new float[]{12.4f, 13.9f, 11.6f}) {
            VoltageBO reading = new VoltageBO();
            reading.timestamp = now - (4 - readings.size()) * 600_000L;
            reading.voltage = volts;
            readings.add(reading);
        }
        assertTrue(VoltageRealtimeService.INSTANCE.uploadVoltage(vehicle.getId(), readings, "charger-1").blockingGet());

        VoltageHistoryActivity screen = Robolectric.buildActivity(VoltageHistoryActivity.class).setup().get();
        TextView highest = screen.findViewById(R.id.vc_trend_24_hours).findViewById(R.id.text_current_highest);
        String expected = screen.getString(R.string.highest_voltage, "13.9", "11.6");
        Start.waitFor(() -> expected.contentEquals(highest.getText()));
        assertEquals(expected, highest.getText().toString());
    }
}
