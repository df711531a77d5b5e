package app.settings

import android.content.SharedPreferences

/** The app's SharedPreferences with the one-line put and get its callers use. */
class PrefStore(val sharedPreferences: SharedPreferences) : SharedPreferences by sharedPreferences {
    val preferences: SharedPreferences
        get() = sharedPreferences

    val prefs: SharedPreferences
        get() = sharedPreferences

    fun getString(key: String): String? = sharedPreferences.getString(key, null)

    fun put(key: String, value: String?) = sharedPreferences.edit().putString(key, value).apply()

    fun putString(key: String, value: String?) = put(key, value)
}
