// Stand-in for Facebook SDK com.facebook.AccessTokenTracker: tracking starts when it is made, as
// in the real SDK; AccessToken.setCurrentAccessToken tells every started tracker.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public abstract class AccessTokenTracker {
    private static final List<AccessTokenTracker> STARTED = new ArrayList<>();

    public AccessTokenTracker() {
        startTracking();
    }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    public void startTracking() {
        synchronized (STARTED) {
            if (!STARTED.contains(this)) STARTED.add(this);
        }
    }

    public void stopTracking() {
        synchronized (STARTED) {
            STARTED.remove(this);
        }
    }

    public boolean isTracking() {
        synchronized (STARTED) {
            return STARTED.contains(this);
        }
    }

    /**
     * This runs for every setCurrentAccessToken, even when the token has not changed; the SDK
     * tells trackers only when the new token differs from the old one.
     */
    static void notifyChanged(AccessToken oldToken, AccessToken newToken) {
        List<AccessTokenTracker> trackers;
        synchronized (STARTED) {
            trackers = new ArrayList<>(STARTED);
        }
        for (AccessTokenTracker t : trackers) t.onCurrentAccessTokenChanged(oldToken, newToken);
    }
}
