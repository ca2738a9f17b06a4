/*
 * Exports a batch of timestamped dashboard readings to a new CSV file in one pass. initFile resets
 * the column state and derives the columns from the given item beans. It then opens a UTF-8 writer
 * and a CSVPrinter that emits the header row, writes one row per timestamp, and closes both.
 * Readings are matched to columns by item name, so valueNames and headers must stay in the same
 * order. All of this state lives in one lazily created singleton, so overlapping exports would
 * share and overwrite it.
 */
package app.csvlog;

import android.os.Build;
import android.util.Log;
import android.util.LongSparseArray;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;

import us.tallerio.zus.dashboard.customizable.bean.CustomDashboardItemBean;
import us.tallerio.zus.download.util.FileUtil;
import us.tallerio.zus.util.TimeUtils;

public class DataLogToCsv {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object.
     */
    private volatile static DataLogToCsv instance;

    /**
     * Item names, one per data column, in header order; writeRows looks readings up by these.
     */
    private List<String> valueNames = new ArrayList<>();
    private List<String> headerList = new ArrayList<>();
    private String[] headers;
    private CSVPrinter csvPrinter;
    private BufferedWriter writer;

    /**
     * 创建csv文件 csvPrinter
     */
    private CSVPrinter createPrinter(String filePath, String fileName) {
        // Stores the writer in a field so writeRows can flush and close it. Returns null if
        // opening the file or the printer throws, and then writeRecord skips every row. The
        // headers must already be built, because withHeader makes the printer write them as the
        // first record.
        File file = new File(filePath, fileName);
        writer = null;
        CSVPrinter csvPrinter = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                this.writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
            } else {
                this.writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
            }
            csvPrinter = new CSVPrinter(writer, CSVFormat.DEFAULT.withHeader(headers));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return csvPrinter;
    }

    /**
     * 构建每列的表头和名称
     */
    private void buildHeaders(ArrayList<CustomDashboardItemBean> list) {
        // The first column is always Time, so column i+1 holds valueNames[i]. Example: an item
        // with string name Speed and unit km/h becomes the header Speed(km/h).
        headerList.add("Time");
        for (CustomDashboardItemBean dashboardItem : list) {
            valueNames.add(dashboardItem.getName());
            headerList.add(dashboardItem.getStringName() + "(" + dashboardItem.getStringUnit() + ")");
        }
        headers = headerList.toArray(new String[0]);
    }

    /**
     * 将数据写到csv文件里
     */
    private void writeRecord(CSVPrinter printer, Object[] data) {
        if (printer == null) {
            return;
        }
        Log.d("csv日志", "开始写csv");
        try {
            printer.printRecord(data);
        } catch (Exception e) {
            Log.d("csv日志", " 写csv异常=" + e.getMessage());
        }
    }

    /**
     * 写多行数据
     */
    private void writeRows(LongSparseArray<ArrayList<CustomDashboardItemBean>> sparseArray) {
        // LongSparseArray keeps its keys sorted, so rows come out in ascending time order. A key
        // mapped to null writes no row, and a reading whose value is null is written as 0.
        for (int i = 0; i < sparseArray.size(); i++) {
            long time = sparseArray.keyAt(i);
            List<Object> data = new ArrayList<>();
            ArrayList<CustomDashboardItemBean> itemBeans = sparseArray.get(time);
            if (itemBeans != null) {
                data.add(TimeUtils.getDateToString(time));
                for (String valueName : valueNames) {
                    // One cell per header: an item missing from the snapshot leaves its cell empty,
                    // and an item listed twice gives its first reading.
                    Object value = "";
                    for (CustomDashboardItemBean customDashboardItemBean : itemBeans) {
                        if (valueName.equals(customDashboardItemBean.getName())) {
                            if (customDashboardItemBean.getValueWithUnit() == null) {
                                value = 0;
                            } else {
                                value = customDashboardItemBean.getValueWithUnit();
                            }
                            break;
                        }
                    }
                    data.add(value);
                }
                writeRecord(csvPrinter, data.toArray());
            }
        }
        // The BufferedWriter keeps output in memory until it is flushed; after these closes the
        // printer cannot be reused, so each export needs a new initFile call.
        try {
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            csvPrinter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private DataLogToCsv() {
    }

    public static DataLogToCsv getInstance() {
        if (instance == null) {
            synchronized (DataLogToCsv.class) {
                if (instance == null) {
                    instance = new DataLogToCsv();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化文件
     */
    public void initFile(String prefix, ArrayList<CustomDashboardItemBean> csvListData, LongSparseArray<ArrayList<CustomDashboardItemBean>> itemList) {
        try {
            // Cleared first because the singleton keeps these lists across calls; otherwise
            // columns from an earlier export would be added again.
            valueNames.clear();
            headerList.clear();
            this.headers = null;

            long startDateTime = System.currentTimeMillis();
            // The current epoch millis makes each file name distinct, e.g. prefix trip becomes
            // trip- followed by the millis, then .csv.
            String fileName = prefix + "-" + startDateTime;

            String fileNamePath = FileUtil.getCSVPath();
            File file = new File(fileNamePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            buildHeaders(csvListData);
            this.csvPrinter = createPrinter(fileNamePath, fileName + ".csv");
            writeRows(itemList);

        } catch (Exception e) {
            // Exceptions from any step are logged here and not rethrown, so the caller cannot tell
            // whether the file was written.
            Log.d("csv日志", "异常：" + e.getMessage());
        }
    }

    /**
     * Only logs; the export already finishes and closes its file inside initFile.
     */
    public void stop() {
        Log.d("csv日志", "DataLogToCSV  stop");
    }
}
