/*
 * Shows one MovieListFragment page per entry of typeList in a ViewPager2, with a TabLayout titled
 * by each type's name in the same order. CategoryTabsAdapter reads this fragment's fields to build
 * each page and records it in fragmentCache.
 */
package app.category

import app.base.BaseVmFragment
import app.databinding.TabPagerBinding2
import com.welratro.android.R
import com.google.android.material.tabs.TabLayoutMediator
import creation.MaterialType
import app.viewmodel2.SearchViewModel

class CategoryTabsFragment(
    @JvmField val categoryId: Int,
    @JvmField val typeList: ArrayList<MaterialType>,
    @JvmField val sortOrder: Int,
    @JvmField val tabListener: MovieListFragment.ResultCallback
) : BaseVmFragment<TabPagerBinding2, SearchViewModel>() {

    @JvmField
    val multiSelect = false

    @JvmField
    val autoSelect = true

    /**
     * Filled only by CategoryTabsAdapter and keyed by page position; a repeated request for a
     * position overwrites its entry.
     */
    @JvmField
    val fragmentCache = HashMap<Int, MovieListFragment>()

    override fun getLayoutId(): Int = R.layout.fm_cate_list

    override fun initViews() {
        val tabTitles = ArrayList<String>()
        for (type in typeList) {
            tabTitles.add(type.name)
        }

        binding.viewPager.adapter = CategoryTabsAdapter(this, tabTitles)

        val tabMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            com.google.android.exoplayer2.analytics.t_2(this, tabTitles)
        )

        tabMediator.attach()
    }

    override fun initData() = Unit
}
