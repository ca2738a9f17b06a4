package us.tallerio.zus.safety.ui.activity.repairshopdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.service.ShopService;

/** A repair shop's page: it shows the shop, and marking it favourite reaches the user's favourites. */
@RunWith(RobolectricTestRunner.class)
public class RepairShopDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static boolean until(BooleanSupplier done) throws InterruptedException {
        // The page waits for a location fix, which times out after 10 s here.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    @Test
    public void showsTheShopAndMarksItFavourite() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepairShopDetailActivity.class).putExtra("id", "s-2");
        RepairShopDetailActivity activity = Robolectric.buildActivity(RepairShopDetailActivity.class, intent).setup().get();
        assertTrue(until(() -> activity.presenter.getDetail() != null));
        assertEquals("Quick Lube Center", ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());

        activity.findViewById(R.id.btn_favorite).performClick();
        assertTrue(until(() -> activity.findViewById(R.id.btn_favorite).isSelected()));
        assertEquals("s-2", ShopService.INSTANCE.shopPage(1, 10).blockingGet().getDatas().get(0).getShopId());
    }
}
