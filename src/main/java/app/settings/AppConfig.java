/*
 * Copies the settings once, at construction, into final fields, so each AppConfig is a fixed
 * snapshot that later changes to the stored JSON do not reach. Several getters are aliases that
 * return the same field under another name.
 */
package app.settings;

import app.model.BaseSetting;

/**
 * The stored system settings (pref "base_setting") under the names the callers read. With no
 * stored setting every link is empty, the free-use limit 0 and contributions closed.
 */
public class AppConfig {
    public final String ACTION_PRIVACY_POLICY;
    private final String agreementUrl;
    private final String serviceLink;
    private final String contributeUrl;
    private final int freeTimes;
    private final int discountPercent;
    private final boolean contributeStarted;

    public AppConfig(BaseSetting setting) {
        // ACTION_PRIVACY_POLICY takes the privacy notice link and is read by both getPrivacyUrl
        // and getPolicyUrl.
        ACTION_PRIVACY_POLICY = setting == null ? "" : setting.privacyNotice;
        agreementUrl = setting == null ? "" : setting.userAgreement;
        serviceLink = setting == null ? "" : setting.contactUs;
        contributeUrl = setting == null ? "" : setting.disclaimer;
        freeTimes = setting == null ? 0 : setting.getGiveTimes();
        discountPercent = setting == null ? 0 : setting.getGiveVip();
        // The short-circuit returns false for a null setting before isGoogleContributeOpen is
        // called on it.
        contributeStarted = setting != null && setting.isGoogleContributeOpen();
    }

    public String getPrivacyUrl() { return ACTION_PRIVACY_POLICY; }

    public String getPolicyUrl() { return ACTION_PRIVACY_POLICY; }

    public String getAgreementUrl() { return agreementUrl; }

    public String getTermsUrl() { return agreementUrl; }

    public String getServiceLink() { return serviceLink; }

    public String getContributeUrl() { return contributeUrl; }

    public int getFreeTimes() { return freeTimes; }

    public int getFreeTimesLimit() { return freeTimes; }

    public int getDiscountPercent() { return discountPercent; }

    public boolean getContributeStarted() { return contributeStarted; }
}
