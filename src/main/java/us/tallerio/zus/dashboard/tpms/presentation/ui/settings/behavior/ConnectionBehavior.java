package us.tallerio.zus.dashboard.tpms.presentation.ui.settings.behavior;

/**
 * A settings control that changes with the sensor connection: usable while connected, greyed out
 * while not.
 */
public interface ConnectionBehavior {
    void behaviorConnected();

    void behaviorDisconnected();
}
