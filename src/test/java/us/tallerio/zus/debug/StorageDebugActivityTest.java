package us.tallerio.zus.debug;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import us.tallerio.zus.R;

/** The storage debug screen: the cache's size is shown, and clearing it empties it. */
@RunWith(RobolectricTestRunner.class)
public class StorageDebugActivityTest {

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        Files.write(cached.toPath(), new byte[2 * 1024 * 1024]);
        StorageDebugActivity screen = Robolectric.buildActivity(StorageDebugActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView sizes = screen.findViewById(R.id.tvSize);
        assertTrue(sizes.getText().toString(), sizes.getText().toString().contains("Cache:2.00"));

        screen.findViewById(R.id.btnClearCache).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        String text = sizes.getText().toString();
        assertTrue(text, text.substring(text.lastIndexOf("Cache:")).startsWith("Cache:0.00"));
    }
}
