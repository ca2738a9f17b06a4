/*
 * Shows live vehicle readings (speed, rev, turbo pressure, load, coolant, battery voltage, tire
 * data, camera and connection states) that a ProDashboardPresenterImpl pushes in through the
 * DashboardView callbacks. The presenter is created and attached in onViewCreated, started when
 * the page is both started and visible to the user, stopped on onStop or when it becomes hidden,
 * and detached in onDestroyView. SubscribableView lets a host start or stop the same presenter
 * directly. Tapping a device widget asks the presenter whether that device is available, then
 * opens its screen or a guide for buying it.
 */
package us.tallerio.zus.dashboard.pro.ui;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.inject.Inject;

import java.util.List;

import kotlin.Unit;

import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.rx.SuccessSubscriber;
import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraActivity;
import us.tallerio.zus.cam.ui.widget.CameraView;
import us.tallerio.zus.dashboard.guide.DeviceGuideActivity;
import us.tallerio.zus.dashboard.pro.ui.presenter.DashboardPresenter;
import us.tallerio.zus.dashboard.pro.ui.presenter.ProDashboardPresenterImpl;
import us.tallerio.zus.dashboard.pro.ui.view.DashboardView;
import us.tallerio.zus.dashboard.pro.ui.view.SubscribableView;
import us.tallerio.zus.dashboard.pro.widget.CarConnectionStateItem;
import us.tallerio.zus.dashboard.pro.widget.ConfirmDialogView;
import us.tallerio.zus.dashboard.pro.widget.TopDataItem;
import us.tallerio.zus.dashboard.pro.widget.TrayDataItem;
import us.tallerio.zus.dashboard.pro.widget.VoltageItem;
import us.tallerio.zus.dashboard.pro.widget.XRevSpeedView;
import us.tallerio.zus.dashboard.pro.widget.tadpole.ChartPoint;
import us.tallerio.zus.dashboard.pro.widget.tadpole.TadpoleChart;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.entity.TireEntity;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireInfoView4;
import us.tallerio.zus.dcam.ui.DCListActivity;
import us.tallerio.zus.history.tpmsv2.presentation.ui.TpmsHistoryActivityV2;
import us.tallerio.zus.obd.data.model.CoolantData;
import us.tallerio.zus.obd.data.model.LoadData;
import us.tallerio.zus.obd.data.model.PressureValue;
import us.tallerio.zus.obd.data.model.RevData;
import us.tallerio.zus.obd.data.model.SpeedData;
import us.tallerio.zus.obd.data.model.unit.PressureUnit;
import us.tallerio.zus.obd.data.model.unit.SpeedUnit;
import us.tallerio.zus.obd.data.model.unit.TempUnit;

public class ProDashboardFragment extends BaseFragment implements DashboardView, SubscribableView {
    @InjectView(R.id.state_view)
    CarConnectionStateItem mCarStateView;
    @InjectView(R.id.voltage_item)
    VoltageItem mVoltageItem;

    @InjectView(R.id.cameraView)
    CameraView mCameraView;
    @InjectView(R.id.cameraView_light)
    ImageView mCameraViewLight;
    @InjectView(R.id.rev_speed_view)
    XRevSpeedView mRevSpeedView;
    @InjectView(R.id.tv_top_speed)
    TopDataItem mTopSpeed;
    @InjectView(R.id.tv_top_rev)
    TopDataItem mTopRev;
    @InjectView(R.id.tv_top_turbo)
    TopDataItem mTopTurbo;
    @InjectView(R.id.tray_rev)
    TrayDataItem mTrayRev;
    @InjectView(R.id.tray_turbo)
    TrayDataItem mTrayTurbo;
    @InjectView(R.id.tray_load)
    TrayDataItem mTrayLoad;
    @InjectView(R.id.tray_coolant)
    TrayDataItem mTrayCoolant;
    @InjectView(R.id.tadpole_chart)
    TadpoleChart mTadpoleChart;
    @InjectView(R.id.tv_chart_disconnect_prompt)
    TextView mTvChartDisconnectPrompt;
    @InjectView(R.id.iv_dcam)
    ImageView mIvDcam;

