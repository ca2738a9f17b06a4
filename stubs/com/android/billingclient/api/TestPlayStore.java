// Stand-in for Google Play Billing 5 (com.android.billingclient.api), with no Play Store here: the store's contents, which
// only a test sets: the product listings it offers and the purchases the user owns. Empty, the
// store offers nothing and the user has bought nothing. It is not part of the library.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class TestPlayStore {

    static final List<SkuDetails> SKU_DETAILS = new ArrayList<>();
    static final List<Purchase> PURCHASES = new ArrayList<>();

    private TestPlayStore() {
    }

    /** The listings the store offers. */
    public static synchronized void setSkuDetails(List<SkuDetails> skuDetails) {
        SKU_DETAILS.clear();
        SKU_DETAILS.addAll(skuDetails);
    }

    /** The purchases the user owns; a billing flow for one of their products completes with it. */
    public static synchronized void setPurchases(List<Purchase> purchases) {
        PURCHASES.clear();
        PURCHASES.addAll(purchases);
    }

    static synchronized List<SkuDetails> skuDetails(List<String> skus, String type) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : SKU_DETAILS) {
            if (skus.contains(details.getSku()) && (type == null || type.equals(details.getType()))) {
                found.add(details);
            }
        }
        return found;
    }

    static synchronized List<Purchase> purchases(String sku) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : PURCHASES) {
            if (sku == null || purchase.getSkus().contains(sku)) {
                found.add(purchase);
            }
        }
        return found;
    }

    static synchronized Purchase purchaseWithToken(String token) {
        for (Purchase purchase : PURCHASES) {
            if (purchase.getPurchaseToken().equals(token)) {
                return purchase;
            }
        }
        return null;
    }
}
