// Stand-in for AppLovin MAX SDK com.applovin.mediation.MaxRewardedAdListener (SDK 11 form, with the
// rewarded-video start/complete callbacks the app overrides).
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
