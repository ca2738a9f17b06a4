/*
 * Shows the mileage subscription screen. It reads the current subscription state to decide which
 * texts and buttons are visible and which plan items go into the selection group, then starts a
 * purchase of the chosen plan. onViewCreated runs bindEstimate, populateSelection and
 * loadYearlyPrice in that order, because bindEstimate fills the shared items list that the other
 * two read. When the annual SKU details arrive, the yearly item is rebuilt from store prices and
 * the selection views are rebuilt.
 */
package us.tallerio.zus.mileage.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.android.billingclient.api.SkuDetails;
import com.google.inject.Inject;

import io.reactivex.annotations.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.feedback.FeedbackActivity;
import us.tallerio.zus.mileage.estimate.MileageEstimator;
import us.tallerio.zus.mileage.ui.list.MileagePaymentVH;
import us.tallerio.zus.subscription.data.SubscriptionRepository;
import us.tallerio.zus.subscription.data.SubscriptionRepository2;
import us.tallerio.zus.subscription.data.model.MileageSubscription;
import us.tallerio.zus.subscription.data.model.SKU;
import us.tallerio.zus.subscription.data.model.SubscriptionInfo;
import us.tallerio.zus.subscription.ui.RedemptionCodeActivity;
import us.tallerio.zus.subscription.ui.widgets.PaymentItem;
import us.tallerio.zus.widgets.SelectionGroup;

public class MileageSubscriptionFragment extends BaseFragment {

    private static final int TIMEOUT_MS = 3000;
    /**
     * Plans offered for purchase, in display order. It stays empty for annual and redeemed-code
     * subscribers, so no selection views are built and no price is loaded for them.
     */
    private final List<PaymentItem> items = new ArrayList<>();
    /**
     * Placeholder yearly item built from string resources; loadYearlyPrice replaces it at index 0
     * once store prices arrive.
     */
    PaymentItem yearlyItem = new PaymentItem(R.string.payment_yearly_label, //
            R.string.payment_mileage_item_yearly_off, R.string.payment_mileage_item_yearly_price, R.string.payment_mileage_item_yearly_original, SKU.MILEAGE_ANNUAL);
    PaymentItem monthlyItem = new PaymentItem(R.string.payment_monthly_label, //
            R.string.payment_mileage_item_monthly_off, R.string.payment_mileage_item_monthly_price, R.string.payment_mileage_item_monthly_original, SKU.MILEAGE_MONTH);

    @InjectView(R.id.view_dash_divider)
    View mDashDivider;

    @InjectView(R.id.estimate_mileage_payment)
    TextView estimateTv;

    @InjectView(R.id.tv_upgrade_tips)
    TextView mTvUpgradeTips;

    @InjectView(R.id.selection_mileage_payment)
    SelectionGroup selectionGroup;

    @InjectView(R.id.upgrade_mileage_payment) Button mBtnUpgradeMileagePayment;

    @InjectView(R.id.tv_expire_date) TextView mTvExpireDate;

    /**
     * Gives the current subscription state to bindEstimate and starts the purchase in
     * onUpgradeClick; onViewCreated reads it at once, so it must be injected before then.
     */
    @Inject SubscriptionRepository2 subscriptionManager;

    @Override
    protected String getPageName() {
        return AnalyticsEvents.mileageSubscriptionPage.getPageName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false because the fragment machinery attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_payment_mileage, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindEstimate();
        populateSelection();
        loadYearlyPrice();
    }

    /**
     * Chooses one of four states. Annual subscribers see only the annual text. Monthly subscribers
     * see both plans with the upgrade button. Any other subscription kind is handled as a redeemed
     * code and shows its expiry date. Users without a subscription see their estimated yearly
     * value, only when it is positive, and both plans.
     */
    private void bindEstimate() {
        SubscriptionInfo subscriptionInfo = subscriptionManager.getSubscriptionInfo();
        if (subscriptionInfo.isMileageSubscribed()) {
            MileageSubscription subscription = subscriptionInfo.getMileageSubscription();
            estimateTv.setVisibility(View.VISIBLE);
            if (subscription.isAnnually()) {
                estimateTv.setText(getString(R.string.mileage_payment_annual_info));
                mTvUpgradeTips.setVisibility(View.GONE);
                mDashDivider.setVisibility(View.GONE);
                mBtnUpgradeMileagePayment.setVisibility(View.GONE);
            } else if (subscription.isMonthly()) {
                items.add(yearlyItem);
                items.add(monthlyItem);
                selectionGroup.setSelectable(false);
                estimateTv.setText(getString(R.string.mileage_payment_monthly_info));
            } else { // redeemCode
                estimateTv.setText(getString(R.string.mileage_payment_redeem_code_info));
                mTvUpgradeTips.setVisibility(View.GONE);
                mBtnUpgradeMileagePayment.setVisibility(View.GONE);
                mDashDivider.setVisibility(View.GONE);
                // get subscription expire date
                Date endDate = subscription.getEndDate();
                // Without an end date the expiry line keeps the visibility the layout gives it.
                if (endDate!=null) {
                    mTvExpireDate.setVisibility(View.VISIBLE);
                    // A fixed pattern with Locale.US gives a two-digit day, an abbreviated English
                    // month and a four-digit year whatever the device language.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                    String dateString = dateFormat.format(endDate);
                    mTvExpireDate.setText(getString(R.string.mileage_payment_expire_date, dateString));
                }
            }
        } else {
            double estimateYearValue = MileageEstimator.getEstimateYearValue();
            // A zero or negative estimate hides both the estimate text and the divider rather than
            // showing a zero amount.
            if (estimateYearValue > 0) {
                CharSequence estimateMileageStr = MileageEstimator.moneyPure(estimateYearValue);
                estimateTv.setText(getString(R.string.mileage_payment_estimate, MileageEstimator.getCurrencySymbol(), estimateMileageStr));
                estimateTv.setVisibility(View.VISIBLE);
            } else {
                estimateTv.setVisibility(View.GONE);
                mDashDivider.setVisibility(View.GONE);
            }
            items.add(yearlyItem);
            items.add(monthlyItem);
        }
    }

