/*
 * Binds the order_list view of the given source into the activity's orderListView as a
 * RecyclerView, failing if that view is absent, and clears the field again on reset.
 */
package us.tallerio.zus.subscription.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class OrderListActivity$$ViewInjector<T extends us.tallerio.zus.subscription.ui.OrderListActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.order_list, "field 'orderListView'");
        target.orderListView = (RecyclerView) finder.castView(view, R.id.order_list, "field 'orderListView'");
    }

    @Override public void reset(T target) {
        target.orderListView = null;
    }
}
