/*
 * Binds the dashboard fragment's views into its fields and routes their clicks to its handler
 * methods. inject looks up each id in source through the finder. Each lookup that feeds a field is
 * then cast to that field's type, and clickable views get a listener that calls back into target.
 * reset undoes the field half by nulling every field inject assigned. The description strings
 * passed to the finder are the text ButterKnife puts in its error when a required id is missing or
 * a view has the wrong type, so a layout change that drops or retypes a view fails here.
 */
package us.tallerio.zus.dashboard.pro.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireInfoView4;

/**
 * Implements the ButterKnife injector contract for ProDashboardFragment and its subclasses, so it
 * can assign the fragment's package-private view fields directly.
 */
public class ProDashboardFragment$$ViewInjector<T extends ProDashboardFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Views that only fill a field are found and cast in one expression, with no listener.
    target.mCarStateView = finder.castView(finder.findRequiredView(source, R.id.state_view, "field 'mCarStateView'"), R.id.state_view, "field 'mCarStateView'");
    View view;
    // For views that both fill a field and handle clicks, the View is looked up once into the
    // shared local, cast into the field, and then given the listener.
    view = finder.findRequiredView(source, R.id.voltage_item, "field 'mVoltageItem' and method 'onVoltageItemClick'");
    target.mVoltageItem = finder.castView(view, R.id.voltage_item, "field 'mVoltageItem'");
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been re-enabled, so a double tap runs onVoltageItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVoltageItemClick();
      }
    });
    // The camera view and its companion light image both route to enterBackupCamera, so tapping
    // either opens the same flow.
    view = finder.findRequiredView(source, R.id.cameraView, "field 'mCameraView' and method 'enterBackupCamera'");
    target.mCameraView = finder.castView(view, R.id.cameraView, "field 'mCameraView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterBackupCamera();
      }
    });
    view = finder.findRequiredView(source, R.id.cameraView_light, "field 'mCameraViewLight' and method 'enterBackupCamera'");
    target.mCameraViewLight = finder.castView(view, R.id.cameraView_light, "field 'mCameraViewLight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterBackupCamera();
      }
    });
    target.mRevSpeedView = finder.castView(finder.findRequiredView(source, R.id.rev_speed_view, "field 'mRevSpeedView'"), R.id.rev_speed_view, "field 'mRevSpeedView'");
    target.mTopSpeed = finder.castView(finder.findRequiredView(source, R.id.tv_top_speed, "field 'mTopSpeed'"), R.id.tv_top_speed, "field 'mTopSpeed'");
    target.mTopRev = finder.castView(finder.findRequiredView(source, R.id.tv_top_rev, "field 'mTopRev'"), R.id.tv_top_rev, "field 'mTopRev'");
    target.mTopTurbo = finder.castView(finder.findRequiredView(source, R.id.tv_top_turbo, "field 'mTopTurbo'"), R.id.tv_top_turbo, "field 'mTopTurbo'");
    target.mTrayRev = finder.castView(finder.findRequiredView(source, R.id.tray_rev, "field 'mTrayRev'"), R.id.tray_rev, "field 'mTrayRev'");
    target.mTrayTurbo = finder.castView(finder.findRequiredView(source, R.id.tray_turbo, "field 'mTrayTurbo'"), R.id.tray_turbo, "field 'mTrayTurbo'");
    target.mTrayLoad = finder.castView(finder.findRequiredView(source, R.id.tray_load, "field 'mTrayLoad'"), R.id.tray_load, "field 'mTrayLoad'");
    target.mTrayCoolant = finder.castView(finder.findRequiredView(source, R.id.tray_coolant, "field 'mTrayCoolant'"), R.id.tray_coolant, "field 'mTrayCoolant'");
    target.mTadpoleChart = finder.castView(finder.findRequiredView(source, R.id.tadpole_chart, "field 'mTadpoleChart'"), R.id.tadpole_chart, "field 'mTadpoleChart'");
    target.mTvChartDisconnectPrompt = finder.castView(finder.findRequiredView(source, R.id.tv_chart_disconnect_prompt, "field 'mTvChartDisconnectPrompt'"), R.id.tv_chart_disconnect_prompt, "field 'mTvChartDisconnectPrompt'");
    view = finder.findRequiredView(source, R.id.iv_dcam, "field 'mIvDcam' and method 'enterDcam'");
    target.mIvDcam = finder.castView(view, R.id.iv_dcam, "field 'mIvDcam'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterDcam();
      }
    });
    // The four tire views get click listeners here but their field is filled later as an array;
    // the clicked View p0 is forwarded so onTireItemsClick can tell which tire was tapped.
    view = finder.findRequiredView(source, R.id.ltTireInfo, "method 'onTireItemsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTireItemsClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rtTireInfo, "method 'onTireItemsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTireItemsClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rbTireInfo, "method 'onTireItemsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTireItemsClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lbTireInfo, "method 'onTireItemsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTireItemsClick(p0);
      }
    });
    // Array order is left-front, right-front, right-back, left-back, giving indices 0 to 3 that
    // updateTireInfo and onTireItemsClick rely on; these plain casts throw ClassCastException
    // without the field description if a view is not a TireInfoView4.
    target.mTireInfoViews = ButterKnife.Finder.arrayOf((TireInfoView4) finder.findRequiredView(source, R.id.ltTireInfo, "field 'mTireInfoViews'"), (TireInfoView4) finder.findRequiredView(source, R.id.rtTireInfo, "field 'mTireInfoViews'"), (TireInfoView4) finder.findRequiredView(source, R.id.rbTireInfo, "field 'mTireInfoViews'"), (TireInfoView4) finder.findRequiredView(source, R.id.lbTireInfo, "field 'mTireInfoViews'"));
  }

  /**
   * Nulls each field that inject assigned; the click listeners set in inject stay on the views and
   * still hold target.
   */
  @Override
  public void reset(T target) {
    target.mCarStateView = null;
    target.mVoltageItem = null;
    target.mCameraView = null;
    target.mCameraViewLight = null;
    target.mRevSpeedView = null;
    target.mTopSpeed = null;
    target.mTopRev = null;
    target.mTopTurbo = null;
    target.mTrayRev = null;
    target.mTrayTurbo = null;
    target.mTrayLoad = null;
    target.mTrayCoolant = null;
    target.mTadpoleChart = null;
    target.mTvChartDisconnectPrompt = null;
    target.mIvDcam = null;
    target.mTireInfoViews = null;
  }
}
