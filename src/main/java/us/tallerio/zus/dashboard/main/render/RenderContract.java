/*
 * Lets dashboard renderers store a device-state snapshot and draw it, separately or at once.
 */
package us.tallerio.zus.dashboard.main.render;

import app.dashboard.CarDeviceState;

public interface RenderContract {

    CarDeviceState getData();

    void render();

    void setData(CarDeviceState data);

    void render(CarDeviceState data);

}
