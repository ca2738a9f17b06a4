/*
 * Timeline card for a tire-pressure alarm. bindData writes the card time, the tire alarm text and
 * the trip text from the inherited entity into three text views. A tap on the card opens the
 * tire-pressure history screen.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import us.tallerio.zus.R;
import us.tallerio.zus.history.tpms.activity.history.TpmsHistoryActivity;
import us.tallerio.zus.timeline.data.entity.TLTpmsAlarmEntity;

public class TLTpmsAlarmView extends TLBaseView<TLTpmsAlarmEntity> {
  @InjectView(R.id.tv_tpms_alarm_time)
  TextView mTvTpmsAlarmTime;
  @InjectView(R.id.tv_tpms_alarm_content)
  TextView mTvTpmsAlarmContent;
  @InjectView(R.id.tv_tpms_alarm_trip)
  TextView mTvTpmsAlarmTrip;

  public TLTpmsAlarmView(@NonNull Context context) {
    super(context);
  }

  public TLTpmsAlarmView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public TLTpmsAlarmView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void bindData() {
    mTvTpmsAlarmTime.setText(data.getCardTimeStr());
    mTvTpmsAlarmContent.setText(data.getTireAlarmStr());
    mTvTpmsAlarmTrip.setText(data.getTpmsAlarmTrip());
    // The click listener is set on the whole card, so taps on any of the child text views land
    // here too unless those children handle clicks themselves.
    setOnClickListener(this::openTpmsHistory);
  }

  private void openTpmsHistory(View v) {
    // Opens the history with argument 0 no matter which alarm was tapped. Nothing from the bound
    // entity is passed along.
    TpmsHistoryActivity.Companion.openActivity(getContext(), 0);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.tl_widget_tpms_alarm;
  }

}
