/*
 * Binds WaitingSaveWifiDialog's one view: inject finds the connect view by id and casts it into
 * mCameraConnectView, failing if the layout lacks it; reset clears the field.
 */
package us.tallerio.zus.cam.ui.widget;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class WaitingSaveWifiDialog$$ViewInjector<T extends WaitingSaveWifiDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wait_save_wifi_connect_view, "field 'mCameraConnectView'");
    target.mCameraConnectView = finder.castView(view, R.id.wait_save_wifi_connect_view, "field 'mCameraConnectView'");
  }

  @Override public void reset(T target) {
    target.mCameraConnectView = null;
  }
}
