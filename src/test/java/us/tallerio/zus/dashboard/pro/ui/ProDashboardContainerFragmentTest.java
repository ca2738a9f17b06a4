package us.tallerio.zus.dashboard.pro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.domain.interfactor.Device;
import us.tallerio.zus.app.domain.device.DeviceType;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.app.ui.adapter.StartupScreen;

/**
 * The live dashboard: the home's dashboard tab shows the dashboard's pages for the vehicle (the
 * car view and the tiles for a vehicle without the pro dashboard), titled by the page shown, on
 * the screen above the device status strip; a paired OBD device adds the EzzySaver page.
 */
@RunWith(RobolectricTestRunner.class)
public class ProDashboardContainerFragmentTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static ProDashboardContainerFragment openDashboardTab() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("index", StartupScreen.Dashboard);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        ProDashboardContainerFragment dashboard = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProDashboardContainerFragment) dashboard = (ProDashboardContainerFragment) fragment;
        }
        assertNotNull(dashboard);
        return dashboard;
    }

    @Test
    public void dashboardTabShowsItsPages() throws Exception {
        Start.signIn();
        ProDashboardContainerFragment dashboard = openDashboardTab();
        MainActivity home = (MainActivity) dashboard.requireActivity();
        ViewPager2 pages = dashboard.requireView().findViewById(R.id.viewPager);
        assertEquals(2, pages.getAdapter().getItemCount());
        TextView title = dashboard.requireView().findViewById(R.id.tv_name);
        int[] titleAt = new int[2];
        int[] pagesAt = new int[2];
        title.getLocationInWindow(titleAt);
        pages.getLocationInWindow(pagesAt);
        assertTrue(pages.getHeight() > 0 && pagesAt[1] >= titleAt[1] + title.getHeight());
        assertTrue(dashboard.requireView().findViewById(R.id.viewStatus).getHeight() > 0);
        pages.setCurrentItem(0, false);
        settle();
        assertEquals(home.getString(R.string.dashboard), title.getText().toString());
        pages.setCurrentItem(1, false);
        settle();
        assertEquals(home.getString(R.string.tiles_dashboard), title.getText().toString());
    }

    @Test
    public void aPairedObdDeviceAddsTheEzzySaverPage() throws Exception {
        Vehicle vehicle = Start.signIn();
        Device[] added = new Device[1];
        vehicle.getDeviceManager().addToStore(DeviceType.OBD, vehicle.getId(), "AABBCCDD0011", null)
                .subscribe(device -> added[0] = device);
        Start.waitFor(() -> added[0] != null);
        ProDashboardContainerFragment dashboard = openDashboardTab();
        ViewPager2 pages = dashboard.requireView().findViewById(R.id.viewPager);
        assertEquals(3, pages.getAdapter().getItemCount());
        pages.setCurrentItem(1, false);
        settle();
        TextView title = dashboard.requireView().findViewById(R.id.tv_name);
        assertEquals(dashboard.getString(R.string.ezzysaver_dashboard), title.getText().toString());
        TextView idling = dashboard.requireView().findViewById(R.id.itemIdling).findViewById(R.id.tvTitle);
        assertEquals(dashboard.getString(R.string.ezzy_saver_idling_title), idling.getText().toString());
    }
}
