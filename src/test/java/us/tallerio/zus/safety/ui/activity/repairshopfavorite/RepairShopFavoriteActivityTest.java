package us.tallerio.zus.safety.ui.activity.repairshopfavorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.db.model.timeline.TLRepairShopDo;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.service.ShopService;
import us.tallerio.zus.safety.ui.adapter.RepairShopSearchAdapter;

/** Favourite repair shops: the shops the user marked are listed, with no suggest row. */
@RunWith(RobolectricTestRunner.class)
public class RepairShopFavoriteActivityTest {

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static boolean until(BooleanSupplier done) throws InterruptedException {
        // The list waits for a location fix, which times out after 10 s here.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    @Test
    public void listsTheMarkedShops() throws Exception {
        String vehicleId = Start.signIn().getId();
        ShopService.INSTANCE.shopMark(true, "s-1", vehicleId).blockingGet();

        RepairShopFavoriteActivity activity = Robolectric.buildActivity(RepairShopFavoriteActivity.class).setup().get();
        RepairShopSearchAdapter adapter = (RepairShopSearchAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        assertTrue(until(() -> adapter.getItemCount() == 1));
        assertEquals("Main Street Auto Repair", ((TLRepairShopDo) adapter.getItem(0)).getName());
    }
}
