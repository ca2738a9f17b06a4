package us.tallerio.zus.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.zus.R;

/** The debug screen opens the storage browser. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Test
    public void storageOpensTheStorageScreen() {
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        screen.findViewById(R.id.item_storage).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(StorageDebugActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
