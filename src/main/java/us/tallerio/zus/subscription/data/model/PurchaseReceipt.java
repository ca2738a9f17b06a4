/*
 * Serialisable form of a Play Billing purchase. It holds the signature and a copy of the purchase
 * JSON, key by key, stored under "signature" and "receipt".
 */
package us.tallerio.zus.subscription.data.model;

import com.android.billingclient.api.Purchase;
import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseReceipt {

    @SerializedName("signature")
    public String signature;

    @SerializedName("receipt")
    public Map<String, Object> receipt;

    public PurchaseReceipt() {
    }

    public PurchaseReceipt(Purchase p) {
        this.signature = p.getSignature();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(p.getOriginalJson());
        } catch (JSONException e) {
            // On malformed JSON the signature is kept, but receipt stays null.
            e.printStackTrace();
            return;
        }

        // LinkedHashMap keeps the key order returned by the JSON object. Values keep their
        // org.json types, so nested objects stay JSONObject.
        receipt = new LinkedHashMap<>();
        for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
            String key = iter.next();
            receipt.put(key, jsonObject.opt(key));
        }
    }
}
