package us.tallerio.zus.dashboard.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import recording.data.DataRecordingFile;
import us.tallerio.db.RealmFacade;
import us.tallerio.zus.R;
import us.tallerio.zus.app.tool.PreferenceHelper;
import us.tallerio.zus.obd.data.ble.CsvExporter;
import us.tallerio.zus.widgets.DataRecordingView;

/**
 * Data recording: the dashboard's samples between start and stop are stored as one recording,
 * and a recording is exported as CSV with one row a second. A drive of a second or less is not
 * kept.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardDataRecordManagerTest {

    private static List<DataRecordingFile> stored(int expected) throws InterruptedException {
        List<DataRecordingFile> files = RealmFacade.query(DataRecordingFile.class).findAll().blockingGet();
        for (int i = 0; i < 100 && files.size() < expected; i++) {
            Thread.sleep(20);
            files = RealmFacade.query(DataRecordingFile.class).findAll().blockingGet();
        }
        return files;
    }

    @Test
    public void driveIsStoredAndExportedAsCsv() throws Exception {
        DashboardDataRecordManager recorder = DashboardDataRecordManager.getInstance();
        // Too short: dropped.
        recorder.start();
        recorder.setDefaultSpeedData(40f, 240f);
        recorder.recordCustomDashboard();
        recorder.stop();

        recorder.start();
        recorder.setDefaultSpeedData(50f, 240f);
        recorder.recordCustomDashboard();
        Thread.sleep(1100);
        recorder.setDefaultSpeedData(62f, 240f);
        recorder.recordCustomDashboard();
        recorder.stop();
        List<DataRecordingFile> files = stored(1);
        Thread.sleep(200);
        assertEquals(1, stored(1).size());

        String path = CsvExporter.INSTANCE.printCsv("drive", files.get(0), null).blockingFirst();
        List<String> lines = Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8);
        String time = RuntimeEnvironment.getApplication().getString(R.string.time);
        assertTrue(lines.get(0), lines.get(0).startsWith(time + ","));
        // One row for each whole second the drive spans; speed is the first column after time.
        assertTrue(lines.size() >= 3);
        assertEquals("50", lines.get(1).split(",")[1]);
        assertEquals("62", lines.get(lines.size() - 1).split(",")[1]);
    }

    @Test
    public void recordingStartedOnTheDashboardIsStoredWhenTheScreenCloses() throws Exception {
        int before = stored(0).size();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        DataRecordingView view = new DataRecordingView(screen);
        screen.setContentView(view);
        // The attention dialog was seen before.
        new PreferenceHelper("DataRecordingView").putBoolean("start_recoarding", false);
        view.onClick("vehicle", true);
        Thread.sleep(2100);
        ((ViewGroup) view.getParent()).removeView(view);
        assertEquals(before + 1, stored(before + 1).size());
    }
}
