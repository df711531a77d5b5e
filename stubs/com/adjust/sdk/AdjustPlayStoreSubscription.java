// Stand-in for the Adjust SDK com.adjust.sdk.AdjustPlayStoreSubscription.
package com.adjust.sdk;

/**
 * Fields are public here; the Adjust SDK keeps them private behind getters.
 */
public class AdjustPlayStoreSubscription {
    public final long price;
    public final String currency;
    public final String sku;
    public final String orderId;
    public final String signature;
    public final String purchaseToken;
    public long purchaseTime;

    public AdjustPlayStoreSubscription(long price, String currency, String sku, String orderId, String signature, String purchaseToken) {
        this.price = price;
        this.currency = currency;
        this.sku = sku;
        this.orderId = orderId;
        this.signature = signature;
        this.purchaseToken = purchaseToken;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    @Override
    public String toString() {
        return "AdjustPlayStoreSubscription{sku=" + sku + ", orderId=" + orderId + ", price=" + price + " " + currency + "}";
    }
}
