/*
 * Hosts one fragment handed over through the static pendingFragment: a caller assigns the fragment
 * and starts this activity, and initBinding puts it into the frame layout, or shows an error toast
 * and closes when none is set or showing it fails. Activity results are passed to every fragment
 * NavigationHelper collects. Back presses go first to the current BaseFragment, then pop the
 * fragment stack until the root fragment is reached, which closes the activity.
 */
package com.welratro.android.ui.page.common

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.base.AppViewModel
import app.base.BaseFragment
import app.base.BaseViewModelActivity
import com.welratro.android.R
import com.blankj.utilcode.util.LogUtils
import app.databinding.FrameLayoutBinding
import navigation.NavigationHelper

class CommonActivity : BaseViewModelActivity<AppViewModel>() {

    override fun getViewModelClass() = AppViewModel::class.java

    companion object {
        /**
         * Static handoff slot, because nothing is passed in the Intent; set it before starting
         * this activity.
         */
        @JvmField
        var pendingFragment: Fragment? = null
    }

    lateinit var binding: FrameLayoutBinding

    override fun initBinding() {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.ac_common,
            null,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        setContentView(binding.root)
        // Copied to a local so it can be smart-cast to non-null, which a mutable companion var
        // cannot be.
        val pendingFragment = pendingFragment
        if (null == pendingFragment) {
            showToastRes(R.string.common_data_error)
            finish()
        } else {
            try {
                NavigationHelper.show(supportFragmentManager, pendingFragment, binding.frameLayout.id)
            } catch (e: Exception) {
                showToastRes(R.string.common_data_error)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.d(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        val fragmentList = ArrayList<NavigationHelper.FragmentEntry>()
        // Each fragment gathered by collectFragments gets the same result, whichever one made the
        // request.
        NavigationHelper.collectFragments(supportFragmentManager, fragmentList)
        for (fragmentEntry in fragmentList) {
            fragmentEntry.fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val fragmentStack = NavigationHelper.getFragmentStack(supportFragmentManager)
        val fragment = NavigationHelper.getCurrentFragment(supportFragmentManager, null, true)
        if (fragment is BaseFragment) {
            if (fragment.handleBack()) {
                return
            }
        }
        // Finishes instead of popping when one entry or none remains, or when the visible fragment
        // is the one passed in. Example: a stack of one entry closes the activity, and a stack of
        // three pops back to the second.
        if (fragmentStack.isNullOrEmpty() || 1 == fragmentStack.size || fragment == pendingFragment) {
            finish()
        } else {
            // 如果当前的fragment是BaseFragment且BaseFragment处理了back事件
            if (fragment is BaseFragment) {
                if (fragment.handleBack()) {
                    return
                }
            }
            supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the static reference so the fragment is not held once this activity is gone for
        // good; a configuration change keeps it for the recreated instance.
        if (!isChangingConfigurations) {
            pendingFragment = null
        }
    }

    /**
     * Without super the fragment manager saves no state. If the process is recreated,
     * pendingFragment starts null, so initBinding shows the data error and finishes.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // State is deliberately not saved
    }
}
