package us.tallerio.zus.bucks.activity.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.product.ProductSubmitRequestBody;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import us.tallerio.util.NumberFormatUtils;
import us.tallerio.zus.R;
import us.tallerio.zus.bucks.fragment.main.BucksMainFragmentTest;
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.api.service.BucksService;
import us.tallerio.zus.api.service.ProductService;
import us.tallerio.zus.bucks.activity.settings.BucksSettingActivity;

/** The orders paid with bucks, opened from the Bucks settings: a phone holder bought with 35 bucks. */
@RunWith(RobolectricTestRunner.class)
public class BucksOrdersActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        ApiConfig.INSTANCE.setRedirectUrl(null);
    }

    @Test
    public void aBoughtPhoneHolderIsListed() throws Exception {
        // 400 km driven yesterday earn 40 bucks.
        BucksMainFragmentTest.driveYesterday(400_000);
        BucksService.INSTANCE.bucksClaim().blockingGet();
        ProductSubmitRequestBody order = new ProductSubmitRequestBody();
        order.setSku("HOLDER-01");
        order.setQty(1);
        ProductService.INSTANCE.submitProduct(order).blockingGet();

        Activity settings = Robolectric.buildActivity(BucksSettingActivity.class).setup().get();
        settings.findViewById(R.id.item_orders).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        Activity orders = Robolectric.buildActivity(BucksOrdersActivity.class, next).setup().get();

        RecyclerView list = orders.findViewById(R.id.recycler_view);
        until(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("1 x Phone holder", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("$ " + NumberFormatUtils.INSTANCE.formatMoney(35.0), ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        // A new order is at its first step.
        assertEquals("Init", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    /** Runs the main looper, its clock moving with the time that passes, until the condition holds. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
