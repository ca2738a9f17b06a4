package us.tallerio.zus.safety.ui.activity.searchcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import us.tallerio.zus.R;
import us.tallerio.zus.Start;

/** Looking up a trouble code: an empty keyword is refused, and a keyword that matches no code shows the empty view. */
@RunWith(RobolectricTestRunner.class)
public class SafetyCenterSearchCodeActivityTest {

    @Before
    public void setUp() throws Exception {
        Start.signIn();
    }

    @After
    public void tearDown() {
        backend.BackendServer.stop();
    }

    private static void search(SafetyCenterSearchCodeActivity activity, String keyword) {
        EditText editText = activity.findViewById(R.id.searchView).findViewById(R.id.editText);
        editText.setText(keyword);
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    @Test
    public void refusesAnEmptyKeywordAndShowsWhenNothingMatches() throws Exception {
        SafetyCenterSearchCodeActivity activity = Robolectric.buildActivity(SafetyCenterSearchCodeActivity.class).setup().get();
        search(activity, "  ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.search_code_message), ShadowToast.getTextOfLatestToast());

        search(activity, "no such code");
        assertTrue(until(() -> activity.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE));
    }
}
