package us.tallerio.zus.vehiclemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import us.tallerio.zus.R;

/** Popular brand logos: the bundled logos are listed and a picked one comes back as a file. */
@RunWith(RobolectricTestRunner.class)
public class PopularBrandLogosActivityTest {

    @Test
    public void aPickedLogoComesBackAsAnImageFile() throws Exception {
        PopularBrandLogosActivity screen = Robolectric.buildActivity(PopularBrandLogosActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.logosRecyclerView);
        for (int i = 0; i < 500 && grid.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(screen.getAssets().list("vehicle_logos").length, grid.getAdapter().getItemCount());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();

        ShadowActivity shadow = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        File logo = (File) shadow.getResultIntent().getSerializableExtra("PopularBrandLogosActivity");
        assertTrue(logo.length() > 0);
    }
}