    private void populateSelection() {
        List<View> itemViews = buildItemViews();
        // With an empty items list setItemViews is skipped and the group stays as inflated; onNext
        // calls this again after replacing the yearly item.
        if (itemViews.size() > 0) {
            selectionGroup.setItemViews(itemViews, true);
        }
    }

    private void loadYearlyPrice() {
        // Only fetches prices when the yearly placeholder is in the offered plans.
        if (!items.contains(yearlyItem)) return;

        SubscriptionRepository.getInstance().getSkuDetail(SKU.MILEAGE_ANNUAL) //
                .compose(RxSchedulers.async()) //
                .compose(bindToLifecycle()) //
                .compose(RxSchedulers.waiting()) //
                .subscribe(new SimpleObserver<SkuDetails>() {
                    @Override
                    public void onNext(SkuDetails skuDetails) {
                        String label = ResourceUtils.getString(R.string.payment_yearly_label);
                        String price = ResourceUtils.getString(R.string.payment_item_yearly_price_format, skuDetails.getIntroductoryPrice());
                        // Store prices come in micros, so dividing by one million gives the
                        // amount: 59990000 micros becomes 59.99.
                        float priceFloat = skuDetails.getPriceAmountMicros() / 1E06F;
                        // original price shown before the yearly discount
                        float origin = priceFloat / 0.5999F;
                        String originStr = ResourceUtils.getString(R.string.payment_item_yearly_original_price_format, origin);

                        // Fallback percentage kept when the introductory micros string cannot be
                        // parsed or the calculation throws.
                        int off = 60;
                        try {
                            // Percentage off is 100 minus the introductory price as a share of
                            // origin: with an introductory 29.99 and origin 100.0, 100 - 29.99 =
                            // 70.01, truncated to 70.
                            off = (int) (100 - Long.parseLong(skuDetails.getIntroductoryPriceAmountMicros()) / 1E06F / origin * 100);
                        } catch (Exception e) {
                            // ignore
                        }
                        String offStr = ResourceUtils.getString(R.string.payment_mileage_item_off_format, off);
                        // replace yearlyItem
                        PaymentItem item = new PaymentItem(label, offStr, price, originStr, SKU.MILEAGE_ANNUAL);
                        // Index 0 holds the yearly item because bindEstimate adds yearlyItem first
                        // and this callback only runs when it was present.
                        items.set(0, item);
                        // Rebuilds every item view so the group shows the new yearly texts.
                        populateSelection();
                    }
                });
    }

    @OnClick(R.id.upgrade_mileage_payment)
    public void onUpgradeClick() {
        AnalyticsEvents.mileageSubscriptionPage.upgradeEvent.track();
        List<Integer> selectedItemIndex = selectionGroup.getSelectedItemIndex();
        int selectedIndex = selectedItemIndex.get(0);
        PaymentItem item = items.get(selectedIndex);

        subscriptionManager.subscribeService(getActivity(), item.getSKU())
                .compose(RxSchedulers.async())
                .compose(bindToDestroy())
                .compose(RxSchedulers.waiting())
                .subscribe(new SimpleObserver<SubscriptionInfo>() {
                    @Override
                    public void onNext(SubscriptionInfo subscriptionInfo) {
                        // A successful purchase result closes the page instead of rebinding the
                        // views.
                        closePage();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // After the base observer has handled the error, its message goes to
                        // Parrot.chirp.
                        Parrot.chirp(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    @OnClick(R.id.question_mileage_payment)
    public void anyQuestion() {
        // Opens feedback with the MILEAGE topic string.
        FeedbackActivity.start(getActivity(), "MILEAGE");
    }

    @OnClick(R.id.payment_mileage_redeem_code)
    public void redeemCode() {
        RedemptionCodeActivity.start(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds one view per item in items order; that order is what lets a selected index map back
     * to its PaymentItem.
     */
    private List<View> buildItemViews() {
        List<View> views = new ArrayList<>();
        for (PaymentItem item : items) {
            views.add(createItemView(item));
        }
        return views;
    }

    private View createItemView(PaymentItem item) {
        // Inflates against selectionGroup without attaching, so layout params come from the group
        // while setItemViews adds the view later.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_selection_mileage_payment, selectionGroup, false);
        MileagePaymentVH vh = new MileagePaymentVH(view, item);
        return vh.getItemView();
    }

}
