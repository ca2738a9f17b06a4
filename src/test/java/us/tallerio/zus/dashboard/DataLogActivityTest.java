package us.tallerio.zus.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import recording.data.DataRecordingFile;
import us.tallerio.db.RealmFacade;
import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.recording.DashboardDataRecordManager;

/**
 * A drive recorded on the dashboard is listed on the data log screen, and its download button
 * writes it as CSV and offers the file to share.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLogActivityTest {

    @Test
    public void recordedDriveIsListedAndSharedAsCsv() throws Exception {
        DashboardDataRecordManager recorder = DashboardDataRecordManager.getInstance();
        recorder.start();
        recorder.setDefaultSpeedData(50f, 240f);
        recorder.recordCustomDashboard();
        Thread.sleep(1100);
        recorder.recordCustomDashboard();
        recorder.stop();
        List<DataRecordingFile> stored = null;
        for (int i = 0; i < 100 && (stored == null || stored.isEmpty()); i++) {
            Thread.sleep(20);
            stored = RealmFacade.query(DataRecordingFile.class).findAll().blockingGet();
        }

        DataLogActivity activity = Robolectric.buildActivity(DataLogActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ew);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(stored.size(), list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDownLoad).performClick();

        Intent chooser = null;
        for (int i = 0; i < 200 && chooser == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri csv = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(csv.toString(), csv.getPath().endsWith(".csv"));
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                activity.getContentResolver().openInputStream(csv), StandardCharsets.UTF_8))) {
            assertTrue(in.readLine().startsWith(activity.getString(R.string.time) + ","));
        }
    }
}
