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
import us.tallerio.zus.dashboard.main.DashboardSettingActivity;
import us.tallerio.zus.dashboard.pro.ui.fragment.obddashboard.ObdDashboardFragment;
import us.tallerio.zus.dashboard.pro.widget.tadpole.ObdCustomChartView;
import us.tallerio.zus.widgets.SwitchItemView;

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

    private static ObdDashboardFragment obdDashboard(androidx.fragment.app.FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ObdDashboardFragment && fragment.getView() != null) return (ObdDashboardFragment) fragment;
            ObdDashboardFragment inner = obdDashboard(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** The values the chart holds for its lines. */
    private static String chartValues(ObdCustomChartView chart) throws Exception {
        java.lang.reflect.Method models = ObdCustomChartView.class.getDeclaredMethod("getModels");
        models.setAccessible(true);
        StringBuilder values = new StringBuilder();
        for (Object model : (java.util.List<?>) models.invoke(chart)) values.append(model.getClass().getMethod("getValue").invoke(model)).append(' ');
        return values.toString();
    }

    @Test
    public void theLiveDemoFeedsTheChartOnTheMainThread() throws Exception {
        Vehicle vehicle = Start.signIn();
        vehicle.getDeviceManager().addToStore(DeviceType.OBD, vehicle.getId(), "AABBCCDD0011", null).subscribe();
        Start.waitFor(vehicle::hasGeneralObdMonitor);
        DashboardSettingActivity settings = Robolectric.buildActivity(DashboardSettingActivity.class).setup().get();
        ((SwitchItemView) settings.findViewById(R.id.sivVehicleItem)).getSwitch().performClick();
        settings.findViewById(R.id.arivProDashboardDataTest).performClick();
        Start.waitFor(settings::isFinishing);
        // The demo's values animate without end, which would keep the looper drawing frames.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                    .putExtra("index", StartupScreen.Dashboard);
            MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            ObdDashboardFragment[] obd = new ObdDashboardFragment[1];
            Start.waitFor(() -> (obd[0] = obdDashboard(home.getSupportFragmentManager())) != null);
            ObdCustomChartView chart = obd[0].requireView().findViewById(R.id.column_chart_view);
            Start.waitFor(() -> {
                try { return !chartValues(chart).startsWith("NaN"); } catch (Exception e) { throw new AssertionError(e); }
            });
            String shown = chartValues(chart);
            // The demo goes on each second; the chart takes it only when the main thread runs.
            Thread.sleep(1500);
            assertEquals(shown, chartValues(chart));
            Start.waitFor(() -> {
                try { return !shown.equals(chartValues(chart)); } catch (Exception e) { throw new AssertionError(e); }
            });
            assertTrue(!shown.equals(chartValues(chart)));
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        }
    }
}
