package us.tallerio.zus.debug;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import us.tallerio.zus.R;

/** The dialogs debug screen: a row shows its dialog. */
@RunWith(RobolectricTestRunner.class)
public class DebugDialogActivityTest {

    @Test
    public void aRowShowsItsDialog() {
        DebugDialogActivity screen = Robolectric.buildActivity(DebugDialogActivity.class).setup().get();
        ListView rows = screen.findViewById(R.id.listview);
        assertEquals("showMobileCarrierDialog", rows.getAdapter().getItem(1));
        rows.performItemClick(null, 1, 1);

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(screen.getString(R.string.bcam_mobile_carrier_dialog_content), message.getText().toString());
    }
}
