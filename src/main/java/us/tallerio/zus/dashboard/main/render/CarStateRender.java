/*
 * Shows or hides a CarStateView for a CarHiddenState snapshot. It keeps the last applied State, so
 * repeated renders with the same outcome do not replay the show or hide animation. The
 * disconnected case is different: the view may show the snapshot's timestamp, and lastUpdateTs
 * decides whether a rerun is needed. init supplies the view together with an empty CarHiddenState,
 * so render() has a snapshot to read before real data arrives.
 */
package us.tallerio.zus.dashboard.main.render;

import javax.inject.Inject;

import app.dashboard.CarHiddenState;
import us.tallerio.zus.dashboard.main.render.util.ViewAnimationHelper;
import us.tallerio.zus.dashboard.main.widget.CarStateView;

public class CarStateRender extends AbstractRender {

    /**
     * Timestamp of the last disconnected snapshot shown on the view. -1 means none is currently
     * shown.
     */
    private long lastUpdateTs = -1;

    public enum State {
        NODEVICE,
        DISCONNECTED,
        CONNECTED,
        CALIBRATING
    }

    /**
     * Starts as NODEVICE, so a first render without a device does not animate.
     */
    private State state = State.NODEVICE;
    private CarStateView carStateView;


    @Inject
    CarStateRender() {
    }

    private boolean isState(State tempState) {
        return this.state == tempState;
    }


    @Override
    protected void onCalibrating() {
        if (!isState(State.CALIBRATING)) {
            state = State.CALIBRATING;

            // Calibrating and connected share the show animation and differ only in the
            // calibration description flag.
            carStateView.setDescCalibration(true);
            ViewAnimationHelper.animateShowViews(carStateView);
        }
    }

    @Override
    protected void onConnected() {
        if (!isState(State.CONNECTED)) {
            state = State.CONNECTED;

            carStateView.setDescCalibration(false);
            ViewAnimationHelper.animateShowViews(carStateView);
        }
    }

    /**
     * Entry check example: already DISCONNECTED with lastUpdateTs 100, a visible snapshot with
     * timestamp 100 does nothing and one with timestamp 120 redraws, while a hidden snapshot acts
     * only while a timestamp is still shown.
     */
    @Override
    protected void onDisconnected() {


        // Re-runs while already disconnected when the snapshot timestamp changed, or when a shown
        // snapshot must be hidden, so the view follows new data.
        if (!isState(State.DISCONNECTED) || (getData().isHideCarState()
                ? lastUpdateTs != -1 : lastUpdateTs != getData().timestamp)) {

            if (getData().isHideCarState()) {
                state = State.DISCONNECTED;
                lastUpdateTs = -1;
                ViewAnimationHelper.animateHideViews(carStateView);

            } else {
                state = State.DISCONNECTED;
                lastUpdateTs = getData().timestamp;

                carStateView.setLatestUpdateTS(getData().timestamp);

                ViewAnimationHelper.animateShowViews(carStateView);
            }
        }

    }

    @Override
    protected void onNoDevice() {
        if (!isState(State.NODEVICE)) {
            state = State.NODEVICE;

            ViewAnimationHelper.animateHideViews(carStateView);
        }
    }

    public void init(CarStateView carStateView) {
        this.carStateView = carStateView;
        super.setData(new CarHiddenState());
    }

    @Override
    public CarHiddenState getData() {
        return (CarHiddenState) data;
    }
}
