/*
 * Presents one tire's recommended pressure as a row with a name label, a TireSettingEditView
 * editor and a unit spinner, inflated and bound by ButterKnife in the constructor. Value calls go
 * straight to the editor. Unit strings are converted to and from spinner positions by unitToIndex
 * and indexToUnit, which share one order: psi 0, bar 1, kpa 2. Spinner selections are reported to
 * the optional PressureUnitCallBack as both a position and a unit string.
 */
package us.tallerio.zus.bind.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.TireSettingEditView;

/**
 * 推荐气压,除了左边的显示推荐气压的tv,右边还有气压的单位spinner
 */
public class RecommendPressureLayout extends RelativeLayout implements AdapterView.OnItemSelectedListener {
    @InjectView(R.id.tv_tire_name)
    TextView mTvTireName;
    @InjectView(R.id.etv_pressure)
    TireSettingEditView mEtvPressure;
    @InjectView(R.id.spinner_unit)
    Spinner mSpinnerUnit;

    private PressureUnitCallBack pressureUnitCallBack;

    public void setPressureUnitCallBack(PressureUnitCallBack callBack) {
        this.pressureUnitCallBack = callBack;
    }

    public RecommendPressureLayout(Context context) {
        this(context, null);
    }

    public RecommendPressureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendPressureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_recommend_pressure, this);
        // Must follow inflation, since injection looks the three ids up in the children just
        // added; the listener line after it relies on mSpinnerUnit already being set.
        ButterKnife.inject(this);
        mSpinnerUnit.setOnItemSelectedListener(this);
    }

    public void setTitle(String title) {
        // A null title throws here; the name is always shown in upper case, e.g. "front left"
        // becomes "FRONT LEFT".
        mTvTireName.setText(title.toUpperCase());
    }

    public void setPressureUnit(String unit) {
        int i = unitToIndex(unit);
        setSpinnerPosition(i);
    }

    public void initValue(float valueOfPsi, float minOfPsi, float maxOfPsi, String lastUnit) {
        mEtvPressure.initValue(valueOfPsi, minOfPsi, maxOfPsi, lastUnit);
    }

    public void changeValue(float valueOfPsi, float minOfPsi, float maxOfPsi, String lastUnit) {
        mEtvPressure.changeValue(valueOfPsi, minOfPsi, maxOfPsi, lastUnit);
    }

    public boolean checkValueAvailable() {
        return mEtvPressure.checkValueAvailable();
    }

    /**
     * Reads the current position back through indexToUnit, so an unselected spinner (position -1)
     * reports "psi".
     */
    public String getPressureUnit() {
        return indexToUnit(mSpinnerUnit.getSelectedItemPosition());
    }

    public float getPressureValue() {
        return mEtvPressure.getValue();
    }

    public String getPressureStr() {
        return mEtvPressure.getText().toString();
    }

    public String getLastUnit() {
        return mEtvPressure.getLastUnit();
    }

    public void setSpinnerPosition(int position) {
        mSpinnerUnit.setSelection(position);
    }

    /**
     * Matching ignores case, and anything unrecognised, including null, maps to 0; for example
     * "KPA" gives 2 and "mmHg" gives 0.
     */
    private int unitToIndex(String unit) {
        int result = 0;
        if ("kpa".equalsIgnoreCase(unit)) {
            result = 2;
        } else if ("bar".equalsIgnoreCase(unit)) {
            result = 1;
        } else {
            result = 0;
        }
        return result;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner also reports selections made through setSelection, so setPressureUnit and
        // setSpinnerPosition can reach this callback as well as user picks.
        if (pressureUnitCallBack != null) {
            pressureUnitCallBack.selectUnit(position, indexToUnit(position));
        }

    }


    private String indexToUnit(int position) {
        String result;
        switch (position) {
            case 0:
                result = "psi";
                break;
            case 1:
                result = "bar";
                break;
            case 2:
                result = "kpa";
                break;
            // Out-of-range positions fall back to "psi", matching unitToIndex's default, so an
            // unknown unit makes the round trip as "psi".
            default:
                result = "psi";
                break;
        }
        return result;
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public interface PressureUnitCallBack {
        void selectUnit(int position, String unit);
    }
}
