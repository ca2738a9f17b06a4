/*
 * Shows the pressure and temperature history of one of four tires and leaves chart drawing and
 * component setup to a subclass. Three pieces of state decide what is shown: the selected tire,
 * the method type and the time range. Each user action changes one of them and calls
 * loadTpmsHistory, which hands all three to the presenter. The TpmsHistoryView callbacks here fill
 * the info layouts, the status text, the tire icons and the method button, and they forward chart
 * data to renderDailyChart or renderPeriodChart. A settings listener on the TPMS config manager
 * reloads units and data while the activity lives.
 */
package us.tallerio.zus.history.tpmsv2.presentation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.google.inject.Inject;

import info.hoang8f.android.segmented.SegmentedGroup;

import us.tallerio.zus.R;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.dashboard.tpms.domain.config.TpmsConfigManager;
import us.tallerio.zus.history.tpms.presentation.ui.util.MetricFormatter;
import us.tallerio.zus.history.tpms.presentation.ui.model.DateType;
import us.tallerio.zus.history.tpms.presentation.ui.model.MethodType;
import us.tallerio.zus.history.tpms.presentation.ui.model.WarningType;
import us.tallerio.zus.history.tpms.presentation.ui.widget.IconSpan;
import us.tallerio.zus.history.tpms.presentation.ui.widget.LoadingDialog;
import us.tallerio.zus.history.tpms.presentation.ui.widget.TpmsLimitLineView;
import us.tallerio.zus.history.tpms.presentation.ui.widget.TpmsPressureInfoLayout;
import us.tallerio.zus.history.tpms.presentation.ui.widget.TpmsTemperatureInfoLayout;
import us.tallerio.zus.history.tpmsv2.model.TpmsHistoryData;
import us.tallerio.zus.history.tpmsv2.presentation.ui.presenter.TpmsHistoryPresenter;
import us.tallerio.zus.history.tpmsv2.presentation.ui.view.TpmsHistoryView;
import us.tallerio.zus.history.voltage.realtime.presentation.ui.data.DataType;

public abstract class TpmsHistoryActivityV2 extends BaseActivity implements TpmsHistoryView {
    /**
     * These are the extra keys written by openActivity and openActivityAccuTemp and read back in
     * onCreate.
     */
    private static final String EXTRA_TIRE_INDEX = "tire_index";
    private static final String EXTRA_METHOD_TYPE = "method_type";
    /**
     * Tire positions double as indices into mTireViews and mTireFlashViews, whose id order matches
     * 0 to 3 here.
     */
    private static final int TIRE_LEFT_TOP = 0;
    private static final int TIRE_RIGHT_TOP = 1;
    private static final int TIRE_RIGHT_BOTTOM = 2;
    private static final int TIRE_LEFT_BOTTOM = 3;

    @InjectView(R.id.segment_group_time)
    SegmentedGroup mSegmentGroupTime;
    @InjectView(R.id.tv_warnings)
    TextView mTvWarnings;
    @InjectView(R.id.THIL_pressure)
    TpmsPressureInfoLayout mTHILPressure;
    @InjectView(R.id.THIL_temperature)
    TpmsTemperatureInfoLayout mTHILTemperature;
    @InjectView(R.id.btn_type)
    Button mBtnType;

    @InjectView(R.id.limit_line_top)
    TpmsLimitLineView mLimitLineTop; //空胎报警指示线
    @InjectView(R.id.tv_pressure_highest)
    TextView mTvPressureHighest;
    @InjectView(R.id.tv_temperature_highest)
    TextView mTvTemperatureHighest;

    @InjectView(R.id.limit_line_bottom)
    TpmsLimitLineView mLimitLineBottom; //低胎压报警指示线
    @InjectView(R.id.tv_pressure_lowest)
    TextView mTvPressureLowest;
    @InjectView(R.id.tv_temperature_lowest)
    TextView mTvTemperatureLowest;

    //轴的左右时间显示
    @InjectView(R.id.tv_date_from)
    TextView mTvDateFrom;
    @InjectView(R.id.tv_date_to)
    TextView mTvDateTo;

