package app.csvlog;

import static org.junit.Assert.assertEquals;

import android.util.LongSparseArray;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVRecord;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import us.tallerio.db.model.dashboard.CommandType;
import us.tallerio.db.model.dashboard.DashboardDevice;
import us.tallerio.db.model.dashboard.DashboardUnit;
import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean;
import us.tallerio.zus.download.util.FileUtil;

/** Each snapshot becomes one CSV row with the time and one cell per configured item. */
@RunWith(RobolectricTestRunner.class)
public class DataLogToCsvTest {

    @Test
    public void anItemWithoutAReadingKeepsTheOthersUnderTheirHeaders() throws Exception {
        ArrayList<CustomDashboardItemBean> columns = new ArrayList<>();
        columns.add(new CustomDashboardItemBean("0C", "command_0C_A", DashboardUnit.REV, CommandType.A, DashboardDevice.OBD, false, false));
        columns.add(new CustomDashboardItemBean("0D", "command_0D_A", DashboardUnit.SPEED, CommandType.A, DashboardDevice.OBD, false, false));
        CustomDashboardItemBean speed = new CustomDashboardItemBean("0D", "command_0D_A", DashboardUnit.SPEED, CommandType.A, DashboardDevice.OBD, false, false);
        speed.setValueWithUnit(50f);
        ArrayList<CustomDashboardItemBean> snapshot = new ArrayList<>();
        snapshot.add(speed);
        LongSparseArray<ArrayList<CustomDashboardItemBean>> rows = new LongSparseArray<>();
        rows.put(1700000000000L, snapshot);

        DataLogToCsv.getInstance().initFile("drive", columns, rows);

        File[] files = new File(FileUtil.getCSVPath()).listFiles((dir, name) -> name.startsWith("drive-"));
        assertEquals(1, files.length);
        try (Reader in = new FileReader(files[0])) {
            List<CSVRecord> records = CSVFormat.DEFAULT.parse(in).getRecords();
            assertEquals(3, records.get(1).size());
            assertEquals("", records.get(1).get(1));
            assertEquals("50.0", records.get(1).get(2));
        }
    }
}
