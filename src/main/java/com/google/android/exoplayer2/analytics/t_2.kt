package com.google.android.exoplayer2.analytics

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Tab strategy of the Swap-tab category pager (CategoryTabsFragment): tab text = titles[position]. */
class t_2(
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        @Suppress("UNCHECKED_CAST")
        tab.text = (d as List<String>)[position]
    }
}
