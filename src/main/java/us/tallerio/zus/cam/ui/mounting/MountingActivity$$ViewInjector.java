/*
 * Finds the single fragment container by id and stores it in the activity's field, failing if the
 * layout lacks it. reset nulls the field again. replaceFragment relies on this container's id.
 */
package us.tallerio.zus.cam.ui.mounting;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class MountingActivity$$ViewInjector<T extends MountingActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.only_fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.only_fragment_container, "field 'fragmentContainer'");
  }

  @Override public void reset(T target) {
    target.fragmentContainer = null;
  }
}
