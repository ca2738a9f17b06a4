/*
 * Shows a VoltageState snapshot on a ChargerStatusView as a status image plus a text line built
 * from voltage, warning and scale type. Each of the three device callbacks calls the same two
 * helpers with different connected and no-device flags, so every render redraws both parts;
 * calibrating leaves the view as it was. init supplies the view and an empty VoltageState. getData
 * casts the stored snapshot, so any data set later must be a VoltageState.
 */
package us.tallerio.zus.dashboard.main.render;

import android.text.TextUtils;

import javax.inject.Inject;

import app.dashboard.VoltageState;
import us.tallerio.zus.dashboard.main.render.entity.CarScaleType;
import us.tallerio.zus.dashboard.voltage.widget.ChargerStatusImageView;
import us.tallerio.zus.dashboard.voltage.widget.ChargerStatusView;

public class ChargerStatusRender extends AbstractRender {

    @Inject
    ChargerStatusRender() {
    }

    private ChargerStatusView chargerStatusView;

    @Override
    protected void onCalibrating() {

    }

    /**
     * Connected passes the no-device flag as false; only onNoDevice passes true.
     */
    @Override
    protected void onConnected() {
        renderStatusImage(getData().getWarnning(), true, false);
        renderStatusText(getData().getVoltage(), getData().getWarnning(), true, false, getData().getCarScaleType());
    }

    @Override
    protected void onDisconnected() {
        renderStatusImage(getData().getWarnning(), false, false);
        renderStatusText(getData().getVoltage(), getData().getWarnning(), false, false, getData().getCarScaleType());
    }

    @Override
    protected void onNoDevice() {
        renderStatusImage(getData().getWarnning(), false, true);
        renderStatusText(getData().getVoltage(), getData().getWarnning(), false, true, getData().getCarScaleType());

    }

    public void init(ChargerStatusView chargerStatusView) {
        this.chargerStatusView = chargerStatusView;
        super.setData(new VoltageState());
    }

    /**
     * When connected, a non-empty warning gives WARNING and a null or empty one gives NORMAL. When
     * not connected, the no-device flag picks NODEIVCE or UNCONNECTED, and the warning is ignored.
     */
    private void renderStatusImage(String warnning, boolean isConnected, boolean isCarHidden) {
        if (isConnected) {
            if (TextUtils.isEmpty(warnning)) {
                chargerStatusView.renderChargerStatusImageView(ChargerStatusImageView.Status.NORMAL);
            } else {
                chargerStatusView.renderChargerStatusImageView(ChargerStatusImageView.Status.WARNING);
            }
        } else {
            if (isCarHidden) {
                chargerStatusView.renderChargerStatusImageView(ChargerStatusImageView.Status.NODEIVCE);
            } else {
                chargerStatusView.renderChargerStatusImageView(ChargerStatusImageView.Status.UNCONNECTED);
            }
        }
    }

    private void renderStatusText(String voltage, String warnning, boolean isConnected, boolean isCarHidden, CarScaleType carScaleType) {
        chargerStatusView.renderChargerStatusText(voltage, warnning, isConnected, isCarHidden, carScaleType);
    }


    @Override
    public VoltageState getData() {
        return (VoltageState) data;
    }
}
