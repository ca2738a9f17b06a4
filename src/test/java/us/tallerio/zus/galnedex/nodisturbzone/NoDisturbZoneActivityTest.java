package us.tallerio.zus.galnedex.nodisturbzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.galnedex.data.entity.NoDisturbZone;
import us.tallerio.zus.galnedex.ui.GalneDexSettingActivity;
import us.tallerio.zus.mileage.ui.activity.classify.SelectRegionActivity;
import us.tallerio.zus.mileage.ui.activity.classify.data.RegionInfo;

/** Car finder settings: the do-not-disturb row opens the zones, and a zone picked on the map is stored and listed. */
@RunWith(RobolectricTestRunner.class)
public class NoDisturbZoneActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static Intent nextScreen() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aZonePickedOnTheMapIsStoredAndListed() throws Exception {
        Start.signIn();
        Activity settings = Robolectric.buildActivity(GalneDexSettingActivity.class).setup().get();
        settings.findViewById(R.id.no_disturb_zone).performClick();
        Intent zonesIntent = nextScreen();
        assertEquals(NoDisturbZoneActivity.class.getName(), zonesIntent.getComponent().getClassName());

        NoDisturbZoneActivity zones = Robolectric.buildActivity(NoDisturbZoneActivity.class, zonesIntent).setup().get();
        RecyclerView list = zones.findViewById(R.id.recycleView);
        shadowOf(Looper.getMainLooper()).idle();
        int before = list.getAdapter().getItemCount();
        zones.findViewById(R.id.btn_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(zones).getNextStartedActivityForResult().intent;
        assertEquals(SelectRegionActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(zones).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("info", new RegionInfo("Gym", 37.42, -122.08, 120)));

        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(before + 1, list.getAdapter().getItemCount());
        List<NoDisturbZone> stored = zones.mUserDataManager.getDNDZones().blockingGet();
        assertEquals(1, stored.size());
        assertEquals("Gym", stored.get(0).getName());
        assertEquals(120, stored.get(0).getRadius(), 0.5);
    }

    @Test
    public void aZonePickedAfterTheScreenIsRecreatedIsStored() throws Exception {
        Start.signIn();
        ActivityController<NoDisturbZoneActivity> controller = Robolectric.buildActivity(NoDisturbZoneActivity.class).setup();
        controller.get().findViewById(R.id.btn_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int request = shadowOf(controller.get()).getNextStartedActivityForResult().requestCode;
        // The screen turns while the picker is open; the picked region reaches the new screen.
        NoDisturbZoneActivity zones = controller.recreate().get();
        zones.getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK,
                new Intent().putExtra("info", new RegionInfo("Park", 37.42, -122.08, 80)));

        Start.waitFor(() -> !zones.mUserDataManager.getDNDZones().blockingGet().isEmpty());
        List<NoDisturbZone> stored = zones.mUserDataManager.getDNDZones().blockingGet();
        assertEquals(1, stored.size());
        assertEquals("Park", stored.get(0).getName());
    }
}
