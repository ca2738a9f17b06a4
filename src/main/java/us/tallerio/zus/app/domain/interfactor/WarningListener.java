/*
 * Two callbacks that start and stop a warning.
 */
package us.tallerio.zus.app.domain.interfactor;

public interface WarningListener {
    void startWarning();
    void stopWarning();
}
