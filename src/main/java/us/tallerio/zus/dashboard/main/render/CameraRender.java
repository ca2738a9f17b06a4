/*
 * Reflects a ChargerState snapshot on a CameraView as a connection flag plus four power
 * indicators. getData casts the stored snapshot, so any data set here must be a ChargerState, and
 * init must supply the view before any render.
 */
package us.tallerio.zus.dashboard.main.render;

import javax.inject.Inject;

import app.dashboard.ChargerState;
import us.tallerio.zus.cam.ui.widget.CameraView;

public class CameraRender extends AbstractRender {

    @Inject
    CameraRender() {
    }


    private CameraView cameraView;


    /**
     * Calibrating leaves the camera view as it was.
     */
    @Override
    protected void onCalibrating() {

    }

    @Override
    protected void onConnected() {
        cameraView.performConnectState(true);
        cameraView.performPowerState(getData().isLowBattery(), getData().isCharging(), getData().isFullyCharged(), getData().isWifiConnected());

    }


    @Override
    protected void onDisconnected() {
        cameraView.performConnectState(false);
        cameraView.performPowerState(getData().isLowBattery(), getData().isCharging(), getData().isFullyCharged(), getData().isWifiConnected());
    }

    @Override
    protected void onNoDevice() {
        // Having no device is shown exactly like a disconnected device.
        onDisconnected();
    }

    public void init(CameraView cameraView) {
        this.cameraView = cameraView;
    }


    @Override
    public ChargerState getData() {
        return (ChargerState) data;
    }
}
