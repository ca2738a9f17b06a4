/*
 * Binds the purpose tag view group in an item_purpose row to PurposeViewHolder's field, failing
 * inside inject when the id is absent, and nulls it in reset.
 */
package us.tallerio.zus.mileage.ui.list;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class PurposeAdapter$PurposeViewHolder$$ViewInjector<T extends us.tallerio.zus.mileage.ui.list.PurposeAdapter.PurposeViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.purpose_tag_view_group, "field 'mPurposeTagView'");
    target.mPurposeTagView = finder.castView(view, R.id.purpose_tag_view_group, "field 'mPurposeTagView'");
  }

  @Override public void reset(T target) {
    target.mPurposeTagView = null;
  }
}
