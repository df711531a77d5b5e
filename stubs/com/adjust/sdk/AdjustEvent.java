// Stand-in for the Adjust SDK com.adjust.sdk.AdjustEvent.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {
    public final String eventToken;
    public final Map<String, String> callbackParameters = new LinkedHashMap<>();
    public String orderId;
    public Double revenue;
    public String currency;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    /**
     * Takes any key and value, overwriting a repeat; the Adjust SDK rejects invalid ones and warns
     * on overwrite.
     */
    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "AdjustEvent{" + eventToken + ", " + callbackParameters + ", orderId=" + orderId + ", revenue=" + revenue + " " + currency + "}";
    }
}
