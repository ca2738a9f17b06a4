/*
 * Binds the three text views of TLTpmsAlarmView. inject looks each id up in the source via
 * ButterKnife's Finder, casts the result and stores it on the target field of the same name. reset
 * nulls the same three fields so the target no longer references them.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TLTpmsAlarmView$$ViewInjector<T extends us.tallerio.zus.timeline.ui.widget.TLTpmsAlarmView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // The quoted field name is passed so that a missing view can be reported for this field.
    target.mTvTpmsAlarmTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_tpms_alarm_time, "field 'mTvTpmsAlarmTime'"), R.id.tv_tpms_alarm_time, "field 'mTvTpmsAlarmTime'");
    target.mTvTpmsAlarmContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_tpms_alarm_content, "field 'mTvTpmsAlarmContent'"), R.id.tv_tpms_alarm_content, "field 'mTvTpmsAlarmContent'");
    target.mTvTpmsAlarmTrip = finder.castView((View) finder.findRequiredView(source, R.id.tv_tpms_alarm_trip, "field 'mTvTpmsAlarmTrip'"), R.id.tv_tpms_alarm_trip, "field 'mTvTpmsAlarmTrip'");
  }

  @Override public void reset(T target) {
    target.mTvTpmsAlarmTime = null;
    target.mTvTpmsAlarmContent = null;
    target.mTvTpmsAlarmTrip = null;
  }
}
