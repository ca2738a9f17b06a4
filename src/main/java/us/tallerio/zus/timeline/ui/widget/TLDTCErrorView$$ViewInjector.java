/*
 * Looks up the time, error and code TextViews of a TLDTCErrorView in the inflated layout and
 * assigns them to its fields; reset sets all three back to null. findRequiredView fails when an id
 * is missing, so the layout must keep all three ids.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TLDTCErrorView$$ViewInjector<T extends TLDTCErrorView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_dtc_time, "field 'mTvDtcTime'");
    target.mTvDtcTime = finder.castView(view, R.id.tv_dtc_time, "field 'mTvDtcTime'");
    view = finder.findRequiredView(source, R.id.tv_dtc_error, "field 'mTvDtcError'");
    target.mTvDtcError = finder.castView(view, R.id.tv_dtc_error, "field 'mTvDtcError'");
    view = finder.findRequiredView(source, R.id.tv_dtc_code, "field 'mTvDtcCode'");
    target.mTvDtcCode = finder.castView(view, R.id.tv_dtc_code, "field 'mTvDtcCode'");
  }

  @Override public void reset(T target) {
    target.mTvDtcTime = null;
    target.mTvDtcError = null;
    target.mTvDtcCode = null;
  }
}
