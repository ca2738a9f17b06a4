/*
 * Shows the vehicle dashboard: inflates the dashboard layout, hands its tire, car, charger,
 * Bluetooth, state, camera and dash-cam views to an injected DashBoardRenderer, and sends taps
 * either to device screens or to purchase guides, depending on what the current vehicle reports. A
 * DashBoardPresenterImpl created in onCreate drives the screen through the DashBoardView callbacks
 * and is told about start, stop and view destruction. While the fragment is resumed, Bluetooth
 * adapter states from BluetoothChecker are deduplicated and passed back to the presenter as ON,
 * TURNING_ON or OFF. bindViews reads the injected fields and renderer, so both must be set before
 * onViewCreated reaches it.
 */
package us.tallerio.zus.dashboard.main;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.google.inject.Inject;

import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.Features;
import us.tallerio.zus.R;
import us.tallerio.zus.app.AppNavigator;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.tool.checker.bluetooth.BluetoothChecker;
import us.tallerio.zus.rx.NoOpConsumer;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.cam.ui.activity.backupcamera.BackupCameraActivity;
import us.tallerio.zus.cam.ui.widget.CameraView;
import us.tallerio.zus.dashboard.guide.DeviceGuideActivity;
import us.tallerio.zus.dashboard.main.presenter.DashBoardPresenter;
import us.tallerio.zus.dashboard.main.presenter.DashBoardPresenterImpl;
import us.tallerio.zus.dashboard.main.view.DashBoardView;
import us.tallerio.zus.dashboard.main.render.BluetoothStatusRender;
import us.tallerio.zus.dashboard.main.render.anim.ViewAnimator;
import us.tallerio.zus.dashboard.main.render.entity.VehicleRealtime;
import us.tallerio.zus.dashboard.main.widget.CarFrameView;
import us.tallerio.zus.dashboard.main.widget.CarStateView;
import us.tallerio.zus.dashboard.tpms.domain.tire.TireStrings;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireInfoView4;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireViewLayout;
import us.tallerio.zus.dashboard.voltage.widget.ChargerStatusLayout;
import us.tallerio.zus.dcam.ui.DCListActivity;
import us.tallerio.zus.history.tpmsv2.presentation.ui.TpmsHistoryChartActivityV2;

public class DashBoardFragment extends BaseFragment implements DashBoardView {
    /**
     * Besides drawing, the renderer decides whether the tire and charger taps open history
     * screens: openTpmsHistory and openChargerDetails ask it for stored history.
     */
    @Inject DashBoardRenderer renderer;

    /**
     * The id order fixes each index: 0 lt, 1 rt, 2 rb, 3 lb, the same numbers ToTpmsDetail
     * assigns.
     */
    @InjectViews({R.id.ltTireInfo, R.id.rtTireInfo, R.id.rbTireInfo, R.id.lbTireInfo})
    TireInfoView4[] tireInfoViews;
    @InjectViews({R.id.ltTire, R.id.rtTire, R.id.rbTire, R.id.lbTire})
    TireViewLayout[] tireViews;
    @InjectView(R.id.tireMainCar) CarFrameView imgCar;
    @InjectView(R.id.charger_status_layout) ChargerStatusLayout mChargerStatusLayout;
    @InjectView(R.id.tv_bluetooth_status) TextView mTvBluetoothStatus;
    @InjectView(R.id.viewstub_nodevice) ViewStub mViewStub;
    @InjectView(R.id.tpmsStateView) CarStateView mCarStateView;
    @InjectView(R.id.cameraView) CameraView mCameraView;
    @InjectView(R.id.cameraView_light) ImageView imgLight;
    @InjectView(R.id.img_dc) ImageView imgDC;
    @InjectView(R.id.view_guide_pro_mode) ImageView imgOBD;

