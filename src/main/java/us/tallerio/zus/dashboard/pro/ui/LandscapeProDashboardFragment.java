/*
 * Landscape view for the pro dashboard. It inflates the layout, creates a DashboardPresenterImpl,
 * and forwards start, stop and view-destroy events to it. The presenter drives the UI through the
 * DashboardView callbacks: it resets units and values, updates live speed, rev, turbo, load,
 * coolant and voltage, sets maximum values, feeds the tadpole chart, fills four tire panels, and
 * reports OBD, charger and TPMS connection state. Null readings clear their widgets instead of
 * showing a value.
 */
package us.tallerio.zus.dashboard.pro.ui;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.InjectViews;

import java.util.List;

import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.dashboard.pro.ui.presenter.DashboardPresenter;
import us.tallerio.zus.dashboard.pro.ui.presenter.DashboardPresenterImpl;
import us.tallerio.zus.dashboard.pro.ui.view.DashboardView;
import us.tallerio.zus.dashboard.pro.widget.TopDataItem;
import us.tallerio.zus.dashboard.pro.widget.TrayDataItem;
import us.tallerio.zus.dashboard.pro.widget.XRevSpeedView;
import us.tallerio.zus.dashboard.pro.widget.tadpole.ChartPoint;
import us.tallerio.zus.dashboard.pro.widget.tadpole.TadpoleChart;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.entity.TireEntity;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireInfoView4;
import us.tallerio.zus.mine.util.format.DecimalFormatUtil;
import us.tallerio.zus.obd.data.model.CoolantData;
import us.tallerio.zus.obd.data.model.LoadData;
import us.tallerio.zus.obd.data.model.PressureValue;
import us.tallerio.zus.obd.data.model.RevData;
import us.tallerio.zus.obd.data.model.SpeedData;
import us.tallerio.zus.obd.data.model.unit.PressureUnit;
import us.tallerio.zus.obd.data.model.unit.SpeedUnit;
import us.tallerio.zus.obd.data.model.unit.TempUnit;

public class LandscapeProDashboardFragment extends BaseFragment implements DashboardView {

    @InjectView(R.id.rev_speed_view) XRevSpeedView mRevSpeedView;
    @InjectView(R.id.tv_top_rev) TopDataItem mTopRev;
    @InjectView(R.id.tv_top_speed) TopDataItem mTopSpeed;
    @InjectView(R.id.tv_top_turbo) TopDataItem mTopTurbo;
    @InjectView(R.id.tray_rev) TrayDataItem mTrayRev;
    @InjectView(R.id.tray_voltage) TrayDataItem mTrayVoltage;
    @InjectView(R.id.tray_turbo) TrayDataItem mTrayTurbo;
    @InjectView(R.id.tray_load) TrayDataItem mTrayLoad;
    @InjectView(R.id.tray_coolant) TrayDataItem mTrayCoolant;
    @InjectView(R.id.tadpole_chart) TadpoleChart mTadpoleChart;
    @InjectView(R.id.tv_chart_disconnect_prompt) TextView mTvChartDisconnectPrompt;
    @InjectViews({
        R.id.ltTireInfo, R.id.rtTireInfo, R.id.rbTireInfo, R.id.lbTireInfo
    }) TireInfoView4[] mTireInfoViews;

