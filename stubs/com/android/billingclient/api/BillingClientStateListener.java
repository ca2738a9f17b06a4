// Stand-in for Google Play Billing 5 (com.android.billingclient.api), with no Play Store here: told
// when the connection to the store is set up or lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
