package us.tallerio.zus.safety.ui.activity.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import us.tallerio.entity.sos.InsuranceQuoteBean;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;
import us.tallerio.zus.app.sos.data.InsuranceApi;
import us.tallerio.zus.safety.ui.adapter.InsuranceQuoteAdapter;

/** Save on insurance: the user's quotes are listed, and an ignored quote leaves the list and the backend's. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceQuoteActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    private static View row(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void listsQuotesAndIgnoresOne() throws Exception {
        InsuranceQuoteActivity activity = Robolectric.buildActivity(InsuranceQuoteActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_insurance_quote);
        assertTrue(until(() -> list.getAdapter() != null && ((InsuranceQuoteAdapter) list.getAdapter()).getData().size() > 0));
        InsuranceQuoteAdapter adapter = (InsuranceQuoteAdapter) list.getAdapter();
        int quotes = adapter.getData().size();
        String ignored = adapter.getData().get(0).getQuoteId();

        row(list, 0, R.id.btn_quote_ignore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("too expensive");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();

        assertTrue(until(() -> adapter.getData().size() == quotes - 1));
        for (InsuranceQuoteBean quote : InsuranceApi.INSTANCE.getInsuranceQuoteList().blockingGet()) {
            assertTrue(!ignored.equals(quote.getQuoteId()));
        }
    }
}
