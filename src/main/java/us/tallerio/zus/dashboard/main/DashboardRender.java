/*
 * Routes dashboard drawing to seven injected sub-renderers, one per widget group. A screen first
 * hands each widget to its renderer through the init methods, then pushes whole DashboardState
 * snapshots through render, which gives each renderer one field of the snapshot. Bluetooth status
 * arrives separately through onBluetoothStatusChanged. The history queries read back data held by
 * the tire and charger renderers. Dagger fills every field after construction, so no method may
 * run before injection.
 */
package us.tallerio.zus.dashboard.main;

import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import app.dashboard.DashboardState;

import us.tallerio.zus.cam.ui.widget.CameraView;
import us.tallerio.zus.dashboard.main.render.BluetoothStatusRender;
import us.tallerio.zus.dashboard.main.render.CameraRender;
import us.tallerio.zus.dashboard.main.render.CarFrameRender;
import us.tallerio.zus.dashboard.main.render.CarStateRender;
import us.tallerio.zus.dashboard.main.render.ChargerStatusRender;
import us.tallerio.zus.dashboard.main.render.DcStatusRender;
import us.tallerio.zus.dashboard.main.render.TireRenderer;
import us.tallerio.zus.dashboard.main.widget.CarFrameGroupView;
import us.tallerio.zus.dashboard.main.widget.CarStateView;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireInfoView4;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireViewLayout;
import us.tallerio.zus.dashboard.voltage.widget.ChargerStatusView;

public class DashboardRender {

    /**
     * Package-private rather than private because the generated members injector in this package
     * assigns these fields directly.
     */
    @Inject
    CarFrameRender mCarFrameRender;
    @Inject
    TireRenderer mTireRender;
    @Inject
    ChargerStatusRender mChargerRender;
    @Inject
    BluetoothStatusRender mStatusRender;
    @Inject
    CarStateRender mCarStateRender;
    @Inject
    CameraRender mBCamRender;
    @Inject
    DcStatusRender mDCamRender;

    /**
     * Empty on purpose: Dagger calls it and only then fills the fields, so every renderer is still
     * null inside this constructor.
     */
    @Inject
    DashboardRender() {
    }

    void initBCamView(CameraView view) {
        mBCamRender.init(view);
    }

    void initStatusView(TextView view) {
        mStatusRender.init(view);
    }

    void initCarFrameView(CarFrameGroupView view) {
        mCarFrameRender.init(view);
    }

    void initCarStateView(CarStateView view) {
        mCarStateRender.init(view);
    }

    void initChargerView(ChargerStatusView chargerStatusView) {
        mChargerRender.init(chargerStatusView);
    }

    void initDCamView(ImageView view) {
        mDCamRender.init(view);
    }

    void initTireViews(TireViewLayout[] tireLayouts, TireInfoView4[] tireInfoView4s) {
        mTireRender.init(tireLayouts, tireInfoView4s);
    }

    /**
     * Stores and redraws only when the renderer reports a change; setStatus runs before render so
     * the redraw shows the new status.
     */
    void onBluetoothStatusChanged(BluetoothStatusRender.Status newStatus) {

        if (mStatusRender.isBluetoothStatusChange(newStatus)) {
            mStatusRender.setStatus(newStatus);
            mStatusRender.render();
        }

    }

    public boolean hasTirePressureHistory() {
        // The null check returns false instead of throwing when this is called before injection.
        return mTireRender != null && mTireRender.getData().isDeviceHasHistory();
    }

    public boolean hasVoltageHistory() {
        return mChargerRender != null && mChargerRender.getData().isDeviceHasHistory();
    }

    /**
     * Each renderer receives exactly one field of the same snapshot, and the six calls run one
     * after another in this order.
     */
    public void render(DashboardState dashBoardState) {
        mTireRender.render(dashBoardState.tireState);
        mCarFrameRender.render(dashBoardState.warningState);
        mChargerRender.render(dashBoardState.voltageState);
        mCarStateRender.render(dashBoardState.hiddenCarState);
        mBCamRender.render(dashBoardState.chargerState);
        mDCamRender.render(dashBoardState.idleState);
    }
}
