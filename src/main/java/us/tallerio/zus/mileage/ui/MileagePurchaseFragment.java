/*
 * Presents the mileage purchase guide with two text actions: restoring an earlier purchase and
 * opening the subscription screen. onViewCreated fills the guide with three fixed pages and no
 * action button, then subscribes to clicks on each text view. A restore click runs
 * restoreSubscription with the async and waiting transformers and reports success or failure with
 * a short message.
 */
package us.tallerio.zus.mileage.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import us.tallerio.zus.R;
import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.rx.ErrorConsumer;
import us.tallerio.zus.rx.ViewClicks;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.subscription.data.SubscriptionRepository;
import us.tallerio.zus.subscription.data.SubscriptionRepository2;
import us.tallerio.zus.subscription.data.model.SubscriptionInfo;
import us.tallerio.zus.widgets.GuideView;

public class MileagePurchaseFragment extends BaseFragment {

    /**
     * Tag under which MileageLogBasicActivity adds this fragment.
     */
    public static final String FRAGMENT_TAG = "MileagePurchaseFragment";

    @InjectView(R.id.guide_view_mileage)
    GuideView mGuideViewMileage;
    @InjectView(R.id.tv_restore_purchase)
    TextView mTvRestorePurchase;
    @InjectView(R.id.tv_upgrade_mileage)
    TextView mTvUpgradeMileage;

    /**
     * Created directly as a SubscriptionRepository rather than injected, so each fragment instance
     * holds its own repository object.
     */
    private SubscriptionRepository2 subscriptionService = new SubscriptionRepository();

    @Override
    protected String getPageName() {
        return AnalyticsEvents.MILEAGE_LOG_BASIC.getPageName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mileage_log_basic, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // addPage returns the guide view, so the calls chain. noAction ends the chain without an
        // action button, unlike the enable button in the guide fragment.
        mGuideViewMileage.addPage(R.drawable.pic_mileage_purchase_1, R.string.purchase_mileage_page1_label,
                R.string.purchase_mileage_page1_desc)
                .addPage(R.drawable.pic_mileage_purchase_2, R.string.purchase_mileage_page2_label,
                        R.string.purchase_mileage_page2_desc)
                .addPage(R.drawable.pic_mileage_purchase_3, R.string.purchase_mileage_page3_label,
                        R.string.purchase_mileage_page3_desc)
                .noAction();

        // Clicks arrive through ViewClicks, and each emission starts a fresh restore request, so
        // repeated taps start repeated restores.
        ViewClicks.clicks(mTvRestorePurchase)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        restorePurchases();
                    }
                });

        // Opens MileageSubscriptionActivity with a plain start; no result is expected back.
        ViewClicks.clicks(mTvUpgradeMileage)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        Intent intent = new Intent(getActivity(), MileageSubscriptionActivity.class);
                        startActivity(intent);
                    }
                });
    }

    /**
     * The chain is composed with bindToLifecycle from the base class. On success it shows the
     * restore message without inspecting the returned SubscriptionInfo.
     */
    private void restorePurchases() {
        subscriptionService.restoreSubscription()
                .compose(RxSchedulers.<SubscriptionInfo>async())
                .compose(MileagePurchaseFragment.this.<SubscriptionInfo>bindToLifecycle())
                .compose(RxSchedulers.<SubscriptionInfo>waiting())
                .subscribe(new Consumer<SubscriptionInfo>() {
                    @Override
                    public void accept(SubscriptionInfo subscriptionInfo) throws Exception {
                        Parrot.chirp(R.string.subscription_restore_successful);
                    }
                }, new ErrorConsumer() {
                            // accept only forwards to the parent ErrorConsumer; handleError is
                            // where the failure message is shown.
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                super.accept(throwable);
                            }

                            @Override
                            protected void handleError(Throwable throwable) {
                                Parrot.chirp(R.string.operation_failed);
                            }
                        }
                );
    }
}
