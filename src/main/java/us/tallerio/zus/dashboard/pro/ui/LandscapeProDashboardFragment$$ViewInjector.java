/*
 * Binds the landscape pro dashboard's gauge, top-value, tray, chart and prompt views by resource
 * id. It also collects four tire info views into one array and nulls all of these fields in reset.
 * Each lookup uses findRequiredView, so a layout that lacks any of these ids fails during inject.
 */
package us.tallerio.zus.dashboard.pro.ui;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireInfoView4;

public class LandscapeProDashboardFragment$$ViewInjector<T extends LandscapeProDashboardFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rev_speed_view, "field 'mRevSpeedView'");
    target.mRevSpeedView = finder.castView(view, R.id.rev_speed_view, "field 'mRevSpeedView'");
    view = finder.findRequiredView(source, R.id.tv_top_speed, "field 'mTopSpeed'");
    target.mTopSpeed = finder.castView(view, R.id.tv_top_speed, "field 'mTopSpeed'");
    view = finder.findRequiredView(source, R.id.tv_top_rev, "field 'mTopRev'");
    target.mTopRev = finder.castView(view, R.id.tv_top_rev, "field 'mTopRev'");
    view = finder.findRequiredView(source, R.id.tv_top_turbo, "field 'mTopTurbo'");
    target.mTopTurbo = finder.castView(view, R.id.tv_top_turbo, "field 'mTopTurbo'");
    view = finder.findRequiredView(source, R.id.tray_rev, "field 'mTrayRev'");
    target.mTrayRev = finder.castView(view, R.id.tray_rev, "field 'mTrayRev'");
    view = finder.findRequiredView(source, R.id.tray_voltage, "field 'mTrayVoltage'");
    target.mTrayVoltage = finder.castView(view, R.id.tray_voltage, "field 'mTrayVoltage'");
    view = finder.findRequiredView(source, R.id.tray_turbo, "field 'mTrayTurbo'");
    target.mTrayTurbo = finder.castView(view, R.id.tray_turbo, "field 'mTrayTurbo'");
    view = finder.findRequiredView(source, R.id.tray_load, "field 'mTrayLoad'");
    target.mTrayLoad = finder.castView(view, R.id.tray_load, "field 'mTrayLoad'");
    view = finder.findRequiredView(source, R.id.tray_coolant, "field 'mTrayCoolant'");
    target.mTrayCoolant = finder.castView(view, R.id.tray_coolant, "field 'mTrayCoolant'");
    view = finder.findRequiredView(source, R.id.tadpole_chart, "field 'mTadpoleChart'");
    target.mTadpoleChart = finder.castView(view, R.id.tadpole_chart, "field 'mTadpoleChart'");
    view = finder.findRequiredView(source, R.id.tv_chart_disconnect_prompt, "field 'mTvChartDisconnectPrompt'");
    target.mTvChartDisconnectPrompt = finder.castView(view, R.id.tv_chart_disconnect_prompt, "field 'mTvChartDisconnectPrompt'");
    // The array order is left-top, right-top, right-bottom, left-bottom. The fragment indexes
    // tires 0 to 3 by this order when it loops over its tire views, so reordering these ids
    // changes which tire each view shows.
    target.mTireInfoViews = ButterKnife.Finder.arrayOf(new TireInfoView4[]{
        (TireInfoView4) finder.findRequiredView(source, R.id.ltTireInfo, "field 'mTireInfoViews'"),
        (TireInfoView4) finder.findRequiredView(source, R.id.rtTireInfo, "field 'mTireInfoViews'"),
        (TireInfoView4) finder.findRequiredView(source, R.id.rbTireInfo, "field 'mTireInfoViews'"),
        (TireInfoView4) finder.findRequiredView(source, R.id.lbTireInfo, "field 'mTireInfoViews'")});
  }

  /**
   * Nulls the single views and the whole tire array; the individual tire views are not cleared one
   * by one.
   */
  @Override public void reset(T target) {
    target.mRevSpeedView = null;
    target.mTopSpeed = null;
    target.mTopRev = null;
    target.mTopTurbo = null;
    target.mTrayRev = null;
    target.mTrayVoltage = null;
    target.mTrayTurbo = null;
    target.mTrayLoad = null;
    target.mTrayCoolant = null;
    target.mTadpoleChart = null;
    target.mTvChartDisconnectPrompt = null;
    target.mTireInfoViews = null;
  }
}
