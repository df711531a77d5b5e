// Stand-in for the Adjust SDK com.adjust.sdk.AdjustAttribution (the stand-in never reports one).
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerToken;
    public String network;
    public String campaign;
    public String fbInstallReferrer;

    @Override
    public String toString() {
        return "AdjustAttribution{tracker=" + trackerToken + ", network=" + network + ", campaign=" + campaign + "}";
    }
}