    //图表（包括顶部和底部的空胎预警和低压预警）
    @InjectView(R.id.chart)
    LineChart mLineChart;
    @InjectView(R.id.rl_chart_top)
    RelativeLayout mRlChartTop;
    @InjectView(R.id.rl_chart_bottom)
    LinearLayout mRlChartBottom;

    @InjectViews({R.id.flTire, R.id.frTire, R.id.rrTire, R.id.rlTire})
    ImageView[] mTireViews;
    @InjectViews({R.id.flTire_flash, R.id.frTire_flash, R.id.rrTire_flash, R.id.rlTire_flash})
    ImageView[] mTireFlashViews;

    /**
     * onCreate dereferences this to reach the TPMS config manager, so it must be injected before
     * onCreate gets there.
     */
    @Inject
    CurrentVehicleProvider appDomain;
    protected TpmsConfigManager tpmsConfigManager;
    private LoadingDialog loadingDialog;

    /**
     * These defaults hold until onCreate reads the intent. dataType has no extra, so every launch
     * starts on the 30-day range.
     */
    private int tireIndex = TIRE_LEFT_TOP;
    private MethodType methodType = MethodType.Original;
    private DataType dataType = DataType.TYPE_30_DAYS;

    private TpmsHistoryPresenter presenter;
    /**
     * A settings change re-reads the unit symbols first, so they are updated before the reload is
     * requested.
     */
    private TpmsConfigManager.OnSettingsChangedListener settingsChangedListener = () -> refreshData();

    private void refreshData() {
        updateUnits();
        loadTpmsHistory();
    }

    /**
     * Both launchers start TpmsHistoryChartActivityV2 rather than this abstract class and differ
     * only in the method type they pass. openActivity takes any Context, while
     * openActivityAccuTemp needs an Activity.
     */
    public static void openActivity(Context context, int tireIndex) {
        Intent intent = new Intent(context, TpmsHistoryChartActivityV2.class);
        intent.putExtra(EXTRA_TIRE_INDEX, tireIndex);
        intent.putExtra(EXTRA_METHOD_TYPE, MethodType.Original);
        context.startActivity(intent);
    }

    public static void openActivityAccuTemp(Activity from, int tireIndex) {
        Intent intent = new Intent(from, TpmsHistoryChartActivityV2.class);
        intent.putExtra(EXTRA_TIRE_INDEX, tireIndex);
        intent.putExtra(EXTRA_METHOD_TYPE, MethodType.AccuTemp);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be injected before setupTimeSegment, setupComponent and updateUnits touch
        // them.
        ButterKnife.inject(this);

        setActionTitle(R.string.tire_sensor_history_title);

        // The same listener instance added here is removed in onDestroy.
        this.tpmsConfigManager = appDomain.get().getVehicleConfigManager().getTpmsConfigManager();
        this.tpmsConfigManager.addOnSettingsChangedListener(settingsChangedListener);

        presenter = new TpmsHistoryPresenter(this, this);

        // This runs before dataType can change, so the initial check always lands on the 30-day
        // button.
        setupTimeSegment();

        setupComponent();

        updateUnits();

        // A missing tire extra falls back to 0, the left-top tire. A missing method extra yields
        // null, which is replaced by Original below.
        tireIndex = getIntent().getIntExtra(EXTRA_TIRE_INDEX, 0);
        methodType = (MethodType) getIntent().getSerializableExtra(EXTRA_METHOD_TYPE);
        if (methodType == null) {
            methodType = MethodType.Original;
        }
        // The first load is requested only after the view setup above and after the intent has set
        // the tire and method.
        loadTpmsHistory();
    }

    @Override
    public String getTrackerPageName() {
        return AnalyticsEvents.TPMS_HISTORY.getPageName();
    }

    private void updateUnits() {
        mTHILPressure.setUnit(MetricFormatter.formatUnitSymbol(tpmsConfigManager.getPressureUnit()));
        mTHILTemperature.setUnit(MetricFormatter.formatUnitSymbol(tpmsConfigManager.getTemperatureUnit()));
    }

