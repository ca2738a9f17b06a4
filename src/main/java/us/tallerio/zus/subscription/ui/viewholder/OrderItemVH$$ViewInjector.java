/*
 * Binds the two text views of an order list row, the feature description and the expiry line, from
 * the row view into the holder, failing if either id is missing.
 */
package us.tallerio.zus.subscription.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class OrderItemVH$$ViewInjector<T extends us.tallerio.zus.subscription.ui.viewholder.OrderItemVH> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.order_item_feature_desc, "field 'featureDescription'");
        target.featureDescription = (TextView) finder.castView(view, R.id.order_item_feature_desc, "field 'featureDescription'");
        view = finder.findRequiredView(source, R.id.order_item_feature_expire, "field 'featureExpire'");
        target.featureExpire = (TextView) finder.castView(view, R.id.order_item_feature_expire, "field 'featureExpire'");
    }

    /**
     * Reset clears only the references; the row view and its text stay as they are.
     */
    @Override public void reset(T target) {
        target.featureDescription = null;
        target.featureExpire = null;
    }
}
