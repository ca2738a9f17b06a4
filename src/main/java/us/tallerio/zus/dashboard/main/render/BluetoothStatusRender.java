/*
 * Shows, hides or flashes a Bluetooth notice TextView according to a Status that callers set, not
 * according to a CarDeviceState. init must supply the TextView before render, and setStatus
 * decides what the next render shows. The state-based contract methods do nothing here, and
 * getData always returns null.
 */
package us.tallerio.zus.dashboard.main.render;

import android.widget.TextView;

import javax.inject.Inject;

import app.dashboard.CarDeviceState;
import us.tallerio.zus.dashboard.main.render.util.ViewAnimationHelper;

public class BluetoothStatusRender implements RenderContract {

    public enum Status {
        /**
         * Only ON reports Bluetooth as enabled; TURNING_ON reports false, like OFF.
         */
        ON(true), OFF(false), TURNING_ON(false);

        private boolean isBluetoothEnable;

        Status(boolean isBluetoothEnable) {
            this.isBluetoothEnable = isBluetoothEnable;
        }

        public boolean isBluetoothEnable() {
            return isBluetoothEnable;
        }
    }

    private TextView textView;

    public static final Status DEFAULT_STATUS = Status.ON;
    private Status status = DEFAULT_STATUS;


    @Inject
    BluetoothStatusRender() {
    }

    public void init(TextView textView) {
        this.textView = textView;
    }

    /**
     * Lets callers skip work when the status is unchanged; comparing by identity is enough because
     * enum constants are singletons.
     */
    public boolean isBluetoothStatusChange(Status newStatus) {
        return this.status != newStatus;
    }

    @Override
    public void render() {
        switch (status) {
            case ON:
                ViewAnimationHelper.animateHideWithouotDelay(textView);
                break;
            case OFF:
                ViewAnimationHelper.animateShowWithoutDelay(textView);
                break;
            case TURNING_ON:
                ViewAnimationHelper.animateFlash(textView);
                break;
        }
    }

    @Override
    public CarDeviceState getData() {
        return null;
    }

    @Override
    public void setData(CarDeviceState data) {
    }

    @Override
    public void render(CarDeviceState data) {
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
