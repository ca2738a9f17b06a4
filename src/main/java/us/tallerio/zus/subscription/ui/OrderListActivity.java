/*
 * Screen that lists the user's redemption orders. onCreate sets the title, attaches a vertical
 * list with an empty adapter, then asks the repository for the orders once. A successful result
 * replaces the adapter's data, while a failure only prints its stack trace and leaves the list as
 * it was.
 */
package us.tallerio.zus.subscription.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Menu;

import butterknife.InjectView;

import com.google.inject.Inject;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.R;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.subscription.data.SubscriptionRepository;
import us.tallerio.zus.subscription.data.model.CouponOrder;
import us.tallerio.zus.subscription.ui.adapter.OrderListAdapter;

public class OrderListActivity extends BaseActivity {

    @Inject
    SubscriptionRepository subscriptionRepository;

    @InjectView(R.id.order_list)
    RecyclerView orderListView;

    private OrderListAdapter adapter;

    /**
     * Opens this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, OrderListActivity.class);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.payment_redeem_code_your_orders);

        // The adapter must exist before getOrderList runs, since the success callback writes to
        // it. orderListView is used right after super.onCreate, so it must already be bound by
        // then.
        adapter = new OrderListAdapter();
        orderListView.setLayoutManager(new LinearLayoutManager(this));
        orderListView.setAdapter(adapter);

        getOrderList();
    }

    public void getOrderList() {
        // The single result is tied to this activity's lifecycle and passed through the shared
        // async and waiting transformers before the observer receives it.
        subscriptionRepository.getRedemptionOrderList()
                .compose(bindToLifecycle())
                .compose(RxSchedulers.async())
                .compose(RxSchedulers.waiting())
                .subscribe(new SingleObserver<List<CouponOrder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<CouponOrder> orderList) {
                        adapter.setData(orderList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_list;
    }

    public String getTrackerPageName() {
        return "order_list";
    }

    /**
     * Returns true without inflating any menu, so this screen adds no options-menu items of its
     * own.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
