/*
 * Holds a block of settings values: text fields for about, contact, privacy, sharing, agreement,
 * complaint and disclaimer content, two integer counts and two switches, each tagged with a
 * snake_case key through the b_2 annotation. Value equality, hashing and the string form cover
 * every field, including the four private ones that no shown code otherwise reads. Because the
 * text fields are lateinit, every one of them must be assigned before equals, hashCode or toString
 * is called.
 */
package app.model

import app.json.JsonField as b_2

class BaseSetting {
    @b_2("about_us")
    lateinit var aboutUs: String

    @b_2("app_download")
    private lateinit var appDownload: String

    @b_2("app_version")
    private lateinit var appVersion: String

    @b_2("contact_us")
    lateinit var contactUs: String

    /**
     * The Int and Boolean fields start at 0 and false rather than being lateinit, so they can be
     * read before anything assigns them.
     */
    @b_2("give_times")
    var giveTimes: Int = 0

    @b_2("give_vip")
    var giveVip: Int = 0

    @b_2("privacy_notice")
    lateinit var privacyNotice: String

    @b_2("share_content")
    lateinit var shareContent: String

    @b_2("user_agreement")
    lateinit var userAgreement: String

    @b_2("infringement_complaint")
    lateinit var infringementComplaint: String

    @b_2("disclaimer")
    lateinit var disclaimer: String

    @b_2("google_version")
    private lateinit var googleVersion: String

    @b_2("google_open")
    private var googleOpen: Boolean = false

    @b_2("google_contribute_open")
    var isGoogleContributeOpen: Boolean = false

    /**
     * Reading any unassigned lateinit field here throws UninitializedPropertyAccessException, so
     * comparing a partly filled instance fails instead of returning false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseSetting) return false

        if (aboutUs != other.aboutUs) return false
        if (appDownload != other.appDownload) return false
        if (appVersion != other.appVersion) return false
        if (contactUs != other.contactUs) return false
        if (giveTimes != other.giveTimes) return false
        if (giveVip != other.giveVip) return false
        if (privacyNotice != other.privacyNotice) return false
        if (shareContent != other.shareContent) return false
        if (userAgreement != other.userAgreement) return false
        if (infringementComplaint != other.infringementComplaint) return false
        if (disclaimer != other.disclaimer) return false
        if (googleVersion != other.googleVersion) return false
        if (googleOpen != other.googleOpen) return false
        if (isGoogleContributeOpen != other.isGoogleContributeOpen) return false

        return true
    }

    /**
     * Folds each field into the running value with the usual multiply-by-31 step. Int fields are
     * added directly and Booleans as 1 or 0, so order matters: giveTimes 2 then giveVip 3 adds 31
     * * 2 + 3 = 65, while 3 then 2 adds 95.
     */
    override fun hashCode(): Int {
        var result = aboutUs.hashCode()
        result = 31 * result + appDownload.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + contactUs.hashCode()
        result = 31 * result + giveTimes
        result = 31 * result + giveVip
        result = 31 * result + privacyNotice.hashCode()
        result = 31 * result + shareContent.hashCode()
        result = 31 * result + userAgreement.hashCode()
        result = 31 * result + infringementComplaint.hashCode()
        result = 31 * result + disclaimer.hashCode()
        result = 31 * result + googleVersion.hashCode()
        result = 31 * result + (if (googleOpen) 1 else 0)
        result = 31 * result + (if (isGoogleContributeOpen) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "BaseSetting(" +
                "aboutUs=$aboutUs, " +
                "appDownload=$appDownload, " +
                "appVersion=$appVersion, " +
                "contactUs=$contactUs, " +
                "giveTimes=$giveTimes, " +
                "giveVip=$giveVip, " +
                "privacyNotice=$privacyNotice, " +
                "shareContent=$shareContent, " +
                "userAgreement=$userAgreement, " +
                "infringement=$infringementComplaint, " +
                "disclaimer=$disclaimer, " +
                "googleVersion=$googleVersion, " +
                "googleOpen=$googleOpen, " +
                "googleContributeOpen=$isGoogleContributeOpen" +
                ")"
    }
}
