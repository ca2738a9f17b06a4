// Stand-in for Google Play Billing 5 (com.android.billingclient.api), with no Play Store here: told
// of purchases made through a billing flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
