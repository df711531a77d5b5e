/*
 * Hosts a bottom navigation bar whose menu items become fragment destinations of a navigation
 * graph built at startup, with the second menu item as start destination. Tab changes from the
 * bar, from changeToHome and from the back key all go through the bar's selected item, which calls
 * onNavigationItemSelected to navigate. On the start tab, back needs two presses within two
 * seconds, counted in the shared BackPressState, before the home screen opens. Activity results
 * are passed on to the fragments that NavigationHelper collects.
 */
package com.welratro.android.ui.page

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController

import com.welratro.android.R
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
import com.safedk.android.utils.Logger

import app.avatar.me.MeFragment
import app.base.AppViewModel
import app.base.BaseViewModelActivity
import app.bootstrap.NotificationPermissionListener
import app.category.SwapFragment
import app.databinding.ToolbarBinding
import app.diy.DiyFragment
import home.ui.HomeFragment
import ui.FixedFragmentNavigator
import navigation.NavigationHelper
import util.BackPressState
import util.StatusBarUtils

/**
 * Hosts the bottom navigation tabs and switches between their fragments.
 */
class MainActivity : BaseViewModelActivity<AppViewModel>(), OnItemSelectedListener {

    lateinit var binding: ToolbarBinding
    /**
     * These lateinit fields are set in initViews, so any method reading them needs initViews to
     * have run first.
     */
    lateinit var mNavController: NavController
    lateinit var mNavigationView: BottomNavigationView
    lateinit var appBarConfiguration: AppBarConfiguration

    override fun getViewModelClass(): Class<AppViewModel> {
        return AppViewModel::class.java
    }