    private void setupTimeSegment() {
        // With the default TYPE_30_DAYS, this picks rbtn_last30days.
        int csecectId = dataType == DataType.TYPE_24_HOURS ? R.id.rbtn_last24hours : R.id.rbtn_last30days;

        mSegmentGroupTime.setTintColor(ContextCompat.getColor(getBaseContext(), R.color.chart_text_gray), ContextCompat.getColor(getBaseContext(), R.color.black));
        // The initial check happens before the listener is attached, so it does not start a load
        // before onCreate has read the intent extras.
        mSegmentGroupTime.check(csecectId);
        mSegmentGroupTime.setOnCheckedChangeListener(this::onTimeRangeChanged);
    }

    /**
     * Any id other than rbtn_last24hours maps to TYPE_30_DAYS.
     */
    private void onTimeRangeChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.rbtn_last24hours) {
            dataType = DataType.TYPE_24_HOURS;
        } else {
            dataType = DataType.TYPE_30_DAYS;
        }
        loadTpmsHistory();
    }

    private void selectTire(int index) {
        tireIndex = index;
        loadTpmsHistory();
    }

    /**
     * The whole current state is sent on every trigger, so a reload always uses the latest tire,
     * method and range together.
     */
    private void loadTpmsHistory() {
        presenter.getTpmsHistory(getMethodType(), getDataType(), getTireIndex());
    }

    private void selectMethodType(MethodType methodType) {
        this.methodType = methodType;
        loadTpmsHistory();
    }

    public MethodType getMethodType() {
        return methodType;
    }

    public DataType getDataType() {
        return dataType;
    }

    /**
     * The 24-hour range maps to DAILY and every other range to PERIOD; the info layouts use this
     * for their titles.
     */
    public DateType formatCurrentDateType() {
        return isCurrentDailyType() ? DateType.DAILY : DateType.PERIOD;
    }

    public boolean isCurrentDailyType() {
        return getDataType() == DataType.TYPE_24_HOURS;
    }

    public int getTireIndex() {
        return tireIndex;
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused for later loads.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showProgressDialog();
    }

    @Override
    public void hideLoading() {
        // Only a showing dialog is dismissed, so calling hideLoading before any showLoading, or
        // twice in a row, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void changeMethodType(MethodType methodType) {
        // This stores the type and relabels the button; unlike selectMethodType, it does not
        // request a reload.
        this.methodType = methodType;
        if (methodType.isOriginal()) {
            String seeAccuTempTrend = getResources().getString(R.string.tpms_history_see_accutemp_trend);
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_tpms_history_accutemp_black);
            IconSpan iconSpan = new IconSpan(this, icon);

            SpannableString spanString = new SpannableString(seeAccuTempTrend);
            // 6 is the length of "{icon}", so the span covers exactly the placeholder. For "See
            // {icon} trend" the index is 4 and the span runs from 4 to 10, drawing the icon in
            // place of those characters.
            int endPosition = seeAccuTempTrend.indexOf("{icon}") + 6;
            spanString.setSpan(iconSpan, seeAccuTempTrend.indexOf("{icon}"), endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBtnType.setText(spanString);
        } else {
            mBtnType.setText(R.string.tpms_history_see_original_history);
        }
    }

    @Override
    public void showLastStatus(String status, boolean isNormal) {
        if (TextUtils.isEmpty(status)) {
            // INVISIBLE rather than GONE keeps the text's space, so the layout around it does not
            // shift.
            mTvWarnings.setVisibility(View.INVISIBLE);
        } else {
            mTvWarnings.setVisibility(View.VISIBLE);
            mTvWarnings.setText(status);
            mTvWarnings.setTextColor(ContextCompat.getColor(getBaseContext(), isNormal ? R.color.chart_text_green : R.color.chart_text_warning));
        }
    }

    @Override
    public void showTireStatus(int tirePositionIndex, boolean hasError) {
        // The index reported here overwrites the user's selection, so later reloads use the tire
        // this method last showed.
        tireIndex = tirePositionIndex;

        // Only the reported tire shows as normal or warning; the other three are drawn as
        // unconnected, with their flash overlays hidden.
        for (int i = 0; i < mTireViews.length; i++) {
            if (i == tirePositionIndex) {
                mTireViews[i].setImageResource(hasError ? R.drawable.icon_tpms_history_tire_warning : R.drawable.icon_tpms_history_tire_normal);
                mTireFlashViews[i].setVisibility(hasError ? View.VISIBLE : View.GONE);
                // Clearing first stops a flash left from an earlier call before a new one starts,
                // so animations do not stack.
                mTireFlashViews[i].clearAnimation();
                if (hasError) {
                    startFlashAnimation(mTireFlashViews[i]);
                }

            } else {
                mTireViews[i].setImageResource(R.drawable.icon_tpms_history_tire_unconnected);
                mTireFlashViews[i].setVisibility(View.GONE);
                mTireFlashViews[i].clearAnimation();
            }
        }
    }

    @Override
    public void showPressureInfo(float pressureValue, WarningType warningType, float justHightValue, float justLowValue, Pair<WarningType, WarningType> warningTypePair) {
        // The title depends on both method type and range, so it is set on every update rather
        // than once.
        mTHILPressure.setTitle(getMethodType(), formatCurrentDateType());
        mTHILPressure.setInfo(getMethodType(), pressureValue, warningType, justHightValue, justLowValue, warningTypePair);
    }

    @Override
    public void showTemperatureInfo(float temperatureValue, WarningType warningType, float justHightValue, float justLowValue, Pair<WarningType, WarningType> warningTypePair) {
        mTHILTemperature.setTitle(getMethodType(), formatCurrentDateType());
        mTHILTemperature.setInfo(getMethodType(), temperatureValue, warningType, justHightValue, justLowValue, warningTypePair);
    }

    /**
     * The chart callback chosen decides which subclass renderer runs; this class does no drawing
     * itself.
     */
    @Override
    public void showDailyChart(TpmsHistoryData tpmsHistoryData) {
        renderDailyChart(tpmsHistoryData);
    }

    @Override
    public void showPeriodChart(TpmsHistoryData tpmsHistoryData) {
        renderPeriodChart(tpmsHistoryData);
    }

    private void startFlashAnimation(View view) {
        // Fades from full to 20% opacity over 400 ms and back, repeating indefinitely, so one
        // pulse lasts 800 ms until clearAnimation stops it.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.2f);
        animation.setDuration(400);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateInterpolator());
        view.startAnimation(animation);
    }

    @OnClick(R.id.flTire)
    void clickltTire() {
        selectTire(TIRE_LEFT_TOP);
    }

    @OnClick(R.id.frTire)
    void clickrtTire() {
        selectTire(TIRE_RIGHT_TOP);
    }

    @OnClick(R.id.rlTire)
    void clicklbTire() {
        selectTire(TIRE_LEFT_BOTTOM);
    }

    @OnClick(R.id.rrTire)
    void clickrbTire() {
        selectTire(TIRE_RIGHT_BOTTOM);
    }

    /**
     * Toggles between the two method types and reloads. The button text changes only when
     * changeMethodType is called, not here.
     */
    @OnClick(R.id.btn_type)
    void clickMethodType() {
        if (getMethodType().isOriginal()) {
            selectMethodType(MethodType.AccuTemp);
        } else {
            selectMethodType(MethodType.Original);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops the config manager from calling refreshData on a destroyed
        // activity.
        this.tpmsConfigManager.removeSettingChangedListener(settingsChangedListener);
    }

    /**
     * This is called in onCreate after views are injected and before units and the first load are
     * set up.
     */
    protected abstract void setupComponent();

    protected abstract void renderDailyChart(TpmsHistoryData tpmsHistoryData);

    protected abstract void renderPeriodChart(TpmsHistoryData tpmsHistoryData);

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tpms_history_v2;
    }
}
