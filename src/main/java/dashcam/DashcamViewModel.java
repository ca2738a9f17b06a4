package dashcam;

import java.util.List;
import java.util.Locale;

import app.devicesetting.CollisionSensitivitySetting;
import app.devicesetting.MovieAudioSetting;
import app.devicesetting.ParkingMonitoringSetting;
import app.devicesetting.RecordLengthSetting;
import app.devicesetting.TimeWatermarkSetting;

/**
 * The dash cam's settings as last read from it (setDcamStatusValue) and changed since by the
 * setting screens.
 */
public class DashcamViewModel {
    private final MovieAudioSetting movieAudio = new MovieAudioSetting();
    private final TimeWatermarkSetting timeWatermark = new TimeWatermarkSetting();
    private final RecordLengthSetting recordLength = new RecordLengthSetting();
    private final CollisionSensitivitySetting collisionSensitivity = new CollisionSensitivitySetting();
    private final ParkingMonitoringSetting parkingMonitoring = new ParkingMonitoringSetting();
    private String diskRemainingSpaceStr = "";
    private String diskTotalSpaceStr = "";
    private DashcamStatus dcamStatusValue;

    public DashcamStatus getDcamStatusValue() {
        return dcamStatusValue;
    }

    public void setDcamStatusValue(DashcamStatus status) {
        dcamStatusValue = status;
        movieAudio.setValue(status);
        timeWatermark.setValue(status);
        recordLength.setValue(status);
        collisionSensitivity.setValue(status);
        parkingMonitoring.setValue(status);
        diskRemainingSpaceStr = formatSpace(status.getDiskRemainingBytes());
        diskTotalSpaceStr = formatSpace(status.getDiskTotalBytes());
    }

    /**
     * A byte count is shown in GB with one decimal, e.g. "31914983424" gives "29.7GB"; any other
     * text is shown as the device sent it.
     */
    private static String formatSpace(String bytes) {
        if (bytes == null) {
            return "";
        }
        try {
            return String.format(Locale.US, "%.1fGB", Long.parseLong(bytes.trim()) / (1024.0 * 1024 * 1024));
        } catch (NumberFormatException e) {
            return bytes;
        }
    }

    public boolean isAudioRecording() {
        return movieAudio.isAudioRecording();
    }

    public void disposeMovieAudioResult(boolean isMovieAudio) {
        movieAudio.disposeMovieAudioResult(isMovieAudio);
    }

    public boolean isShowTimeWaterMark() {
        return timeWatermark.isShowTimeWaterMark();
    }

    public void disposeTimeWatermarkResult(boolean isShowTimeWaterMark) {
        timeWatermark.disposeTimeWatermarkResult(isShowTimeWaterMark);
    }

    public String getRecordLength() {
        return recordLength.getRecordLength();
    }

    public List<String> getRecordLengthValueRangeList() {
        return recordLength.getMRecordLengthValueRangeList();
    }

    /** The chosen option's index; 0 while the device has sent none that reads as a number. */
    public int getRecordLengthIndex() {
        try {
            return Integer.parseInt(recordLength.getValue());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setRecordLengthIndex(int index) {
        recordLength.setRecordLengthIndex(index);
    }

    public String getCollisionSensitivity() {
        return collisionSensitivity.getCollisionSensitivity();
    }

    public List<String> getCollisionSensitivityList() {
        return collisionSensitivity.getMCollisionSensitivityValueList();
    }

    public int getCollisionSensitivityIndex() {
        return collisionSensitivity.getCollisionSensitivityIndex();
    }

    public void setCollisionSensitivityIndex(int index) {
        collisionSensitivity.setCollisionSensitivityIndex(index);
    }

    public boolean isParkingMonitoringOpen() {
        return parkingMonitoring.isParkingMonitoringOpen();
    }

    public void setParkingMonitoringStatus(boolean isChecked) {
        parkingMonitoring.setParkingMonitoringStatus(isChecked);
    }

    public String getDiskRemainingSpaceStr() {
        return diskRemainingSpaceStr;
    }

    public void setDiskRemainingSpaceStr(String diskRemainingSpaceStr) {
        this.diskRemainingSpaceStr = diskRemainingSpaceStr;
    }

    public String getDiskTotalSpaceStr() {
        return diskTotalSpaceStr;
    }
}
