package us.tallerio.zus.dashboard.voltage.activity.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;
import androidx.appcompat.view.menu.MenuBuilder;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.dashboard.voltage.activity.setting.VoltageSettingActivity;

/**
 * Battery voltage history: with no reading yet the screen says so, and its settings item opens
 * the voltage settings.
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
}
