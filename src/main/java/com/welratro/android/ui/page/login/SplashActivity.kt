/*
 * Shows the splash logo in immersive mode and wires ChargeViewModel's three results to lambda
 * observers, with two of them fed by category loaders. It records a deep link from the launch
 * intent or from a Facebook deferred app link. openNextScreen then starts MainActivity with that
 * link as its data. Depending on the link's query parameters, it may also open one fragment in
 * CommonActivity by setting CommonActivity's static pendingFragment before starting it. When this
 * activity is not the task root and came from the launcher or a view intent, setup is skipped and
 * it moves straight on.
 */
package com.welratro.android.ui.page.login

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.base.BaseVmFragment
import app.category.TypeListFragment
import com.welratro.android.R
import com.welratro.android.ui.page.MainActivity
import com.welratro.android.ui.page.common.CommonActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.facebook.applinks.AppLinkData
import app.data.source.CategoryListLoader
import app.data.source.CategoryLoader
import app.listeners.AuthStateLambda
import app.listeners.CaseLambdaObserver
import app.listeners.HolderLambdaObserver
import app.listeners.IntLambdaObserver
import listeners.ProductListLambda
import app.listeners.SplashStateLambda
import app.magic.ui.CartoonFragment
import app.magic.ui.TrickSingleFragment
import app.viewmodel2.ChargeViewModel
import app.avatar.work.VideoWorkFragment

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {
    lateinit var viewModel: ChargeViewModel

    var isNavigating = false
    /**
     * Link passed on by openNextScreen; taken from the intent first and replaced if a deferred app
     * link arrives.
     */
    var deepLinkUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)


        // Capture deep link
        intent?.data?.let {
            deepLinkUri = it
        }


        if (!isTaskRoot) {
            val intent = intent
            val intentAction = intent.action
            val isLauncher = intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            // && binds tighter than ||, so any ACTION_VIEW intent qualifies, while ACTION_MAIN
            // also needs the launcher category. Not being task root means other activities already
            // sit below this one in the task.
            if (isLauncher && intentAction == Intent.ACTION_MAIN || intentAction == Intent.ACTION_VIEW
            ) {
                openNextScreen() //Finish current and jump to MainActivity
                return
            }
        }

        val decorView = window.decorView as ViewGroup
        // Looks for the decor child whose resource entry name is navigationBarBackground and makes
        // it invisible; children without an ID are skipped.
        for (childIndex in 0 until decorView.childCount) {
            val child = decorView.getChildAt(childIndex)
            val id = child.id

            if (id != View.NO_ID) {
                var name = ""
                try {
                    val resources = Utils.getApp().resources
                    name = resources.getResourceEntryName(id)
                } catch (ignore: Exception) {
                }

                if ("navigationBarBackground" == name) {
                    child.visibility = View.INVISIBLE
                }
            }
        }

        val flags = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        )
        // OR-ing keeps flags already set on the decor view while adding sticky immersive mode with
        // a hidden navigation bar.
        decorView.systemUiVisibility = decorView.systemUiVisibility or flags

        val ivLogo = findViewById<ImageView>(R.id.iv_logo)
        val requestOptions: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(this)
            .load(R.drawable.ic_app_splash)
            .apply(requestOptions).into(ivLogo)


        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(ChargeViewModel::class.java)

        val userResultObserver = SplashStateLambda(this)
        // Each observer is tied to this activity's lifecycle and wrapped with DEFAULT_TYPE, 0;
        // userResult gets no source here, unlike the two results below.
        viewModel.userResult.observe(this, IntLambdaObserver(DEFAULT_TYPE, userResultObserver))
        val productGroupResultObserver = AuthStateLambda(this)
        viewModel.productGroupResult.observe(this, CaseLambdaObserver(DEFAULT_TYPE, productGroupResultObserver))

        val productListResultObserver = ProductListLambda(this)
        viewModel.productListResult.observe(this, HolderLambdaObserver(productListResultObserver, DEFAULT_TYPE))

        val productListLoader = CategoryListLoader(viewModel.accountRepository)
        // The loader's LiveData becomes the source, so its emissions reach the observer registered
        // above.
        viewModel.productListResult.setSource(productListLoader.liveData)

        val productGroupLoader = CategoryLoader(viewModel.accountRepository)
        viewModel.productGroupResult.setSource(productGroupLoader.liveData)

        // A non-null target URI overrides any link already taken from the intent.
        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
            // Keep a deferred deep link, if any
            appLinkData?.targetUri?.let { deepLinkUri = it }
        }


    }

    fun openNextScreen() {
        val intent = Intent(mContext, MainActivity::class.java)

        // MainActivity gets the link as data in every case; the branches below may add a second
        // screen on top.
        deepLinkUri?.let { intent.setData(it)}

        startActivity(intent)

        deepLinkUri?.let {
            val uri = it
            val type = uri.getQueryParameter("type")     // returns null if not present
            val title = uri.getQueryParameter("title")
            val material = uri.getQueryParameter("material")
            val style = uri.getQueryParameter("style")

            LogUtils.d(uri, uri.queryParameterNames, uri.pathSegments, uri.lastPathSegment, type, title, material, style)

            // Only one branch runs, checked in the order material, type, style. Example:
            // ?material=12&type=5 opens VideoWorkFragment(12) and ignores type. A non-numeric
            // value throws NumberFormatException, which is caught, so only MainActivity opens;
            // zero or negative values are skipped the same way.
            if (!TextUtils.isEmpty(material)) {
                try {
                    val materialId = Integer.parseInt(material!!)
                    if (materialId > 0) {
                        val localFragment: Fragment =
                            VideoWorkFragment(materialId)
                        val localIntent = Intent(
                            this@SplashActivity,
                            CommonActivity::class.java
                        )
                        // Assigned right before startActivity so CommonActivity has a fragment to
                        // show.
                        CommonActivity.pendingFragment = localFragment
                        startActivity(localIntent)
                    }
                } catch (e: Exception) {
                }
            } else if (!TextUtils.isEmpty(type)) {
                try {
                    val categoryId = Integer.parseInt(type!!)
                    if (categoryId > 0) {
                        val localFragment: Fragment =
                            TypeListFragment(if (title != null) title else "", categoryId, false, false)
                        val localIntent = Intent(
                            this@SplashActivity,
                            CommonActivity::class.java
                        )
                        CommonActivity.pendingFragment = localFragment
                        startActivity(localIntent)
                    }
                } catch (e: Exception) {
                }
            } else if (!TextUtils.isEmpty(style)) {
                try {
                    val styleInt = Integer.parseInt(style!!)
                    if (styleInt > 0) {
                        var localFragment: BaseVmFragment<*, *>? = null
                        // Values 1 to 4 pick the fragment; for example, style=3 gives
                        // TrickSingleFragment(2). Any other positive value leaves it null, and
                        // nothing extra opens.
                        when (styleInt) {
                            1 -> {
                                localFragment = CartoonFragment()
                            }
                            2 -> {
                                localFragment = TrickSingleFragment(1)
                            }
                            3 -> {
                                localFragment = TrickSingleFragment(2)
                            }
                            4 -> {
                                localFragment = TrickSingleFragment(3)
                            }
                        }
                        if (null != localFragment) {
                            val localIntent = Intent(
                                this@SplashActivity,
                                CommonActivity::class.java
                            )
                            CommonActivity.pendingFragment = localFragment
                            startActivity(localIntent)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

        // Runs in every case, the early path from onCreate included, so the splash does not stay
        // in the back stack.
        finish()
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }

}
