// Stand-in for Google Play Billing 5 (com.android.billingclient.api), with no Play Store here: the
// answer to an acknowledgement.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
