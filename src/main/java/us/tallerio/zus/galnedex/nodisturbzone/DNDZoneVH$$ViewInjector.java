/*
 * Binds the holder's mItem to the view with id item, cast to GeneralItemView, and nulls it on
 * reset; findRequiredView fails when that view is absent.
 */
package us.tallerio.zus.galnedex.nodisturbzone;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.itemview.GeneralItemView;
import us.tallerio.zus.R;

public class DNDZoneVH$$ViewInjector<T extends DNDZoneVH> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mItem = (GeneralItemView) finder.castView((View) finder.findRequiredView(source, R.id.item, "field 'mItem'"), R.id.item, "field 'mItem'");
  }

  @Override public void reset(T target) {
    target.mItem = null;
  }
}