    private DashBoardPresenter presenter;
    /**
     * Inflated from mViewStub on the first showNoDevice and reused after that. A ViewStub inflates
     * only once per hierarchy, so the field is cleared when the view is destroyed.
     */
    private View noDeviceView;
    /**
     * Holds the last state forwarded to the presenter. -1 is none of BluetoothAdapter's STATE_
     * constants, so the first real state always differs from it and is forwarded.
     */
    private int bluetoothState = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        presenter = new DashBoardPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so the presenter's first callbacks find
        // imgOBD and mViewStub already bound.
        presenter.initVehicle();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.checkInitialized();
        presenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new subscription is made on every resume and bound to the fragment's lifecycle.
        // onBluetoothStateChanged drops a state that has already been forwarded, so a repeated
        // state does not notify the presenter again.
        BluetoothChecker.get().watchState()
            .compose(bindToLifecycle())
            .subscribe(new SimpleObserver<Integer>() {
                @Override
                public void onNext(Integer state) {
                    onBluetoothStateChanged(state);
                }
            });
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    private void bindViews() {
        renderer.bindTireViews(tireViews, tireInfoViews);
        renderer.bindCarFrame(imgCar);
        renderer.bindChargerStatus(mChargerStatusLayout);
        renderer.bindBluetoothStatus(mTvBluetoothStatus);
        renderer.bindCarState(mCarStateView);
        // The light view is attached before bindCamera, so the camera view already has its light
        // when the renderer receives it.
        mCameraView.attachLightView(imgLight);
        renderer.bindCamera(mCameraView);
        renderer.bindDashCam(imgDC);
    }

    /**
     * False if the presenter has no current vehicle, as in the null-checked paths below.
     */
    private boolean isObdProConnected() {
        return presenter.getCurrentVehicle() != null && presenter.getCurrentVehicle().hasGeneraOBDPro();
    }

    @OnClick(R.id.charger_status_layout)
    public void toChargerDetails(View v) {
        // Taps on the charger layout do nothing while it is not VISIBLE.
        if (v.getVisibility() == View.VISIBLE) {
            openChargerDetails();
        }
    }

    @OnClick(R.id.tv_bluetooth_status)
    public void toSettingBluetooth() {
        // The check's result is discarded. Any Bluetooth change reaches the screen only through
        // the watchState subscription in onResume.
        BluetoothChecker.get().check(getContext()).compose(bindToLifecycle()).subscribe(new NoOpConsumer());
    }

    @OnClick(R.id.view_guide_pro_mode)
    public void guideToProMode(View v) {
        // If OBD Pro is already present, the tap does nothing; otherwise it opens the OBD purchase
        // guide.
        if (isObdProConnected()) {
            return;
        }

        DeviceGuideActivity.buyObdGuide(getActivity());
    }

    @OnClick({R.id.cameraView, R.id.cameraView_light})
    public void toBCam() {
        // A missing vehicle is treated like a vehicle without a backup camera, so the tap opens
        // the purchase guide.
        if (presenter.getCurrentVehicle() == null || !presenter.getCurrentVehicle().hasGeneraBCam()) {
            DeviceGuideActivity.buyBackupCameraGuide(getActivity());
        } else {
            BackupCameraActivity.start(getActivity());
        }
    }

    @OnClick(R.id.img_dc)
    public void toDC() {
        // Same rule for the dash cam: no vehicle, or no dash cam, leads to the purchase guide.
        if (presenter.getCurrentVehicle() == null || !presenter.getCurrentVehicle().hasGeneraDCam()) {
            DeviceGuideActivity.buyDashCamGuide(getActivity());
        } else {
            DCListActivity.start(getActivity());
        }
    }

    @OnClick({R.id.ltTire, R.id.rtTire, R.id.rbTire, R.id.lbTire, R.id.ltTireInfo, R.id.rtTireInfo, R.id.rbTireInfo, R.id.lbTireInfo})
    public void ToTpmsDetail(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }

