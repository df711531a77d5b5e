/*
 * Shows a new LoginFragment as the root screen and keeps it in a static field so back handling can
 * tell the root apart from fragments pushed on top. The current BaseFragment may consume back
 * first. At the root, back finishes the activity, and anything else goes to the default back
 * handling.
 */
package com.welratro.android.ui.page.login

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.base.BaseFragment
import com.welratro.android.R
import app.databinding.FrameLayoutBinding
import app.listeners.LoginFragment
import navigation.NavigationHelper

class LoginActivity : BaseActivity() {
    lateinit var binding: FrameLayoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.ac_common,
            null,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        setContentView(binding.root)
        loginFragment = LoginFragment()
        NavigationHelper.show(supportFragmentManager, loginFragment!!, binding.frameLayout.id)
    }

    override fun onBackPressed() {
        val fragment = NavigationHelper.getCurrentFragment(supportFragmentManager, null, true)
        // 如果当前的fragment是BaseFragment且BaseFragment处理了back事件
        if ((fragment is BaseFragment) && fragment.handleBack()) {
            return
        }
        if (fragment == loginFragment) {
            finish()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared on every destroy, configuration changes included; onCreate always builds a new
        // fragment, so the field is set again on recreation.
        loginFragment = null
    }

    companion object {
        @JvmField
        var loginFragment: LoginFragment? = null
    }
}
