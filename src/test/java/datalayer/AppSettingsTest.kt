/*
 * Stores a system-settings JSON under base_setting and checks that AppSettings parses it into a
 * config through each of its access paths: getConfig(), config(), instance.config and
 * getInstance(). Each test starts from cleared preferences. A second test stores the setting after
 * a Gson round trip through BaseSetting to show that the wire names survive. With nothing stored,
 * the config must come back as zero and false values.
 */
package datalayer

import app.model.BaseSetting
import app.settings.AppSettings
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The system settings stored under "base_setting" are read back as AppSettings' config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppSettingsTest {
    /**
     * give_times 3 is what freeTimesLimit and freeTimes must read back, and privacy_notice,
     * user_agreement and contact_us are what privacyUrl, agreementUrl and serviceLink must hold.
     */
    private val json = """{"about_us":"http://127.0.0.1/about","app_download":"d","app_version":"1",
        "contact_us":"http://127.0.0.1/contact","give_times":3,"give_vip":20,
        "privacy_notice":"http://127.0.0.1/privacy","share_content":"s",
        "user_agreement":"http://127.0.0.1/agreement","infringement_complaint":"i",
        "disclaimer":"http://127.0.0.1/disclaimer","google_version":"1","google_open":true,
        "google_contribute_open":true}"""

    @Before
    fun setUp() {
        // Utils is given the application before AppSettings touches storage, and the clear keeps a
        // base_setting from an earlier test from leaking in.
        Utils.init(RuntimeEnvironment.getApplication())
        AppSettings.prefs.edit().clear().commit()
    }

    @Test
    fun storedBaseSettingIsParsedIntoTheConfig() {
        AppSettings.store.put("base_setting", json)
        val config = AppSettings.getConfig()
        assertEquals(3, config.freeTimesLimit)
        assertEquals(3, AppSettings.config().freeTimes)
        assertEquals("http://127.0.0.1/privacy", config.privacyUrl)
        assertEquals("http://127.0.0.1/agreement", AppSettings.instance.config.agreementUrl)
        assertEquals("http://127.0.0.1/contact", config.serviceLink)
        assertTrue(AppSettings.getInstance().isContributeEnabled())
    }

    @Test
    fun settingStoredAsTheSplashStoresItKeepsTheWireNames() {
        // Gson reads the JSON into BaseSetting and writes it back, and the give_times check on the
        // raw stored string shows that the serialized form keeps the JSON names.
        val setting = GsonUtils.fromJson(json, BaseSetting::class.java)
        AppSettings.store.put("base_setting", GsonUtils.toJson(setting))
        // Reading the key back through prefs after writing it through store shows that both reach
        // the same stored value.
        assertTrue(AppSettings.prefs.getString("base_setting")!!.contains("\"give_times\":3"))
        assertEquals(3, AppSettings.config.freeTimesLimit)
    }

    @Test
    fun noStoredSettingGivesAnEmptyConfig() {
        // With base_setting absent, freeTimesLimit falls back to 0 and contributeStarted to false.
        assertEquals(0, AppSettings.config.freeTimesLimit)
        assertFalse(AppSettings.config.contributeStarted)
    }
}
