/*
 * Turns a CarDeviceState snapshot into exactly one of four callbacks, which subclasses implement
 * to update their views. render(data) stores the snapshot and then runs the decision. render()
 * reruns the decision on the stored snapshot, which must already be set because every check reads
 * it.
 */
package us.tallerio.zus.dashboard.main.render;

import app.dashboard.CarDeviceState;

public abstract class AbstractRender implements RenderContract {

    CarDeviceState data;


    private boolean isCalibrating() {
        return data.isDeviceCalibrating();
    }

    private boolean hasDevice() {
        return data.isDeviceExist();
    }

    /**
     * The checks are nested by priority: no device first, then disconnected, then calibrating. A
     * snapshot that has a device, is connected and is calibrating therefore calls only
     * onCalibrating.
     */
    private void updateState() {
        if (hasDevice()) {
            if (isConnected()) {

                if (isCalibrating()) {
                    onCalibrating();
                } else {
                    onConnected();
                }

            } else {
                onDisconnected();
            }
        } else {
            onNoDevice();
        }
    }

    boolean isConnected() {
        return data.isDeviceConnected();
    }


    @Override
    public CarDeviceState getData() {
        return data;
    }

    @Override
    public void render() {
        updateState();
    }

    @Override
    public void setData(CarDeviceState data) {
        this.data = data;
    }

    @Override
    public void render(CarDeviceState data) {
        setData(data);
        render();
    }


    protected abstract void onCalibrating();

    protected abstract void onConnected();

    protected abstract void onDisconnected();

    protected abstract void onNoDevice();
}
