/*
 * Creates one CategoryTabsFragment per tab title for a ViewPager2 and stores each page in the root
 * fragment's callbacksByRequest under its position. A tapped item opens a VideoWorkFragment for
 * its id on the root fragment.
 */
package app.category

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import creation.MaterialDetail
import app.avatar.work.VideoWorkFragment

class TabPagerAdapter(
    private val rootFragment: SwapFragment,
    private val tabTitles: Array<String>
) : FragmentStateAdapter(rootFragment) {

    override fun getItemCount(): Int {
        return tabTitles.size
    }

    override fun createFragment(position: Int): Fragment {
        // Tab 0 uses layout 1 and video items, tab 1 uses layout 2 and VIP items, and later tabs
        // use today items; only tab 2 gets status 2.
        val layoutType = if (position == 1) 2 else 1
        val assets = when(position) {
            0 -> rootFragment.videoItems
            1 -> rootFragment.vipItems
            else -> rootFragment.todayItems
        }
        val status = if (position == 2) 2 else 1
        val callback = object : MovieListFragment.ResultCallback {
            override fun onResult(result: MaterialDetail) {
                rootFragment.openInActivity(VideoWorkFragment(result.id))
            }

        }
        val fragment = CategoryTabsFragment(layoutType, assets, status, callback)
        rootFragment.callbacksByRequest.put(position, fragment)
        return fragment
    }
}
