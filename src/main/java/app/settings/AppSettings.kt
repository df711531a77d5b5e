/*
 * Serves the app's preferences and the parsed system settings from one object, reached through
 * alias members that return the same object, store or snapshot. The "app_settings" file is opened
 * lazily on first use, and config and videos parse their stored JSON again on every read, so each
 * read sees the latest stored value.
 */
package app.settings

import android.content.Context
import app.model.BaseSetting
import app.model2.DailyVideo
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken

/**
 * The app's preferences and the stored system settings: [config] is read from the BaseSetting JSON
 * under "base_setting", [videos] from the DailyVideo list under "vip_video".
 */
object AppSettings {
    /**
     * Renamed on the JVM because the declared getInstance() below would otherwise clash with this
     * property's default getter.
     */
    @get:JvmName("instance")
    val instance: AppSettings
        get() = this

    @JvmStatic
    fun getInstance(): AppSettings = this

    @JvmStatic
    fun get(): AppSettings = this

    val prefs: PrefStore by lazy {
        PrefStore(Utils.getApp().getSharedPreferences("app_settings", Context.MODE_PRIVATE))
    }

    val store: PrefStore
        get() = prefs

    val sp: PrefStore
        get() = prefs

    fun getString(key: String): String? = prefs.getString(key)

    fun putString(key: String, value: String?) = prefs.putString(key, value)

    @get:JvmName("configValue")
    val config: AppConfig
        get() = AppConfig(prefs.getString("base_setting")?.let { GsonUtils.fromJson(it, BaseSetting::class.java) })

    @JvmStatic
    fun config(): AppConfig = config

    @JvmStatic
    fun getConfig(): AppConfig = config

    val appConfig: AppConfig
        get() = config

    fun getDisplayNameFirst(): Boolean = config.contributeStarted

    fun isContributeEnabled(): Boolean = config.contributeStarted

    fun getContributeUrl(): String = config.contributeUrl

    fun getVipVideoList(): List<DailyVideo>? = prefs.getString("vip_video")
        ?.let { GsonUtils.fromJson<List<DailyVideo>>(it, object : TypeToken<List<DailyVideo>>() {}.type) }

    val videos: List<DailyVideo>
        get() = getVipVideoList() ?: emptyList()
}