        // Any id not listed keeps 0, which is how lt and ltInfo map to 0. For example, tapping
        // rbTireInfo gives 2, and openTpmsHistory(2) then tracks and opens position 2.
        int tireType = 0;
        switch (v.getId()) {
            case R.id.lbTire:
            case R.id.lbTireInfo:
                tireType = 3;
                break;
            case R.id.rbTire:
            case R.id.rbTireInfo:
                tireType = 2;
                break;
            case R.id.rtTire:
            case R.id.rtTireInfo:
                tireType = 1;
                break;
        }
        // Hidden views are filtered and the id is mapped first, but nothing opens at all while
        // Features.tpms is false.
        if (!Features.tpms) {
            return;
        }
        openTpmsHistory(tireType);
    }

    private void openTpmsHistory(int type) {
        // The event is tracked before the branch, so it is recorded whether the history or the
        // guide opens.
        AnalyticsEvents.Dashboard.tireDetail.addParam("position", TireStrings.getTireString(type)).track();

        Vehicle vehicle = presenter.getCurrentVehicle();
        // History opens if the vehicle reports TPMS, has stored history, or the renderer holds
        // history. A null vehicle always gets the guide, even when the renderer has history.
        if (vehicle == null || !(vehicle.hasGeneralTpms() || vehicle.hasTirePressureHistory() || renderer.hasTirePressureHistory())) {
            DeviceGuideActivity.buyTpmsGuide(getActivity());
        } else {
            TpmsHistoryChartActivityV2.openActivity(getActivity(), type);
        }
    }

    private void openChargerDetails() {
        AnalyticsEvents.Dashboard.chargerDetail.track();

        Vehicle vehicle = presenter.getCurrentVehicle();
        // Same pattern as the tire history, with OBD Pro as a fourth way to reach the battery
        // monitor.
        if (vehicle == null || !(vehicle.hasGeneralCharger() || vehicle.hasVoltageHistory() || renderer.hasVoltageHistory() || vehicle.hasGeneraOBDPro())) {
            DeviceGuideActivity.buyChargerGuide(getActivity());
        } else {
            new AppNavigator(getActivity()).openBatteryMonitor();
        }
    }

    @Override
    public void showVehicle() {
        // The icon follows OBD Pro presence. The no-device view is hidden only if showNoDevice has
        // ever inflated it.
        imgOBD.setImageResource(isObdProConnected() ? R.drawable.icon_obdpro_connected : R.drawable.ic_pro_dashboard);
        if (noDeviceView != null) {
            ViewAnimator.animateHideViews(noDeviceView);
        }
    }

    @Override
    public void showNoDevice() {
        imgOBD.setImageResource(R.drawable.ic_pro_dashboard);

        // Set to GONE right after inflating, so animateShowViews always starts from a hidden view,
        // on the first call as on later ones.
        if (noDeviceView == null) {
            noDeviceView = mViewStub.inflate();
            noDeviceView.setVisibility(View.GONE);
        }
        ViewAnimator.animateShowViews(noDeviceView);
    }

    @Override
    public void updateVehicleRealtime(VehicleRealtime realtime) {
        renderer.render(realtime);
    }

    @Override
    public void updateBluetoothStatus(BluetoothStatusRender.Status status) {
        renderer.renderBluetoothStatus(status);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
        // The old no-device view belongs to the destroyed hierarchy, so the next showNoDevice
        // inflates the new layout's stub.
        noDeviceView = null;
    }

    private void onBluetoothStateChanged(int state) {
        if (bluetoothState == state) {
            return;
        }
        bluetoothState = state;

        switch (state) {
            case BluetoothAdapter.STATE_ON:
                presenter.changeBluetoothStatus(BluetoothStatusRender.Status.ON);
                break;
            case BluetoothAdapter.STATE_TURNING_ON:
                presenter.changeBluetoothStatus(BluetoothStatusRender.Status.TURNING_ON);
                break;
            // Every other state, including STATE_OFF and STATE_TURNING_OFF, is shown as OFF.
            default:
                presenter.changeBluetoothStatus(BluetoothStatusRender.Status.OFF);
                break;
        }
    }
}
