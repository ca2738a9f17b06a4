/*
 * Maps each battery status to the string resource id of its title; NORMAL uses the shared good
 * string.
 */
package us.tallerio.zus.history.voltage.data.entity;

import us.tallerio.zus.R;

public enum VoltageStatus {
    HIGH(R.string.voltage_history_battery_status_high_title),
    LOW(R.string.voltage_history_battery_status_low_title),
    NORMAL(R.string.good);

    int id;

    VoltageStatus(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
