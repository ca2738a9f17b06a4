/*
 * Binds the label, original and description text views of one payment choice row into its holder,
 * failing if any of the three ids is missing, and nulls all three fields on reset. The holder's
 * bind method then fills them, so inject has to run before bind.
 */
package us.tallerio.zus.subscription.ui.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class PaymentContentView$PaymentViewHolder$$ViewInjector<T extends us.tallerio.zus.subscription.ui.widgets.PaymentContentView.PaymentViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.item_payment_choices_label, "field 'labelTv'");
        target.labelTv = (TextView) finder.castView(view, R.id.item_payment_choices_label, "field 'labelTv'");
        view = finder.findRequiredView(source, R.id.item_payment_choices_original, "field 'originalTv'");
        target.originalTv = (TextView) finder.castView(view, R.id.item_payment_choices_original, "field 'originalTv'");
        view = finder.findRequiredView(source, R.id.item_payment_choices_desc, "field 'descTv'");
        target.descTv = (TextView) finder.castView(view, R.id.item_payment_choices_desc, "field 'descTv'");
    }

    @Override public void reset(T target) {
        target.labelTv = null;
        target.originalTv = null;
        target.descTv = null;
    }
}
