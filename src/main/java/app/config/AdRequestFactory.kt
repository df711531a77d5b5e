package app.config

import app.model.AdSetting

/**
 * Ad unit ids by ad position (3 banner, 4 rewarded, ...), from the ad keys the splash loads
 * (api/ad/ad-key). An unknown position gives an empty id, which the callers treat as "no ad".
 */
object AdRequestFactory {

    private val adKeys = HashMap<Int, String>()

    @JvmStatic
    fun setAdKeys(list: List<AdSetting>) {
        adKeys.clear()
        for (setting in list) {
            adKeys[setting.position] = setting.adKey
        }
    }

    @JvmStatic
    fun getAdUnitId(position: Int): String = adKeys[position] ?: ""
}
