/*
 * Binds FamilyGroupVH's label field to the item_family_share_label view found in the given source,
 * and sets it back to null on reset. Injection fails if that view is absent or has another type.
 */
package us.tallerio.zus.familyshare.ui;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class FamilyGroupVH$$ViewInjector<T extends us.tallerio.zus.familyshare.ui.FamilyGroupVH> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_family_share_label, "field 'label'");
    target.label = finder.castView(view, R.id.item_family_share_label, "field 'label'");
  }

  @Override public void reset(T target) {
    target.label = null;
  }
}
