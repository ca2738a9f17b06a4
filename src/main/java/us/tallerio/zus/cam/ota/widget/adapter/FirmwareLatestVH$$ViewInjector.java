/*
 * Binds the three text views of the firmware row to FirmwareLatestVH's fields and clears them
 * again. inject looks each view up by id in the source and casts it to the field's type. reset
 * sets the same three fields back to null.
 */
package us.tallerio.zus.cam.ota.widget.adapter;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class FirmwareLatestVH$$ViewInjector<T extends FirmwareLatestVH> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error raised when the id is absent from the
    // source or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.firmware_name, "field 'firmwareNameTv'");
    target.firmwareNameTv = finder.castView(view, R.id.firmware_name, "field 'firmwareNameTv'");
    view = finder.findRequiredView(source, R.id.firmware_version, "field 'firmwareVersionTv'");
    target.firmwareVersionTv = finder.castView(view, R.id.firmware_version, "field 'firmwareVersionTv'");
    view = finder.findRequiredView(source, R.id.firmware_already_latest, "field 'firmwareAlreadyLatest'");
    target.firmwareAlreadyLatest = finder.castView(view, R.id.firmware_already_latest, "field 'firmwareAlreadyLatest'");
  }

  @Override public void reset(T target) {
    target.firmwareNameTv = null;
    target.firmwareVersionTv = null;
    target.firmwareAlreadyLatest = null;
  }
}
