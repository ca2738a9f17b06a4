/*
 * Wires a DashBoardFragment to its inflated layout through a ButterKnife Finder. inject looks up
 * each required view by id, casts it into the matching fragment field, and on clickable ids
 * installs a DebouncingOnClickListener that forwards to a fragment method. The eight tire ids get
 * only listeners at first and are looked up again at the end to fill the two four-element arrays.
 * reset nulls every field that inject assigned but leaves the listeners on the views. The
 * fragment's bindViews reads these fields, so inject has to run on the layout before it.
 */
package us.tallerio.zus.dashboard.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireInfoView4;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.TireViewLayout;

public class DashBoardFragment$$ViewInjector<T extends DashBoardFragment> implements ButterKnife.Injector<T> {
  /**
   * The one local view is reused for every lookup. Each description string names the field or
   * method that needs the view, so a missing required id fails with a message saying what asked
   * for it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tireMainCar, "field 'imgCar'");
    target.imgCar = finder.castView(view, R.id.tireMainCar, "field 'imgCar'");
    // A single lookup serves both the field and the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.charger_status_layout, "field 'mChargerStatusLayout' and method 'toChargerDetails'");
    target.mChargerStatusLayout = finder.castView(view, R.id.charger_status_layout, "field 'mChargerStatusLayout'");
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap reaches the fragment once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          // The clicked view is passed on so that toChargerDetails can check whether it is
          // visible.
          target.toChargerDetails(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_bluetooth_status, "field 'mTvBluetoothStatus' and method 'toSettingBluetooth'");
    target.mTvBluetoothStatus = finder.castView(view, R.id.tv_bluetooth_status, "field 'mTvBluetoothStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          // toSettingBluetooth takes no argument, so the clicked view is dropped.
          target.toSettingBluetooth();
        }
      });
    view = finder.findRequiredView(source, R.id.viewstub_nodevice, "field 'mViewStub'");
    target.mViewStub = finder.castView(view, R.id.viewstub_nodevice, "field 'mViewStub'");
    view = finder.findRequiredView(source, R.id.tpmsStateView, "field 'mCarStateView'");
    target.mCarStateView = finder.castView(view, R.id.tpmsStateView, "field 'mCarStateView'");
    view = finder.findRequiredView(source, R.id.cameraView, "field 'mCameraView' and method 'toBCam'");
    target.mCameraView = finder.castView(view, R.id.cameraView, "field 'mCameraView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.toBCam();
        }
      });
    // The camera view and its light icon both call toBCam, so tapping either behaves the same.
    view = finder.findRequiredView(source, R.id.cameraView_light, "field 'imgLight' and method 'toBCam'");
    target.imgLight = finder.castView(view, R.id.cameraView_light, "field 'imgLight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.toBCam();
        }
      });
    view = finder.findRequiredView(source, R.id.img_dc, "field 'imgDC' and method 'toDC'");
    target.imgDC = finder.castView(view, R.id.img_dc, "field 'imgDC'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.toDC();
        }
      });
    // The field is imgOBD but its id is view_guide_pro_mode; the view is passed to guideToProMode,
    // which does not read it.
    view = finder.findRequiredView(source, R.id.view_guide_pro_mode, "field 'imgOBD' and method 'guideToProMode'");
    target.imgOBD = finder.castView(view, R.id.view_guide_pro_mode, "field 'imgOBD'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.guideToProMode(v);
        }
      });
    // Each tire layout and tire info view calls ToTpmsDetail with itself, and the fragment maps
    // the view's id to a tire number. These ids get no single field here.
    view = finder.findRequiredView(source, R.id.ltTire, "method 'ToTpmsDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.ToTpmsDetail(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rtTire, "method 'ToTpmsDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.ToTpmsDetail(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rbTire, "method 'ToTpmsDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.ToTpmsDetail(v);
        }
      });
    view = finder.findRequiredView(source, R.id.lbTire, "method 'ToTpmsDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.ToTpmsDetail(v);
        }
      });
    view = finder.findRequiredView(source, R.id.ltTireInfo, "method 'ToTpmsDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.ToTpmsDetail(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rtTireInfo, "method 'ToTpmsDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.ToTpmsDetail(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rbTireInfo, "method 'ToTpmsDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.ToTpmsDetail(v);
        }
      });
    view = finder.findRequiredView(source, R.id.lbTireInfo, "method 'ToTpmsDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.ToTpmsDetail(v);
        }
      });
    // Each tire id is looked up a second time because the listener steps above kept no reference.
    // Both arrays are filled in the order lt, rt, rb, lb, so index 0 to 3 matches the tire numbers
    // ToTpmsDetail uses (lt 0, rt 1, rb 2, lb 3). A view of the wrong class throws
    // ClassCastException.
    target.tireViews = ButterKnife.Finder.arrayOf((TireViewLayout) finder.findRequiredView(source, R.id.ltTire, "field 'tireViews'"), (TireViewLayout) finder.findRequiredView(source, R.id.rtTire, "field 'tireViews'"), (TireViewLayout) finder.findRequiredView(source, R.id.rbTire, "field 'tireViews'"), (TireViewLayout) finder.findRequiredView(source, R.id.lbTire, "field 'tireViews'"));
    target.tireInfoViews = ButterKnife.Finder.arrayOf((TireInfoView4) finder.findRequiredView(source, R.id.ltTireInfo, "field 'tireInfoViews'"), (TireInfoView4) finder.findRequiredView(source, R.id.rtTireInfo, "field 'tireInfoViews'"), (TireInfoView4) finder.findRequiredView(source, R.id.rbTireInfo, "field 'tireInfoViews'"), (TireInfoView4) finder.findRequiredView(source, R.id.lbTireInfo, "field 'tireInfoViews'"));
  }

  /**
   * Clears every field inject set, so the fragment stops holding the old views. The debouncing
   * listeners stay on those views and still reference the target.
   */
  @Override public void reset(T target) {
    target.imgCar = null;
    target.mChargerStatusLayout = null;
    target.mTvBluetoothStatus = null;
    target.mViewStub = null;
    target.mCarStateView = null;
    target.mCameraView = null;
    target.imgLight = null;
    target.imgDC = null;
    target.imgOBD = null;
    target.tireViews = null;
    target.tireInfoViews = null;
  }
}