    /**
     * Created and attached in onViewCreated and detached in onDestroyView, so it lives only as
     * long as the view.
     */
    private DashboardPresenter presenter;

    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_landscape_pro_dashboard, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new DashboardPresenterImpl();
        presenter.attach(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting and stopping the presenter with the fragment means updates flow only while the
        // fragment is started.
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onDestroyView() {
        // Detach runs before super so the presenter stops calling view methods before the injected
        // views are released.
        presenter.detach();
        super.onDestroyView();
    }

    /**
     * Only unit labels change here; values already shown are not converted.
     */
    @Override public void resetViewUnit(PressureUnit pressureUnit, SpeedUnit speedUnit, TempUnit tempUnit) {
        mRevSpeedView.setSpeedUnit(speedUnit.getDisplayStr());
        mTopSpeed.setUnit(speedUnit.getDisplayStr());
        mTopTurbo.setUnit(pressureUnit.getDisplayStr());
        mTrayTurbo.setUnit(pressureUnit.getDisplayStr());
        mTrayCoolant.setUnit(tempUnit.geDisplayStr());
    }

    @Override public void resetAllViews() {
        mTrayVoltage.clearValue();
        mRevSpeedView.clearValue();
        mTopSpeed.clearValue();
        mTopRev.clearValue();
        mTopTurbo.clearValue();
        mTrayRev.clearValue();
        mTrayTurbo.clearValue();
        mTrayLoad.clearValue();
        mTrayCoolant.clearValue();
        // Clearing values also marks the OBD, charger and TPMS links as disconnected, which dims
        // the widgets, shows the chart prompt and puts each tire view into its disconnected state.
        updateChargerConnectionState(false);
        updateTpmsConnectionState(false);
        updateOBDConnectionState(false);
    }

    @Override public void updateSpeed(SpeedData speed, SpeedUnit speedUnit) {
        // A null reading clears only the speed on the combined dial; the top-speed item is left as
        // it is.
        if (speed.isNull()) {
            mRevSpeedView.clearSpeed();
        } else {
            mRevSpeedView.animateSpeed(speed.getValue(speedUnit));
            mRevSpeedView.setSpeedUnit(speedUnit.getDisplayStr());
        }
    }

    @Override public void updateRev(RevData revData) {
        if (revData.isNull()) {
            mRevSpeedView.clearRev();
            mTrayRev.clearValue();
        } else {
            // Rev drives both the dial and the tray item, so both are cleared together when the
            // reading is null.
            mRevSpeedView.animateRev(revData.getValue());
            mTrayRev.setValue(String.valueOf(revData.getValue()));
        }
    }

    @Override public void updateTurbo(PressureValue pressureValue, PressureUnit pressureUnit) {
        if (pressureValue.isNull()) {
            mTrayTurbo.clearValue();
        } else {
            mTrayTurbo.setValue(pressureValue.getValue(pressureUnit));
            mTrayTurbo.setUnit(pressureUnit.getDisplayStr());
        }
    }

    @Override public void updateLoad(LoadData loadData) {
        if (loadData.isNull()) {
            mTrayLoad.clearValue();
        } else {
            mTrayLoad.setValue(String.valueOf(loadData.getValue()));
        }
    }

    @Override public void updateCoolant(CoolantData coolantData, TempUnit tempUnit) {
        if (coolantData.isNull()) {
            mTrayCoolant.clearValue();
        } else {
            // The value is converted to the given unit before formatting, and the label is set in
            // the same step so number and unit always agree.
            mTrayCoolant.setValue(String.valueOf(coolantData.getValue(tempUnit)));
            mTrayCoolant.setUnit(tempUnit.geDisplayStr());
        }
    }

    @Override
    public void updateMaxSpeed(SpeedData speedData, SpeedUnit speedUnit) {
        // Unlike the live updates, the maximum-value setters don't check isNull before reading the
        // value.
        mTopSpeed.setTopValue(String.valueOf(speedData.getValue(speedUnit)));
        mTopSpeed.setUnit(speedUnit.getDisplayStr());
    }

    @Override
    public void updateMaxRev(RevData revData) {
        mTopRev.setTopValue(String.valueOf(revData.getValue()));
    }

    @Override
    public void updateMaxTurbo(PressureValue turboData, PressureUnit pressureUnit) {
        mTopTurbo.setTopValue(turboData.getValue(pressureUnit));
        mTopTurbo.setUnit(pressureUnit.getDisplayStr());
    }

    @Override public void updateOBDConnectionState(boolean connected) {
        // Connection state is shown through each widget's activated flag. The voltage tray is left
        // out because it follows charger state instead.
        mRevSpeedView.setActivated(connected);
        mTopSpeed.setActivated(connected);
        mTopRev.setActivated(connected);
        mTopTurbo.setActivated(connected);
        mTrayRev.setActivated(connected);
        mTrayTurbo.setActivated(connected);
        mTrayLoad.setActivated(connected);
        mTrayCoolant.setActivated(connected);
        mTadpoleChart.setActivated(connected);
        // The prompt over the chart is shown only while OBD is disconnected.
        mTvChartDisconnectPrompt.setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    @Override public void updateVoltage(Float voltage) {
        mTrayVoltage.setValue(DecimalFormatUtil.toStringWithDecimalDigits(voltage, 2));
    }

    @Override public void updateChargerConnectionState(boolean connected) {
        mTrayVoltage.setActivated(connected);
    }

    @Override public void updateDCamConnectionState(boolean connected) {

    }

    @Override public void updateBCamConnectionState(boolean connected) {

    }

    @Override public void updateBCamVoltage(int first, int second, boolean needUpdateSD) {

    }

    @Override public void updateTpmsConnectionState(boolean connected) {
        // Only a disconnect is acted on; a connect leaves the tire views untouched until
        // updateTireInfo supplies data.
        if (!connected) {
            for (int i = 0; i < 4; ++i) {
                mTireInfoViews[i].setDisconnectedState();
            }
        }
    }

    @Override
    public void updateTireInfo(List<TireEntity> entities, boolean usPressureUnit, boolean usTempUnit) {
        int size = entities.size();
        // Any list that isn't exactly four entries is ignored, which keeps index i within the
        // four-element view array.
        if (size != 4) {
            return;
        }
        for (int i = 0; i < entities.size(); ++i) {
            TireEntity entity = entities.get(i);
            mTireInfoViews[i].setData(entity, usPressureUnit, usTempUnit);
        }
    }

    @Override
    public void updateCarConnectionState(boolean connected, boolean showReminder, long parkKeptTime) {
        //do nothing
    }

    @Override public void updateChart(ChartPoint point) {
        // Adds a single point; the overload below hands a whole sequence to batchUpdate.
        mTadpoleChart.update(point);
    }

    @Override public void updateChart(Iterable<ChartPoint> points) {
        mTadpoleChart.batchUpdate(points);
    }

    @Override protected String getPageName() {
        return AnalyticsEvents.dashboard.getPageName();
    }

    @Override
    public Context context() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }
}
