/*
 * Joins vehicle-change and warning callbacks with refreshNotifyCounter, for settings objects that
 * handle both.
 */
package app.tpms;

import us.tallerio.zus.app.domain.interfactor.VehicleChangeListener;
import us.tallerio.zus.app.domain.interfactor.WarningListener;

public interface RefreshableTpmsSettings extends VehicleChangeListener, WarningListener {

    void refreshNotifyCounter();
}
