package us.tallerio.zus.debug;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.zus.R;

/** The line compression debug screen: the sample line's points and the fewer points kept are counted. */
@RunWith(RobolectricTestRunner.class)
public class LineDebugActivityTest {

    @Test
    public void theSampleAndItsCompressedLineAreCounted() {
        LineDebugActivity screen = Robolectric.buildActivity(LineDebugActivity.class).setup().get();
        assertEquals("151", ((TextView) screen.findViewById(R.id.count)).getText().toString());
        // Its two ends and the two points before the line turns flat.
        assertEquals("4", ((TextView) screen.findViewById(R.id.tvCount)).getText().toString());
    }
}
