package ui

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

@Navigator.Name("FragmentFix")
open class FixedFragmentNavigator(
    val context: Context,
    val fragmentManager: FragmentManager,
    val containerId: Int
) : FragmentNavigator(
    context,
    fragmentManager,
    containerId
) {
    val backStackIds = LinkedHashSet<String>()

    final override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // Committing after the FragmentManager has saved its state would throw, so the whole batch
        // is dropped and logged.
        if (fragmentManager.isStateSaved) {
            Log.i(
                "FragmentNavigatorFix",
                "Ignoring navigate() call: FragmentManager has already"
                        + " saved its state"
            )
            return
        }
        for (entry in entries) {
            navigate(entry, navOptions, navigatorExtras)
        }
    }

    /**
     * Shows the destination's fragment and hides the current primary fragment instead of replacing it.
     */
    fun navigate(
        entry: NavBackStackEntry,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        val initialNavigation = state.backStack.value.isEmpty()
        val restoreState = (navOptions != null && !initialNavigation
                && navOptions.shouldRestoreState()
                && backStackIds.remove(entry.id))
        // Each saved id is removed when it is restored, so it restores at most once.
        if (restoreState) {
            // Restore back stack does all the work to restore the entry
            fragmentManager.restoreBackStack(entry.id)
            state.push(entry)
            return
        }

        val destination = entry.destination as Destination
        val args = entry.arguments
        var className = destination.className
        // A leading '.' means the name is relative to the app package, so ".Home" becomes
        // "<package>.Home".
        if (className[0] == '.') {
            className = context.packageName + className
        }
        // One instance per class, reused with new arguments; its tag is the id of the entry that
        // first added it (that entry stays on the stack), as FragmentNavigator looks entries up by tag.
        var frag: Fragment? = fragmentManager.fragments.firstOrNull { it.javaClass.name == className }
        if (frag == null) {
            frag = fragmentManager.fragmentFactory.instantiate(
                context.classLoader, className
            )
        }
        frag.arguments = args
        val ft = fragmentManager.beginTransaction()

        var enterAnim = navOptions?.enterAnim ?: -1
        var exitAnim = navOptions?.exitAnim ?: -1
        var popEnterAnim = navOptions?.popEnterAnim ?: -1
        var popExitAnim = navOptions?.popExitAnim ?: -1
        // -1 means unset. If any animation is set, the unset ones become 0, because
        // setCustomAnimations takes all four.
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            enterAnim = if (enterAnim != -1) enterAnim else 0
            exitAnim = if (exitAnim != -1) exitAnim else 0
            popEnterAnim = if (popEnterAnim != -1) popEnterAnim else 0
            popExitAnim = if (popExitAnim != -1) popExitAnim else 0
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
        }

        val primaryNavigationFragment = fragmentManager.primaryNavigationFragment
        if (primaryNavigationFragment != null) {
            // The fragment is hidden rather than replaced, so its view and state stay alive.
            ft.hide(primaryNavigationFragment)
        }
        if (!frag.isAdded) {
            ft.add(containerId, frag, entry.id)
        }
        ft.show(frag)
        ft.setPrimaryNavigationFragment(frag)

        val destId = destination.id
        val initialNavigate = state.backStack.value.isEmpty()
        // Single top applies only when the top entry already has this destination id.
        val isSingleTopReplacement = ((navOptions != null && !initialNavigate
                && (navOptions.shouldLaunchSingleTop()
                && state.backStack.value.last().destination.id == destId)))
        val isAdded: Boolean

        if (initialNavigation) {
            // The first destination is not put on the FragmentManager back stack, so back never
            // pops to an empty container.
            isAdded = true
        } else if (isSingleTopReplacement) {
            // Single Top means we only want one instance on the back stack
            if (state.backStack.value.size > 1) {
                // If the Fragment to be replaced is on the FragmentManager's
                // back stack, remove it from the back stack and put our
                // replacement on the back stack in its place
                fragmentManager.popBackStack(
                    entry.id,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                ft.addToBackStack(entry.id)
            }
            // The existing back stack entry stands in for this one, so the navigator state is not
            // pushed.
            isAdded = false
        } else {
            ft.addToBackStack(entry.id)
            isAdded = true
        }
        if (navigatorExtras is FragmentNavigator.Extras) {
            for ((key, value) in navigatorExtras.sharedElements) {
                ft.addSharedElement(key, value)
            }
        }

        ft.setReorderingAllowed(true)
        ft.commit()
        // The commit succeeded, update our view of the world
        if (isAdded) {
            // The entry is pushed only after commit, so the navigator state follows the scheduled
            // transaction.
            state.push(entry)
        }
    }
}
