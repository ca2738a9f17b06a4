/*
 * Two-valued choice between a daily and a period view, with a daily check.
 */
package us.tallerio.zus.history.tpms.presentation.ui.model;

public enum DateType {

    DAILY, PERIOD;

    public boolean isDaily() {
        return this == DAILY;
    }
}
