/*
 * Login screen that offers Google, Facebook and device-id login, all of which end in
 * LoginViewModel.login with a kind number: 1 for a Google ID token, 2 for a Facebook access token
 * and 4 for the device id. initViews builds the Google client, the Facebook callback manager and
 * the clickable privacy and terms text, then wires the click listeners. initData creates the view
 * model and observes its three result streams. Clicks arrive in onClickId, and Google results
 * return through onActivityResult with request code 101.
 */
package app.listeners

import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.databinding.LoginBaseBinding
import app.viewmodel2.LoginViewModel
import com.welratro.android.R
import androidx.databinding.DataBindingUtil
import androidx.camera.core.imagecapture.ActionRunnable
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.safedk.android.utils.Logger

class LoginFragment : BaseFragment() {
    /**
     * Set in onViewInflated and cleared in onDestroyView, so every binding!! access outside that
     * span throws NullPointerException.
     */
    private var binding: LoginBaseBinding? = null

    /**
     * Assigned only in initData, so a login call made before initData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: LoginViewModel
    private lateinit var mCallbackManager: CallbackManager

    private var signInClient: GoogleSignInClient? = null

    override fun onViewInflated(view: View) {
        binding = DataBindingUtil.bind(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_login
    }

    /**
     * Every request code reaches super, but only 101 is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code of the Google sign-in screen
        if(requestCode == 101) {
            // With no data, or data without an account, the task fails, so getResult throws.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // A failure of type ApiException is rethrown as-is and caught below. Any other
                // failure type is not caught here.
                val result = task.getResult(ApiException::class.java)
                if(result != null) {
                    val idToken = result.idToken
                    // An account with no ID token reaches neither the view model nor a toast; only
                    // the debug log below runs.
                    if (idToken != null) {
                        mViewModel.login(1, idToken)
                    }
                    LogUtils.d("handleSignInResult: $result")
                } else {
                    showToastRes(R.string.common_failed)
                }
            } catch (exception: ApiException) {
                exception.printStackTrace()
                showToastRes(R.string.common_failed)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onClickId(id: Int) {
        // A click that isRapidClick flags is dropped before any id is checked.
        if(isRapidClick()) {
            return
        }
        // The ids are compared in order, and an id that matches none of the four views is ignored.
        if(id == binding!!.ivClose.id) {
            requireActivity().finish()
        } else if(id == binding!!.ivGoogle.id) {
            val intent = signInClient!!.signInIntent
            // The helper returns without starting anything when the intent is null.
            startFragmentActivityForResult(this, intent, 101)
        } else if(id == binding!!.btnLogin.id) {
            val deviceId = DeviceUtils.getUniqueDeviceId()
            // Kind 4 sends the device's unique id, so this login needs no account.
            mViewModel.login(4, deviceId)
        } else if(id == binding!!.ivFb.id) {
            // An existing access token logs in straight away without opening the Facebook dialog.
            val accessToken = AccessToken.getCurrentAccessToken()
            if(accessToken != null) {
                mViewModel.login(2, accessToken.token)
            } else {
                val loginManager = LoginManager.getInstance()
                val callbackManager = mCallbackManager
                val permissions = listOf("public_profile", "email")
                // A fragment that is not attached to an activity makes this branch throw instead
                // of opening the dialog.
                val hostActivity = activity
                    ?: throw FacebookException("Cannot obtain activity context on the fragment $this")
                loginManager.logIn(hostActivity, callbackManager, permissions)
            }
        }
    }

    override fun initViews() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding!!.ivClose)

        // The default sign-in with email and an ID token for the server client id.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(getString(R.string.server_client_id))
            .build()
        // onClickId dereferences this client with !!, so it must exist before ivGoogle can be
        // tapped.
        signInClient = GoogleSignIn.getClient(mContext, gso)

        // Must be created here before ivFb is tapped, because the click branch reads this lateinit
        // field.
        mCallbackManager = CallbackManager.Factory.create()
        val loginManager = LoginManager.getInstance()
        loginManager.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
        // Results for the login request code are dispatched to LoginCallback.
        loginManager.registerCallback(mCallbackManager, LoginCallback(this))

        // The text is built as the intro string, the privacy link, " & " and the terms link.
        val span = SpanUtils.with(binding!!.tvName)
        span.append(getString(R.string.login_privacy_terms))
        span.append(getString(R.string.login_privacy))
            .setClickSpan(requireContext().getColor(R.color.color_primary), false, ViewClickListener(this, 0))
        span.append(" & ")
        span.append(getString(R.string.login_terms))
            .setClickSpan(requireContext().getColor(R.color.color_primary), false, FragmentClickListener(this, 0))
        // create applies the text assembled above to tvName, so it has to come after the last
        // append.
        span.create()

        binding!!.ivClose.setOnClickListener(this)
        binding!!.ivGoogle.setOnClickListener(this)
        binding!!.btnLogin.setOnClickListener(this)
        binding!!.ivFb.setOnClickListener(this)
    }

    override fun initData() {
        // The view model is scoped to this fragment, so it lasts as long as the fragment does.
        mViewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(LoginViewModel::class.java)
        // status: 1 success, 2 error, 3 loading
        mViewModel.loginResult.observe(this) {
            // The status ordinal is shifted by one, so ordinal 0 gives 1 (success), ordinal 1
            // gives 2 (error) and ordinal 2 gives 3 (loading).
            when(it.status.ordinal + 1) {
                1 -> {
                    showToast("Login Success")
                    // Receivers must listen for exactly the package name followed by ".login".
                    context?.sendBroadcast(Intent(AppUtils.getAppPackageName() + ".login"))
                    dismissLoading(androidx.camera.core.processing.h_2(this, 3))
                }
                2 -> {
                    // On error the loading dialog closes and the resource's message is shown.
                    dismissLoadingWithMessage(it.message)
                }
                3 -> {
                    showLoadingDialog("Login...")
                }
            }
        }
        // A refresh success only closes the dialog and sends no toast or broadcast. On error the
        // dialog closes with an ActionRunnable that is given this fragment and the resource.
        mViewModel.refreshResult.observe(this) {
            when(it.status.ordinal + 1) {
                1 -> {
                    dismissLoading(androidx.camera.core.processing.h_2(this, 3))
                }
                2 -> {
                    dismissLoading(ActionRunnable(2, this, it))
                }
                3 -> {
                    showLoadingDialog("Register...")
                }
            }
        }
        mViewModel.infoResult.observe(this) {
            when(it.status.ordinal + 1) {
                1 -> {
                    // Uses the same ".login" action as a login success, but shows no toast.
                    context?.sendBroadcast(Intent(AppUtils.getAppPackageName() + ".login"))
                    dismissLoading(androidx.camera.core.processing.h_2(this, 3))
                }
                2 -> {
                    dismissLoadingWithMessage(it.message)
                }
                3 -> {
                    // This loading dialog is shown with no message.
                    showLoadingDialog(null)
                }
            }
        }
    }

    companion object {
        const val NO_FLAG = 0

        @JvmStatic
        fun startFragmentActivityForResult(fragment: Fragment, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
