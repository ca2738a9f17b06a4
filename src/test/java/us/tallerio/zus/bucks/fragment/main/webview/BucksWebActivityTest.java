package us.tallerio.zus.bucks.fragment.main.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import us.tallerio.zus.R;
import us.tallerio.zus.bucks.activity.withdraw.BucksWithdrawActivity;

/** A Bucks web page's deep links, as the page calls them in the full-screen web activity. */
@RunWith(RobolectricTestRunner.class)
public class BucksWebActivityTest {

    private static BucksWebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BucksWebActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(BucksWebActivity.class, intent).setup().get();
    }

    private static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aPushedPageOpensItsScreenAndClosesThePage() {
        BucksWebActivity page = open("https://bucks.example/v3.1/tasks");
        page.onJsCall(Uri.parse("zus://pushpage?pagename=buckswithdraw"));
        assertEquals(BucksWithdrawActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aBrowserLinkOnADeviceWithoutABrowserLeavesThePageOpen() {
        BucksWebActivity page = open("https://bucks.example/v3.1/tasks");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        page.onJsCall(Uri.parse("zus://openbrowser?url=https%3A%2F%2Fbucks.example%2Fhelp"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
    }

    @Test
    public void fullScreenPagesUnknownLinksAndAPageWithoutUrl() {
        BucksWebActivity page = open("https://bucks.example/v3.1/tasks");
        page.onJsCall(Uri.parse("zus://openfullscreen?url=https%3A%2F%2Fbucks.example%2Fv3.1%2Foffer"));
        Intent next = nextStarted();
        assertEquals(BucksWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://bucks.example/v3.1/offer", next.getStringExtra("url"));

        BucksWebActivity other = open("https://bucks.example/v3.1/tasks");
        other.onJsCall(Uri.parse("zus://pushpage?pagename=nosuchpage"));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(other.getString(R.string.operation_is_not_supported),
                ((MaterialDialog) dialog).getContentView().getText().toString());
        assertFalse(other.isFinishing());
        Intent noUrl = new Intent(RuntimeEnvironment.getApplication(), BucksWebActivity.class);
        assertTrue(Robolectric.buildActivity(BucksWebActivity.class, noUrl).setup().destroy().get().isFinishing());
    }
}