    /**
     * Index order 0 to 3 is left-front, right-front, right-back, left-back; updateTireInfo fills
     * the views by this index.
     */
    @InjectViews({R.id.ltTireInfo, R.id.rtTireInfo, R.id.rbTireInfo, R.id.lbTireInfo})
    TireInfoView4[] mTireInfoViews;

    /**
     * Stays null until onViewCreated, which is why setUserVisibleHint, startSubscribe and
     * stopSubscribe check it before use.
     */
    DashboardPresenter presenter;

    private MaterialDialog upgradeDialog;

    /**
     * Keeps the last visibility hint so onStart can tell whether to start the presenter; it starts
     * as false, so onStart does nothing until a true hint arrives.
     */
    private boolean userVisible = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pro_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The light image is handed to the camera view before the presenter attaches, so camera
        // updates sent during attach can already drive it.
        mCameraView.attachLightView(mCameraViewLight);
        presenter = new ProDashboardPresenterImpl();
        presenter.attach(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;

        // The hint can arrive before the view exists; then nothing happens here and onStart later
        // starts the dashboard using the stored userVisible flag.
        if (presenter != null && getView() != null) {
            if (isVisibleToUser) {
                startDashboard();
            } else {
                presenter.onStop();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (userVisible) {
            startDashboard();
        }
    }

    /**
     * Called from both the visibility hint and onStart, so the upgrade dialog check runs each time
     * the dashboard is started.
     */
    private void startDashboard() {
        presenter.onStart();
        showUpgradeDialog();
    }

    private void showUpgradeDialog() {
        // Shown only when the presenter asks for it and no earlier dialog is still on screen;
        // showedUpgradedDialog is then called so the presenter can record that the user has seen
        // it.
        if (!presenter.shouldShowUpgradedDialog()) return;
        if (null != upgradeDialog && upgradeDialog.isShowing()) return;

        ConfirmDialogView view = new ConfirmDialogView(getActivity());
        upgradeDialog = new MaterialDialog.Builder(getActivity()).customView(view, false).show();
        // The confirm callback is set after show() so upgradeDialog is already assigned when
        // dismissUpgradeDialog runs.
        view.setConfirmCallback(this::dismissUpgradeDialog);
        presenter.showedUpgradedDialog();
    }

    /**
     * Returns null to satisfy the Kotlin Unit return type of the confirm callback.
     */
    private Unit dismissUpgradeDialog() {
        upgradeDialog.dismiss();
        return null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the presenter whenever the fragment stops, whatever the visibility hint was.
        presenter.onStop();
    }

    @Override
    public void startSubscribe() {
        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void stopSubscribe() {
        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the views are torn down, and an open upgrade dialog is
        // dismissed so it does not outlive the view.
        presenter.detach();
        super.onDestroyView();
        if (upgradeDialog != null && upgradeDialog.isShowing()) upgradeDialog.dismiss();
    }

    /**
     * Applies the unit labels only to widgets that show a unit; rev and load widgets have none.
     */
    @Override
    public void resetViewUnit(PressureUnit punit, SpeedUnit sunit, TempUnit tunit) {
        mRevSpeedView.setSpeedUnit(sunit.getDisplayStr());

        mTopSpeed.setUnit(sunit.getDisplayStr());
        mTopTurbo.setUnit(punit.getDisplayStr());

        mTrayTurbo.setUnit(punit.getDisplayStr());
        mTrayCoolant.setUnit(tunit.geDisplayStr());
    }

    /**
     * Clears every numeric reading and marks the charger, TPMS and OBD links disconnected; the
     * chart, car state and camera views are left as they are.
     */
    @Override
    public void resetAllViews() {
        mVoltageItem.clearValue();

        mRevSpeedView.clearValue();
        mTopSpeed.clearValue();
        mTopRev.clearValue();
        mTopTurbo.clearValue();
        mTrayRev.clearValue();
        mTrayTurbo.clearValue();
        mTrayLoad.clearValue();
        mTrayCoolant.clearValue();

        updateChargerConnectionState(false);
        updateTpmsConnectionState(false);
        updateOBDConnectionState(false);
    }

    @Override
    public void updateSpeed(SpeedData speed, SpeedUnit unit) {
        // A reading that reports isNull clears the gauge instead of showing a value; the unit
        // label is refreshed only with a real value.
        if (speed.isNull()) mRevSpeedView.clearSpeed();
        else {
            mRevSpeedView.animateSpeed(speed.getValue(unit));
            mRevSpeedView.setSpeedUnit(unit.getDisplayStr());
        }
    }

    @Override
    public void updateRev(RevData rev) {
        // One rev reading drives both the gauge needle and the tray item, so both are cleared or
        // set together.
        if (rev.isNull()) {
            mRevSpeedView.clearRev();
            mTrayRev.clearValue();
        } else {
            mRevSpeedView.animateRev(rev.getValue());
            mTrayRev.setValue(String.valueOf(rev.getValue()));
        }
    }

    @Override
    public void updateTurbo(PressureValue pressure, PressureUnit unit) {
        if (pressure.isNull()) mTrayTurbo.clearValue();
        else {
            mTrayTurbo.setValue(pressure.getValue(unit));
            mTrayTurbo.setUnit(unit.getDisplayStr());
        }
    }

    @Override
    public void updateLoad(LoadData load) {
        if (load.isNull()) mTrayLoad.clearValue();
        else mTrayLoad.setValue(String.valueOf(load.getValue()));
    }

    @Override
    public void updateCoolant(CoolantData coolant, TempUnit unit) {
        if (coolant.isNull()) mTrayCoolant.clearValue();
        else {
            mTrayCoolant.setValue(String.valueOf(coolant.getValue(unit)));
            mTrayCoolant.setUnit(unit.geDisplayStr());
        }
    }

    /**
     * Max values have no isNull check, unlike the live readings, so they are shown as given.
     */
    @Override
    public void updateMaxSpeed(SpeedData speed, SpeedUnit unit) {
        mTopSpeed.setTopValue(String.valueOf(speed.getValue(unit)));
        mTopSpeed.setUnit(unit.getDisplayStr());
    }

    @Override
    public void updateMaxRev(RevData rev) {
        mTopRev.setTopValue(String.valueOf(rev.getValue()));
    }

    @Override
    public void updateMaxTurbo(PressureValue pressure, PressureUnit unit) {
        mTopTurbo.setTopValue(pressure.getValue(unit));
        mTopTurbo.setUnit(unit.getDisplayStr());
    }

    @Override
    public void updateOBDConnectionState(boolean connected) {
        // The OBD link state toggles the activated look of every OBD-driven widget and the chart;
        // the prompt under the chart is shown only while disconnected.
        mRevSpeedView.setActivated(connected);
        mTopSpeed.setActivated(connected);
        mTopRev.setActivated(connected);
        mTopTurbo.setActivated(connected);
        mTrayRev.setActivated(connected);
        mTrayTurbo.setActivated(connected);
        mTrayLoad.setActivated(connected);
        mTrayCoolant.setActivated(connected);
        mTadpoleChart.setActivated(connected);
        mTvChartDisconnectPrompt.setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateVoltage(Float value) {
        mVoltageItem.setValue(value);
    }

    @Override
    public void updateChargerConnectionState(boolean connected) {
        mVoltageItem.setActivated(connected);
    }

    @Override
    public void updateTpmsConnectionState(boolean connected) {
        // Only a disconnect changes the tire views; on connect they keep their state until
        // updateTireInfo supplies data.
        if (!connected) {
            for (int i = 0; i < 4; i++) {
                mTireInfoViews[i].setDisconnectedState();
            }
        }
    }

    @Override
    public void updateTireInfo(List<TireEntity> tireEntities, boolean isMpa, boolean isCelsius) {
        // Lists that do not hold exactly four entries are ignored, so entry i always has a view at
        // mTireInfoViews[i].
        if (4 != tireEntities.size()) return;

        for (int i = 0; i < tireEntities.size(); i++) {
            TireEntity entity = tireEntities.get(i);
            mTireInfoViews[i].setData(entity, isMpa, isCelsius);
        }
    }

    @Override
    public void updateChart(ChartPoint point) {
        mTadpoleChart.update(point);
    }

    @Override
    public void updateChart(Iterable<ChartPoint> points) {
        mTadpoleChart.batchUpdate(points);
    }

    @Override
    public void updateCarConnectionState(boolean online, boolean isInActiveMode, long timestamp) {
        // The car state view becomes visible on the first connection update and stays visible.
        if (mCarStateView.getVisibility() != View.VISIBLE) {
            mCarStateView.setVisibility(View.VISIBLE);
        }

        // Offline wins over active mode: online=false with isInActiveMode=true shows
        // disconnected(timestamp); online=true with isInActiveMode=true shows calibrating.
        if (!online) mCarStateView.disconnected(timestamp);
        else if (isInActiveMode) mCarStateView.calibrating();
        else mCarStateView.connected();
    }

    @Override
    public void updateBCamConnectionState(boolean connected) {
        mCameraView.performConnectState(connected);
    }

    @Override
    public void updateBCamVoltage(int value, int max, boolean visible) {
        mCameraView.setVoltage(value, max, visible);
    }

    @Override
    public void updateDCamConnectionState(boolean connected) {
        if (connected) {
            mIvDcam.setImageResource(R.drawable.icon_dc_connected);
        } else {
            mIvDcam.setImageResource(R.drawable.icon_dc_unconnect);
        }
    }

    @Override
    protected String getPageName() {
        return AnalyticsEvents.PRO_DASHBOARD.getPageName();
    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Inject
    CurrentVehicleProvider interactor;

    @OnClick(R.id.iv_dcam)
    public void enterDcam() {
        // bindToLifecycle ties the subscription to the fragment lifecycle, so the result is not
        // delivered after the binding ends; only the success path is handled here.
        presenter.dcamAvailable()
                .compose(bindToLifecycle())
                .subscribe(new SuccessSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean dcamAvailable) {
                        // The Boolean is unboxed here, so a null value from the presenter would
                        // throw a NullPointerException.
                        if (dcamAvailable) {
                            DCListActivity.start(getActivity());
                        } else {
                            DeviceGuideActivity.buyDashCamGuide(getActivity());
                        }
                    }
                });
    }

    /**
     * Shared by the camera view and its light image so either tap starts the same availability
     * check.
     */
    @OnClick({R.id.cameraView, R.id.cameraView_light})
    public void enterBackupCamera() {
        presenter.bcamAvailable()
                .compose(bindToLifecycle())
                .subscribe(new SuccessSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean bcamAvailable) {
                        if (bcamAvailable) {
                            BackupCameraActivity.start(getActivity());
                        } else {
                            DeviceGuideActivity.buyBackupCameraGuide(getActivity());
                        }
                    }
                });
    }

    @OnClick(R.id.voltage_item)
    public void onVoltageItemClick() {
        presenter.voltageAvailable()
                .compose(bindToLifecycle())
                .subscribe(new SuccessSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean voltageAvailable) {
                        if (voltageAvailable) {
                            // Opens the battery monitor through AppNavigator with getContext,
                            // while the other branches use getActivity.
                            new AppNavigator(getContext()).openBatteryMonitor();
                        } else {
                            DeviceGuideActivity.buyChargerGuide(getActivity());
                        }
                    }
                });
    }

    @OnClick({R.id.ltTireInfo, R.id.rtTireInfo, R.id.rbTireInfo, R.id.lbTireInfo})
    public void onTireItemsClick(View view) {
        presenter.tireInfoAvailable()
                .compose(bindToLifecycle())
                .subscribe(new SuccessSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean tireInfoAvailable) {
                        if (tireInfoAvailable) {
                            // Maps the tapped view id to a tire index matching the mTireInfoViews
                            // order; for example rbTireInfo gives 2, while ltTireInfo hits default
                            // and keeps 0.
                            int tireIndex = 0;
                            switch (view.getId()) {
                                case R.id.rtTire:
                                case R.id.rtTireInfo:
                                    tireIndex = 1;
                                    break;
                                case R.id.rbTire:
                                case R.id.rbTireInfo:
                                    tireIndex = 2;
                                    break;
                                case R.id.lbTire:
                                case R.id.lbTireInfo:
                                    tireIndex = 3;
                                    break;
                                default:
                                    break;
                            }

                            TpmsHistoryActivityV2.openActivity(getActivity(), tireIndex);
                        } else {
                            DeviceGuideActivity.buyTpmsGuide(getActivity());
                        }
                    }
                });
    }
}
