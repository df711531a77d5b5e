package app.listeners

import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseFragment
import app.databinding.LoginBaseBinding
import app.viewmodel2.LoginViewModel
import com.welratro.android.R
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

/**
 * Login screen with three sign-in paths. Each ends in mViewModel.login with a numeric type: 1 for
 * the Google ID token, 2 for the Facebook access token and 4 for the device id.
 */
class LoginFragment : BaseFragment() {
    /**
     * Set in onViewInflated and cleared in onDestroyView, so the binding!! calls only hold while
     * the view exists.
     */
    private var binding: LoginBaseBinding? = null

    private lateinit var mViewModel: LoginViewModel
    private lateinit var mCallbackManager: CallbackManager

    private var signInClient: GoogleSignInClient? = null

    override fun onViewInflated(view: View) {
        binding = LoginBaseBinding.bind(view)
    }

    override fun getLayoutId(): Int {
        return R.layout.fm_login
    }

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
                    // An account without an ID token sends no login request and shows no error.
                    if (idToken != null) {
                        mViewModel.login(1, idToken)
                    }
                    com.blankj.utilcode.util.c.d("handleSignInResult: $result")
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
        // Taps inside the rapid-click window are ignored, so a second sign-in screen or login
        // request is not started.
        if(isRapidClick()) {
            return
        }
        if(id == binding!!.ivClose.id) {
            requireActivity().finish()
        } else if(id == binding!!.tvLogin.id) {
            val client = signInClient!!
            val intent: Intent = client.signInIntent
            // Request code 101 must match the check in onActivityResult, or the result is dropped.
            startFragmentActivityForResult(this, intent, 101)
        } else if(id == binding!!.btnLogin.id) {
            val deviceId = r.g_2.a()
            mViewModel.login(4, deviceId)
        } else if(id == binding!!.tvName.id) {
            // An existing access token logs in straight away without opening the Facebook dialog.
            val accessToken = AccessToken.getCurrentAccessToken()
            if(accessToken != null) {
                mViewModel.login(2, accessToken.token)
            } else {
                val loginManager = LoginManager.getInstance()
                val callbackManager = mCallbackManager
                val permissions = listOf("public_profile", "email")
                // A detached fragment has no activity and throws here, before any request is
                // built.
                val hostActivity = activity
                    ?: throw FacebookException("Cannot obtain activity context on the fragment $this")
                // Results are routed through mCallbackManager, which initViews registers with
                // LoginCallback, so initViews must have run.
                loginManager.logIn(hostActivity, callbackManager, permissions)
            }
        }
    }

    override fun initViews() {
        r.c.a(binding!!.ivClose)

        // The options ask for an ID token for the server client id and for the email.
        val serverClientId = getString(R.string.server_client_id)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(serverClientId)
            .requestEmail()
            .build()
        // onClickId dereferences this client with !!, so it must exist before tvLogin can be
        // tapped.
        signInClient = GoogleSignIn.getClient(mContext, gso)

        mCallbackManager = CallbackManager.Factory.create()
        val facebookManager = LoginManager.getInstance()
        // The login behaviour is set on the shared manager before the callback is registered.
        facebookManager.setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
        val callbackManager = mCallbackManager
        val loginCallback = LoginCallback(this)
        // Login results are dispatched to LoginCallback.
        facebookManager.registerCallback(callbackManager, loginCallback)

        // The text is built as the intro string, the privacy link, " & " and the terms link. Each
        // n is set after its segment's text and before the next a() call, so each listener stays
        // paired with its segment.
        val span = r.p_2(binding!!.ivGoogle)
        val privacyTerms = getString(R.string.login_privacy_terms)
        span.a()
        span.u = 0
        span.b = privacyTerms
        val privacy = getString(R.string.login_privacy)
        span.a()
        span.u = 0
        span.b = privacy
        val privacyColor = requireContext().getColor(R.color.color_primary)
        val privacyListener = LinkClickListener(this, 0)
        val textView = span.a
        // Clickable spans only react to taps with LinkMovementMethod. A movement method that is
        // already set is left unchanged.
        if (textView != null && textView.movementMethod == null) {
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        span.n = r.o(privacyColor, privacyListener)
        span.a()
        span.u = 0
        span.b = " & "
        val terms = getString(R.string.login_terms)
        span.a()
        span.u = 0
        span.b = terms
        val termsColor = requireContext().getColor(R.color.color_primary)
        val termsListener = TermsClickListener(this, 0)
        if (textView != null && textView.movementMethod == null) {
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        span.n = r.o(termsColor, termsListener)
        span.a()
        if (textView != null) {
            textView.text = span.s
        }
        span.t = true

        binding!!.ivClose.setOnClickListener(this)
        binding!!.tvLogin.setOnClickListener(this)
        binding!!.btnLogin.setOnClickListener(this)
        binding!!.tvName.setOnClickListener(this)
    }

    override fun initData() {
        mViewModel = defaultViewModelProviderFactory.create(LoginViewModel::class.java)
        // status: 1 success, 2 error, 3 loading
        mViewModel.loginResult.observe(this) {
            when(it.status) {
                1 -> {
                    showToast("Login Success")
                    // Receivers must listen for exactly b_2.a() followed by ".login".
                    context?.sendBroadcast(Intent(com.blankj.utilcode.util.b_2.a() + ".login"))
                    dismissLoading(androidx.camera.core.processing.h_2(this, 3))
                }
                2 -> {
                    dismissLoadingWithMessage(it.message)
                }
                3 -> {
                    showLoadingDialog("Login...")
                }
            }
        }
        // Status 3 here shows "Register..." instead of "Login...".
        mViewModel.refreshResult.observe(this) {
            when(it.status) {
                1 -> {
                    dismissLoading(androidx.appcompat.app.b_2(this, 3))
                }
                2 -> {
                    dismissLoading(androidx.camera.core.imagecapture.m_2(2, this, it))
                }
                3 -> {
                    showLoadingDialog("Register...")
                }
            }
        }
        mViewModel.infoResult.observe(this) {
            when(it.status) {
                1 -> {
                    // The same login broadcast as a successful login is sent here too.
                    context?.sendBroadcast(Intent(com.blankj.utilcode.util.b_2.a() + ".login"))
                    dismissLoading(androidx.work.impl.background.systemalarm.a_2(this, 1))
                }
                2 -> {
                    dismissLoadingWithMessage(it.message)
                }
                3 -> {
                    showLoadingDialog(null)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun startFragmentActivityForResult(fragment: Fragment, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V")
            // A null intent starts nothing, so onActivityResult is never called for it.
            if (intent == null) {
                return
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
