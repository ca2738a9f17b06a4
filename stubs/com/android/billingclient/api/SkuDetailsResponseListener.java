// Stand-in for Google Play Billing 5 (com.android.billingclient.api), with no Play Store here: the
// answer to a product listing query.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
