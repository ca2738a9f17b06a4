package us.tallerio.zus.bucks.activity.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import us.tallerio.zus.Start;
import us.tallerio.zus.api.common.ApiConfig;
import us.tallerio.zus.api.service.BucksService;
import us.tallerio.zus.bucks.activity.settings.BucksSettingActivity;

/** The Bucks account activity, opened from the Bucks settings, lists the bucks a gift code gave. */
@RunWith(RobolectricTestRunner.class)
public class BucksAccountActivityTest {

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
    public void aReceivedGiftIsListedAsEarned() throws Exception {
        BucksService.INSTANCE.freeGiftReceived("WELCOME5").blockingGet();
        Activity settings = Robolectric.buildActivity(BucksSettingActivity.class).setup().get();
        settings.findViewById(R.id.item_account).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        Activity account = Robolectric.buildActivity(BucksAccountActivity.class, next).setup().get();

        RecyclerView list = account.findViewById(R.id.recycler_view);
        until(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("Earned", text(row, R.id.txt_title));
        assertEquals("Free gift", text(row, R.id.txt_content));
        assertEquals("+ $ " + NumberFormatUtils.INSTANCE.getRoundNumberFormat(2).format(5), text(row, R.id.txt_balance));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the main looper, its clock moving with the time that passes, until the condition holds. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