    // Skips saving the instance state
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onBackPressed() {
        // Pay attention to the start destination
        val currentDestinationId: Int? = mNavController.currentDestination!!.id
        val startDestinationId: Int? = mNavController.graph.startDestinationId
        // On any tab but the start one, back selects the start tab's item instead of popping a
        // back stack, so back from another tab first returns to the start tab.
        if (currentDestinationId == null || currentDestinationId != startDestinationId) {
            // go back to the start tab
            mNavigationView.selectedItemId = startDestinationId!!
        } else {
            // Pressing back twice within two seconds goes to the home screen
            val string = getString(R.string.common_double_click_back)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Example: a press at 10000 ms sets lastClickTime to 10000 and clickCount to 1; a
            // press at 11500 ms differs by 1500, below 2000, so clickCount becomes 2 and home
            // opens.
            if (Math.abs(elapsedRealtime - BackPressState.lastClickTime) < 2000L) {
                // After home is launched, lastClickTime is reset to 0, so the next press normally
                // falls into the else branch and starts a new count at 1.
                if (++BackPressState.clickCount == 2) {
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_HOME)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Home is started from the top activity when the app is in the foreground and
                    // one exists, otherwise from the application context, which is not an Activity
                    // and so needs FLAG_ACTIVITY_NEW_TASK.
                    val wrapper: ContextWrapper = if (AppUtils.isAppForeground()) {
                        ActivityUtils.getTopActivity() ?: Utils.getApp()
                    } else {
                        Utils.getApp()
                    }
                    if (wrapper !is Activity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    startActivityWithLogging(wrapper, intent)
                    ToastUtils.cancel()
                    BackPressState.lastClickTime = 0L
                }
            } else {
                BackPressState.clickCount = 1
                ToastUtils.showShort(string)
                BackPressState.lastClickTime = elapsedRealtime
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // When the controller cannot go up, the fallback listener returns false and the default up
        // handling of the superclass is used.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Below the status bar, as the pages' title bars, also once a dialog lays the window under it.
        StatusBarUtils.adjust(binding.toolbar)
        mNavController = findNavController(R.id.nav_host_fragment_content_main)
        mNavigationView = findViewById(R.id.nav_view)
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        // Destinations below are created by this navigator, and adding it to the controller's
        // provider lets the graph resolve them in the host fragment's container.
        val navigator = FixedFragmentNavigator(this, supportFragmentManager, fragment.id)
        val provider = mNavController.navigatorProvider
        provider.addNavigator(navigator)
        val deepLinkGraph = NavGraph(NavGraphNavigator(provider))
        val menu = mNavigationView.menu
        val destinations = arrayListOf<FragmentNavigator.Destination>()

        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            val destination = navigator.createDestination()
            destination.id = menuItem.itemId
            destination.label = menuItem.title
            // The fragment class is chosen by menu id, and an item with an unlisted id also opens
            // HomeFragment.
            destination.setClassName(
                when (menuItem.itemId) {
                    R.id.nav_tricks -> HomeFragment::class.java.name
                    R.id.nav_swap -> SwapFragment::class.java.name
                    R.id.nav_upload -> DiyFragment::class.java.name
                    R.id.nav_me -> MeFragment::class.java.name
                    else -> HomeFragment::class.java.name
                }
            )
            destinations.add(destination)
        }

        for (destination in destinations) {
            deepLinkGraph.addDestination(destination)
        }

        // The start destination is the second menu item, so the menu needs at least two items;
        // with fewer, destinations[1] throws IndexOutOfBoundsException.
        deepLinkGraph.setStartDestination(destinations[1].id)
        // The selection listener is only attached further down, so this only marks the item and
        // does not navigate.
        mNavigationView.selectedItemId = R.id.nav_swap
        mNavController.graph = deepLinkGraph

        /**
         * Listeners
         */
        val navigationListener: OnItemSelectedListener = this
        mNavigationView.setOnItemSelectedListener(navigationListener)

        /**
         * Show the action bar driven by the NavController
         */
        setSupportActionBar(binding.toolbar)
        // Built from the graph, so its start destination counts as top-level and shows no up
        // arrow.
        appBarConfiguration = AppBarConfiguration
            .Builder(mNavController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(AlwaysFalseProvider)
            .build()
        setupActionBarWithNavController(mNavController, appBarConfiguration)

        /**
         * Ask for the notification permission
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val hasGranted = PermissionUtils.isGranted(Manifest.permission.POST_NOTIFICATIONS)
            if (!hasGranted) {
                val request = PermissionUtils.permission(Manifest.permission.POST_NOTIFICATIONS)
                request.callback(NotificationPermissionListener())
                request.request()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.d(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        // Forward result to all fragment
        var list = arrayListOf<NavigationHelper.FragmentEntry>()
        // NavigationHelper fills list, and each collected fragment then gets the same request
        // code, result code and data.
        NavigationHelper.collectFragments(supportFragmentManager, list)
        for (entry in list) {
            entry.fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val currentDestId: Int? = mNavController.currentDestination?.id
        val id = item.itemId

        // safety check
        if (currentDestId != null && currentDestId == id) {
            return false
        }

        // Navigating by the menu item id works because initViews gave each destination the id of
        // its menu item.
        mNavController.navigate(item.itemId)
        // Return true to display the item as the selected item
        return !TextUtils.isEmpty(item.title)
    }

    /**
     * Used as the up fallback; returning false reports that nothing handled up.
     */
    object AlwaysFalseProvider : () -> Boolean {
        override fun invoke(): Boolean {
            return false
        }
    }

    enum class Tab {
        HOME, SWAP, DIY, ME
    }

    /**
     * Selects the bottom item of the tab, which navigates to its fragment.
     */
    fun changeToHome(tab: Tab) {
        // Setting selectedItemId fires onNavigationItemSelected, which navigates unless that tab
        // is already current.
        mNavigationView.selectedItemId = when (tab) {
            Tab.HOME -> R.id.nav_tricks
            Tab.SWAP -> R.id.nav_swap
            Tab.DIY -> R.id.nav_upload
            Tab.ME -> R.id.nav_me
        }
    }

    companion object {
        const val NO_FLAGS = 0

        @JvmStatic
        fun startActivityWithLogging(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
