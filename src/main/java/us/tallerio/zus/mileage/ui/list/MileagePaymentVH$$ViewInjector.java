/*
 * Binds the four text views of one mileage payment plan row to MileagePaymentVH fields by id,
 * casting each to its field's type, and nulls them again in reset.
 */
package us.tallerio.zus.mileage.ui.list;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class MileagePaymentVH$$ViewInjector<T extends MileagePaymentVH> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a row layout lacking any of these ids fails inside inject with
    // the quoted field name.
    view = finder.findRequiredView(source, R.id.label_item_mileage_payment, "field 'labelTv'");
    target.labelTv = finder.castView(view, R.id.label_item_mileage_payment, "field 'labelTv'");
    view = finder.findRequiredView(source, R.id.off_item_mileage_payment, "field 'offTv'");
    target.offTv = finder.castView(view, R.id.off_item_mileage_payment, "field 'offTv'");
    view = finder.findRequiredView(source, R.id.price_item_mileage_payment, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.price_item_mileage_payment, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.original_item_mileage_payment, "field 'originalTv'");
    target.originalTv = finder.castView(view, R.id.original_item_mileage_payment, "field 'originalTv'");
  }

  @Override public void reset(T target) {
    target.labelTv = null;
    target.offTv = null;
    target.priceTv = null;
    target.originalTv = null;
  }
}
