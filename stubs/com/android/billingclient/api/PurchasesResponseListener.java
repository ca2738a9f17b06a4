// Stand-in for Google Play Billing 5 (com.android.billingclient.api), with no Play Store here: the
// answer to an owned-purchases query.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {

    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
