/*
 * Looks up the guide view by id in the source and assigns it to the fragment's field, failing if
 * it is absent. reset clears that field to null.
 */
package us.tallerio.zus.cam.ui;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class WalmartNoBcamFragment$$ViewInjector<T extends WalmartNoBcamFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.walmart_guide_view, "field 'mGuideView'");
    target.mGuideView = finder.castView(view, R.id.walmart_guide_view, "field 'mGuideView'");
  }

  @Override public void reset(T target) {
    target.mGuideView = null;
  }
}
