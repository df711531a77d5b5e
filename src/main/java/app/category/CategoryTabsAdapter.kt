package app.category

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter for the category tabs; page count comes from titleList and page arguments from
 * typeList, so both must list the same types in the same order.
 */
class CategoryTabsAdapter(
    @JvmField val host: CategoryTabsFragment,
    @JvmField val titleList: ArrayList<String>
) : FragmentStateAdapter(host) {

    override fun createFragment(position: Int): Fragment {
        // Pages are cached in the host by position; the pager needs a new instance each time a
        // page is requested, so the cached entry is replaced with the new one.
        val listFragment = MovieListFragment(
            host.categoryId,
            host.typeList[position].id,
            host.multiSelect,
            host.autoSelect,
            host.sortOrder,
            host.tabListener
        )
        host.fragmentCache[position] = listFragment
        return listFragment
    }

    /**
     * Positions run up to titleList.size - 1 and index typeList, so typeList must be at least this
     * long.
     */
    override fun getItemCount(): Int = titleList.size
}
