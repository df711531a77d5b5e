/*
 * Keeps TypeListFragment's currentTab and sortMode in step with the selected page, and requests
 * data only for a tab whose list is still empty.
 */
package app.category

import androidx.viewpager2.widget.ViewPager2

/**
 * Top-level listener used by [TypeListFragment].
 */
class ListPageChangeListener(private val owner: TypeListFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        owner.currentTab = position

        // Positions past 2 keep the previous sortMode.
        when (position) {
            0 -> owner.sortMode = 0
            1 -> owner.sortMode = 1
            2 -> owner.sortMode = 2
        }

        val adapters = owner.contentAdapters
        if (adapters.isNotEmpty() && adapters[position].data.isEmpty()) {
            owner.reloadPage()
        }
    }
}
