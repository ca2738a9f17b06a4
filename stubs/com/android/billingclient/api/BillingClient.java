// Stand-in for Google Play Billing 5 (com.android.billingclient.api), with no Play Store here: the billing client. It
// connects at once and answers from TestPlayStore, which is empty unless a test fills it: no
// listings, no purchases, and a billing flow that cannot start (BILLING_UNAVAILABLE). Answers
// come on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public final class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> listener.onBillingSetupFinished(OK));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = TestPlayStore.skuDetails(params.skus, params.type);
        main.post(() -> listener.onSkuDetailsResponse(OK, found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> found = TestPlayStore.purchases(null);
        main.post(() -> listener.onQueryPurchasesResponse(OK, found));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase purchase = TestPlayStore.purchaseWithToken(params.purchaseToken);
        if (purchase != null) {
            purchase.acknowledge();
        }
        BillingResult result = purchase != null ? OK
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token");
        main.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    /** Completes with the test's purchase of the product, if it set one; else cannot start. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.skuDetails == null ? null : params.skuDetails.getSku();
        List<Purchase> bought = sku == null ? Collections.emptyList() : TestPlayStore.purchases(sku);
        if (bought.isEmpty()) {
            return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "No Play Store on this device");
        }
        main.post(() -> listener.onPurchasesUpdated(OK, bought));
        return OK;
    }
}
