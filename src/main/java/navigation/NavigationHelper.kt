package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.FragmentUtils

/**
 * Fragment stack helpers; the work is done by AndroidUtilCode FragmentUtils, whose arguments
 * (args_id, args_is_hide, args_is_add_stack, args_tag) mark the fragments it manages.
 */
object NavigationHelper {

    const val TYPE_ADD_FRAGMENT = 1

    class FragmentEntry(val fragment: Fragment)

    /**
     * Adds the fragment into the container as a back-stack entry, shown.
     */
    @JvmStatic
    fun show(fm: FragmentManager, fragment: Fragment, containerId: Int) {
        FragmentUtils.add(fm, fragment, containerId, false, true)
    }

    /**
     * Commits ft after adding the fragment as its arguments say (FragmentUtils' add step, for a
     * transaction the caller has already set up, e.g. with custom animations).
     */
    @JvmStatic
    fun addFragment(type: Int, fm: FragmentManager, ft: FragmentTransaction, fragment: Fragment) {
        if (type == TYPE_ADD_FRAGMENT) {
            val args = fragment.arguments ?: return
            val name = args.getString("args_tag", fragment.javaClass.name)
            val fragmentByTag = fm.findFragmentByTag(name)
            if (fragmentByTag != null && fragmentByTag.isAdded) {
                ft.remove(fragmentByTag)
            }
            ft.add(args.getInt("args_id"), fragment, name)
            if (args.getBoolean("args_is_hide")) ft.hide(fragment)
            if (args.getBoolean("args_is_add_stack")) ft.addToBackStack(name)
        }
        ft.commitAllowingStateLoss()
        fm.executePendingTransactions()
    }

    @JvmStatic
    fun getCurrentFragment(fm: FragmentManager, parent: Fragment?, isInStack: Boolean): Fragment? {
        // parent is what is returned when no shown fragment is found; callers pass null
        val top = if (isInStack) FragmentUtils.getTopShowInStack(fm) else FragmentUtils.getTopShow(fm)
        return top ?: parent
    }

    @JvmStatic
    fun getFragmentStack(fm: FragmentManager): List<Fragment> = FragmentUtils.getFragmentsInStack(fm)

    @JvmStatic
    fun collectFragments(fm: FragmentManager, list: MutableList<FragmentEntry>) {
        for (node in FragmentUtils.getAllFragments(fm)) {
            list.add(FragmentEntry(node.fragment))
        }
    }

    @JvmStatic
    fun remove(fragment: Fragment) {
        FragmentUtils.remove(fragment)
    }
}
