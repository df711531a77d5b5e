package state

import androidx.lifecycle.Observer
import app.base.BaseFragment

/**
 * A change of the ad-free state rebuilds the fragment's banner: removed when ad-free, loaded
 * otherwise.
 */
class AdFreeObserver(private val fragment: BaseFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.initBannerAd()
    }
}
