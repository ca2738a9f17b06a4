package us.tallerio.zus.dashboard.main.selectdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import app.dashboard.data.DashboardDataRepository;
import io.reactivex.subjects.BehaviorSubject;
import us.tallerio.db.model.dashboard.CommandType;
import us.tallerio.db.model.dashboard.DashboardDevice;
import us.tallerio.db.model.dashboard.DashboardUnit;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.ZusApplication;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.ui.MainActivity;
import us.tallerio.zus.app.ui.adapter.StartupScreen;
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean;
import us.tallerio.zus.dashboard.pro.ui.CustomizableDashBoardFragment;
import us.tallerio.zus.dashboard.pro.ui.ProDashboardContainerFragment;
import us.tallerio.zus.dashboard.pro.ui.presenter.CustomizableDashboardPresenter;

/**
 * Choosing a gauge's data: a tile of the dashboard's Tiles page opens the data list, and the item
 * picked there shows on that tile and is kept for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardDataConfigurationActivityTest {

    private final Intent dashboardTab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
            .putExtra("index", StartupScreen.Dashboard);

    private Vehicle vehicle;

    @Before
    public void signIn() throws Exception {
        vehicle = Start.signIn();
    }

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T inner = find(fragment.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** The tiles of the Tiles page, the dashboard tab's second page. */
    private static RecyclerView tiles(MainActivity home) throws InterruptedException {
        ProDashboardContainerFragment dashboard = find(home.getSupportFragmentManager().getFragments(), ProDashboardContainerFragment.class);
        ((ViewPager2) dashboard.requireView().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        Start.settle();
        CustomizableDashBoardFragment page = find(home.getSupportFragmentManager().getFragments(), CustomizableDashBoardFragment.class);
        return page.requireView().findViewById(R.id.dashboardRv);
    }

    private static String tileName(RecyclerView tiles, int position) {
        return tileText(tiles, position, R.id.tvTypeName);
    }

    private static String tileText(RecyclerView tiles, int position, int id) {
        return ((TextView) tiles.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Keeps the one item given as the vehicle's tiles, as the add dialog stores a pick. */
    private void pick(String pid, DashboardUnit unit, CommandType type, DashboardDevice device) {
        List<CustomDashboardItemBean> picks = new ArrayList<>();
        picks.add(new CustomDashboardItemBean(pid, "command_" + pid, unit, type, device, true, false));
        DashboardDataRepository.INSTANCE.savePickData(vehicle.getId(), picks);
    }

    @Test
    public void pickedDataShowsOnTheTileAndStays() throws Exception {
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class, dashboardTab).setup();
        List<Activity> screens = new ArrayList<>();
        screens.add(started.get());
        Start.follow(screens);
        RecyclerView tiles = tiles(started.get());
        assertEquals("GPS speed", tileName(tiles, 0));

        // The tile's details: Change opens the data list.
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Activity list = Start.follow(screens);
        assertTrue(list instanceof DashboardDataConfigurationActivity);
        ViewPager2 pages = list.findViewById(R.id.viewPager);
        RecyclerView items = ((ViewGroup) ((RecyclerView) pages.getChildAt(0)).getChildAt(0)).findViewById(R.id.recycler_view);
        // The list is longer than the screen: scroll down to the row.
        for (int turn = 0; turn < 10 && !list.isFinishing(); turn++) {
            for (int i = 0; i < items.getChildCount(); i++) {
                TextView name = items.getChildAt(i).findViewById(R.id.tv_name);
                if (name.getText().toString().startsWith("GPS altitude")) items.getChildAt(i).performClick();
            }
            items.scrollBy(0, items.getHeight() / 2);
        }
        Start.follow(screens);
        assertTrue(list.isFinishing());
        assertEquals("GPS altitude", tileName(tiles, 0));

        // Started again, the dashboard reads the tile it saved.
        started.pause().stop().destroy();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, dashboardTab).setup().get();
        Start.settle();
        assertEquals("GPS altitude", tileName(tiles(again), 0));
    }

    @Test
    public void anAltitudeBelowSeaLevelIsItsOwnMaximum() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        pick("phone_gps_altitude", DashboardUnit.M, CommandType.GPS, DashboardDevice.PHONE);
        RecyclerView tiles = tiles(Robolectric.buildActivity(MainActivity.class, dashboardTab).setup().get());
        // The manager the app asks for fixes, through its own (locale) context.
        LocationManager locations = (LocationManager) ZusApplication.Companion.getContext().getSystemService(Context.LOCATION_SERVICE);
        // A fix by the Dead Sea, sent until the tile shows it.
        Start.waitFor(() -> {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(31.5590);
            fix.setLongitude(35.4732);
            fix.setAltitude(-430);
            fix.setAccuracy(8f);
            fix.setTime(System.currentTimeMillis());
            shadowOf(locations).simulateLocation(fix);
            // The value counts up to the reading; its maximum is set at once.
            String value = tileText(tiles, 0, R.id.tvValue);
            return value.matches("-\\d.*") && value.equals(tileText(tiles, 0, R.id.tvMaxValue));
        });
        String shown = tileText(tiles, 0, R.id.tvValue);
        assertTrue(shown, shown.matches("-\\d.*"));
        assertEquals(shown, tileText(tiles, 0, R.id.tvMaxValue));
    }

    @Test
    public void aStoppedTilesPageNoLongerWatchesTheCharger() throws Exception {
        pick("charger_voltage", DashboardUnit.VOLTAGE, CommandType.A, DashboardDevice.CHARGER);
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class, dashboardTab).setup();
        tiles(started.get());
        CustomizableDashBoardFragment page = find(started.get().getSupportFragmentManager().getFragments(), CustomizableDashBoardFragment.class);
        started.pause().stop();
        Start.settle();
        java.lang.reflect.Field charger = CustomizableDashboardPresenter.class.getDeclaredField("chargerConnectionSubject");
        charger.setAccessible(true);
        assertFalse(((BehaviorSubject<?>) charger.get(page.getPresenter())).hasObservers());
    }

    @Test
    public void equalItemsAreOneInASet() {
        CustomDashboardItemBean speed = new CustomDashboardItemBean("0D", "", DashboardUnit.SPEED, CommandType.A, DashboardDevice.OBD, false, false, false, null);
        CustomDashboardItemBean other = new CustomDashboardItemBean("0D", "", DashboardUnit.PERCENT, CommandType.A, DashboardDevice.PHONE, true, true, false, null);
        other.setValue(80f);
        Set<CustomDashboardItemBean> set = new HashSet<>();
        set.add(speed);
        set.add(other);
        assertEquals(speed, other);
        assertEquals(1, set.size());
    }
}
