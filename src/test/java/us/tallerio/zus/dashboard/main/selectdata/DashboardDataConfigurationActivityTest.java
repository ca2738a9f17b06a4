package us.tallerio.zus.dashboard.main.selectdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.dashboard.item.DashboardItemSlot;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;

/**
 * Choosing a gauge's data: the tile's position and page travel to the data list, and the item
 * picked there goes back to that tile.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardDataConfigurationActivityTest {

    public static class Slots {
        final List<DashboardItemSlot> got = new ArrayList<>();

        @Subscribe
        public void on(DashboardItemSlot slot) {
            got.add(slot);
        }
    }

    private final Slots slots = new Slots();

    @Before
    public void signIn() throws Exception {
        Start.signIn();
        EventBus.getDefault().register(slots);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(slots);
        backend.BackendServer.stop();
    }

    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && view.getId() == R.id.recycler_view) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void pickedItemGoesBackToTheTile() throws Exception {
        // The dashboard's tile starts it from its own screen.
        android.app.Activity dashboard = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        DashboardDataConfigurationActivity.Companion.starter(dashboard, 2, 1);
        Intent start = shadowOf(dashboard).getNextStartedActivity();
        DashboardDataConfigurationActivity screen =
                Robolectric.buildActivity(DashboardDataConfigurationActivity.class, start).setup().get();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ViewPager2 pager = screen.findViewById(R.id.viewPager);
        pager.setCurrentItem(DashboardDataConfigurationActivity.TAB_ALL, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView all = firstList(pages.findViewHolderForAdapterPosition(DashboardDataConfigurationActivity.TAB_ALL).itemView);
        assertTrue(all.getAdapter().getItemCount() > 0);
        all.measure(0, 0);
        all.layout(0, 0, 1080, 1920);
        all.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals(1, slots.got.size());
        assertEquals(2, slots.got.get(0).getItemPosition());
        assertEquals(1, slots.got.get(0).getPage());
        assertTrue(slots.got.get(0).getItem().getChecked());
        assertTrue(screen.isFinishing());
    }
}
