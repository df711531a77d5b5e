// Stand-in for Google Play Billing com.android.billingclient.api.BillingClient. It answers UNPAID,
// with no Play service: connecting succeeds; product queries return a ProductDetails for each
// product id asked for; a billing flow ends with the purchases listener told USER_CANCELED and no
// purchase; purchase queries return none. Only a test's own call to
// setPurchaseForNextFlowForTests makes the next flow report a purchase. Listeners are called on the
// main Looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Purchase nextFlowPurchase;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /** For tests only: the next billing flow ends with this purchase (OK) instead of USER_CANCELED. */
    public static synchronized void setPurchaseForNextFlowForTests(Purchase purchase) {
        nextFlowPurchase = purchase;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    /**
     * Always reports OK, even after endConnection; Play Billing reports a closed client as
     * unusable instead.
     */
    public void startConnection(BillingClientStateListener listener) {
        if (connectionState != ConnectionState.CONNECTED) connectionState = ConnectionState.CONNECTING;
        MAIN.post(() -> {
            connectionState = ConnectionState.CONNECTED;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
    }

    /**
     * Every requested id gets a ProductDetails whether or not such a product exists; Play returns
     * none for an unknown id.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.getProductList()) {
            list.add(new ProductDetails(p.getProductId(), p.getProductType()));
        }
        int code = isReady() ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        MAIN.post(() -> listener.onProductDetailsResponse(result(code),
                code == BillingResponseCode.OK ? list : new ArrayList<>()));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        Purchase purchase;
        synchronized (BillingClient.class) {
            purchase = nextFlowPurchase;
            nextFlowPurchase = null;
        }
        MAIN.post(() -> {
            if (purchase == null) {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK),
                        new ArrayList<>(Collections.singletonList(purchase)));
            }
        });
        return result(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        int code = isReady() ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        MAIN.post(() -> listener.onQueryPurchasesResponse(result(code), new ArrayList<>()));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even with no listener, where Play Billing throws IllegalArgumentException; here a
         * null listener fails only when a flow ends.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
