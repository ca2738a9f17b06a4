package us.tallerio.zus.safety.ui.activity.repairshopsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.base.WebViewActivity;
import us.tallerio.zus.safety.ui.adapter.RepairShopSearchAdapter;
import us.tallerio.zus.timeline.data.entity.TLRepairShopServiceEntity;

/** Repair shop search: nearby shops are listed, with a last row for suggesting one; a keyword narrows the list; a tapped shop opens its page. */
@RunWith(RobolectricTestRunner.class)
public class RepairShopSearchActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static boolean until(BooleanSupplier done) throws InterruptedException {
        // The search waits for a location fix, which times out after 10 s here.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    @Test
    public void listsShopsNarrowsByKeywordAndOpensATappedShop() throws Exception {
        RepairShopSearchActivity activity = Robolectric.buildActivity(RepairShopSearchActivity.class).setup().get();
        RepairShopSearchAdapter adapter = (RepairShopSearchAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        // The data file's three shops and the suggest row.
        assertTrue(until(() -> adapter.getItemCount() >= 4));

        EditText keyword = activity.findViewById(R.id.searchView).findViewById(R.id.editText);
        keyword.setText("Quick Lube");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(until(() -> adapter.getItemCount() == 2));
        assertEquals("Quick Lube Center", ((TLRepairShopServiceEntity) adapter.getItem(0)).getRepairShopDo().getName());

        // A tapped shop opens its page.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://book.repair.example/shops/s-2", next.getDataString());
    }
}
