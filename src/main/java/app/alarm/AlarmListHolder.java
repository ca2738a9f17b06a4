/*
 * Holds a possibly null list of TpmsAlarmWrapper entries exactly as passed in, and isEmpty reports
 * true for both a null and an empty list.
 */
package app.alarm;

import java.util.List;

public class AlarmListHolder {

    private List<TpmsAlarmWrapper> alarms;

    public AlarmListHolder(List<TpmsAlarmWrapper> alarms) {
        this.alarms = alarms;
    }

    public List<TpmsAlarmWrapper> getAlarmList() {
        return alarms;
    }

    public boolean isEmpty() {
        return alarms == null || alarms.isEmpty();
    }
}
