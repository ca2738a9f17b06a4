/*
 * Purchase prompt for the voltage feature. Once the view exists, it adds one guide page whose
 * action asks the host activity to show payment, and it listens for taps on the restore text. A
 * restore runs the repository's subscription restore through the shared async and waiting
 * transformers, bound to the fragment's lifecycle, and reports only success or failure as a short
 * message. The use-code button, wired through the view injector, tracks the tap and opens the
 * redemption code screen.
 */
package us.tallerio.zus.subscription.ui;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.inject.Inject;

import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.rx.ViewClicks;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.dashboard.voltage.VoltageHistoryActivity;
import us.tallerio.zus.subscription.data.SubscriptionRepository;
import us.tallerio.zus.subscription.data.model.SubscriptionState;
import us.tallerio.zus.widgets.GuideView;

public class VoltagePurchaseFragment extends BaseFragment {
    @InjectView(R.id.guide_view)
    GuideView mGuideView;
    @InjectView(R.id.restore_purchase)
    TextView mRestorePurchase;

    @Inject
    SubscriptionRepository subscriptionRepository;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voltage_purchase, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The page uses the voltage picture, label and description, and its button calls
        // showPayment2.
        mGuideView.addPage(R.drawable.pic_voltage_purchase, R.string.purchase_voltage_label, R.string.purchase_voltage_desc)
                .action(R.string.purchase_voltage_btn_text, this::showPayment2);

        ViewClicks.clicks(mRestorePurchase).subscribe(this::onRestoreClick);
    }

    /**
     * Requires the fragment to be hosted by VoltageHistoryActivity, because any other host makes
     * the cast throw. The purchase event is tracked after payment is shown.
     */
    private void showPayment2(View view) {
        ((VoltageHistoryActivity) getActivity()).showPayment();
        AnalyticsEvents.VOLTAGE_PURCHASE.PURCHASE.track();
    }

    /**
     * Ignores the click value; each emitted click starts a new restore.
     */
    private void onRestoreClick(Object o) throws Exception {
        restorePurchase();
    }

    @Override
    protected String getTrackerPageName() {
        return AnalyticsEvents.VOLTAGE_PURCHASE.getPageName();
    }


    private void restorePurchase() {
        subscriptionRepository.restoreSubscription()
                .compose(RxSchedulers.async())
                .compose(bindToLifecycle())
                .compose(RxSchedulers.waiting())
                .subscribe(VoltagePurchaseFragment::onRestoreSuccess, VoltagePurchaseFragment::onRestoreError);
    }

    private static void onRestoreError(Throwable throwable) throws Exception {
        Parrot.chirp(R.string.subscription_restore_failed);
    }

    /**
     * The returned subscription state is not read; only the success message is shown.
     */
    private static void onRestoreSuccess(SubscriptionState subscriptionInfo) throws Exception {
        Parrot.chirp(R.string.subscription_restore_successful);
    }

    @OnClick(R.id.btn_use_code)
    public void redemptionCode() {
        AnalyticsEvents.VOLTAGE_PURCHASE.USE_CODE.track();
        RedemptionCodeActivity.start(getActivity());
        onLeavePage();
    }
}
