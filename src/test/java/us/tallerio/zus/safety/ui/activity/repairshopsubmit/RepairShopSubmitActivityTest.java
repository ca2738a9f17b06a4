package us.tallerio.zus.safety.ui.activity.repairshopsubmit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.db.model.timeline.TLRepairShopDo;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.service.ShopService;
import us.tallerio.zus.widgets.itemview.RightEditableItemView;

/** Suggesting a repair shop: a named shop reaches the backend (as one of the user's favourites) and the form closes. */
@RunWith(RobolectricTestRunner.class)
public class RepairShopSubmitActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    @Test
    public void submitsANamedShop() throws Exception {
        RepairShopSubmitActivity activity = Robolectric.buildActivity(RepairShopSubmitActivity.class).setup().get();
        // Without a name there is nothing to send.
        assertFalse(activity.findViewById(R.id.btn_submit).isEnabled());

        ((RightEditableItemView) activity.findViewById(R.id.item_name)).setValue("Corner Garage");
        ((RightEditableItemView) activity.findViewById(R.id.item_phone)).setValue("555 0199");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.btn_submit).isEnabled());
        activity.findViewById(R.id.btn_submit).performClick();

        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(activity.isFinishing());
        List<TLRepairShopDo> shops = ShopService.INSTANCE.shopPage(1, 10).blockingGet().getDatas();
        assertEquals(1, shops.size());
        assertEquals("Corner Garage", shops.get(0).getName());
    }
}
