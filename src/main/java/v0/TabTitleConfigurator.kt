package v0

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Tab strategy of the type list (TypeListFragment): each tab is titled from titles. */
class TabTitleConfigurator(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val titles: Array<String>
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
