/*
 * Holds two untyped captured values that either configure a TabLayout tab or, through invoke, are
 * passed with the event target to a_2.d0. onConfigureTab expects c to be a SwapFragment and d an
 * array of tab titles, while invoke casts the same fields to different types.
 */
package com.applovin.exoplayer2.a

import app.category.SwapFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import network.TabViewFactory

class g_2(
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : com.applovin.exoplayer2.l.p_2.a_2, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Builds a custom tab view from the fragment's context and this position's title, with an
     * empty int vararg; position must be below titles.size or the array read throws.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = c as SwapFragment
        val titles = d as Array<String>
        val tabView = TabViewFactory.createTabView(fragment.context, titles[position], *intArrayOf())
        tab.customView = tabView
    }

    override fun invoke(obj: Any) {
        a_2.d0(
            c as b_2.a_2,
            d as com.applovin.exoplayer2.g.a_2,
            obj as b_2
        )
    }
}
