/*
 * Combines warning start and stop with vehicle change callbacks, and adds a warning refresh.
 */
package us.tallerio.zus.app.domain.interfactor;

public interface VehicleWarningManager extends WarningListener, VehicleChangeListener {
    void refreshWarning();
}
