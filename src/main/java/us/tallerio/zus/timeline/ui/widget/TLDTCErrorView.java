/*
 * Renders a diagnostic trouble code card from a TLDTCEntity. bindData writes the card time, the
 * error code and the error message text from the entity's DTC object into three TextViews. A tap
 * opens SafetyCenterIssueDetailActivity for that DTC's safety issue with the scan-center action.
 * The click handler reads data when the tap happens, so it uses whatever entity is bound at that
 * moment.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import us.tallerio.zus.R;
import us.tallerio.zus.safety.ui.activity.issuedetail.SafetyCenterIssueDetailActivity;
import us.tallerio.zus.timeline.data.entity.TLDTCEntity;

public class TLDTCErrorView extends TLBaseView<TLDTCEntity> {
    @InjectView(R.id.tv_dtc_time)
    TextView mTvDtcTime;
    @InjectView(R.id.tv_dtc_error)
    TextView mTvDtcError;
    @InjectView(R.id.tv_dtc_code)
    TextView mTvDtcCode;


    public TLDTCErrorView(@NonNull Context context) {
        super(context);
    }

    public TLDTCErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TLDTCErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tl_widget_dtc_error;
    }

    @Override
    protected void bindData() {
        // There is no null check here, so data and its DTC must both be set before bindData
        // runs.
        mTvDtcTime.setText(data.getCardTimeStr());
        mTvDtcCode.setText(data.getMDtcBO().getErrorCode());
        mTvDtcError.setText(data.getMDtcBO().getErrorMsgText());
        setOnClickListener(this::openSafetyIssue);
    }

    private void openSafetyIssue(View view) {
        // The context is cast to Activity, so this view must be inflated with an Activity context;
        // any other context type throws ClassCastException on the tap.
        SafetyCenterIssueDetailActivity.Companion.start((Activity) getContext(), data.getMDtcBO().getSafetyIssue(), null, SafetyCenterIssueDetailActivity.ACTION_SCAN_CENTER);
    }
}
