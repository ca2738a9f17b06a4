/*
 * Declares accessor pairs for a recording session: an id and type, start and end times, a
 * RealmList of DataRecording samples, and two dashboard layouts kept as JSON strings.
 */
package io.realm;

import recording.data.DataRecording;

public interface us_tallerio_db_model_dashboard_recording_DataRecordingFileDORealmProxyInterface {
    public String realmGet$id();
    public String realmGet$recordingType();
    public long realmGet$startTime();
    public long realmGet$endTime();
    /**
     * On a managed object this is a live list, so appending samples needs a write transaction and
     * stores links to DataRecording rows.
     */
    public RealmList<DataRecording> realmGet$list();
    public String realmGet$defaultListJson();
    public String realmGet$tilesDashboardListJson();
    public void realmSet$id(String value);
    public void realmSet$recordingType(String value);
    public void realmSet$startTime(long value);
    public void realmSet$endTime(long value);
    public void realmSet$list(RealmList<DataRecording> value);
    public void realmSet$defaultListJson(String value);
    public void realmSet$tilesDashboardListJson(String value);
}
