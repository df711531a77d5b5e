package app.listeners

import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseFragment
import app.databinding.LoginBaseBinding
import app.viewmodel2.LoginViewModel
import com.welratro.android.R
import com.facebook.internal.e_2
import com.facebook.login.r_2
import com.facebook.login.t_2
import com.facebook.login.y_2
import com.facebook.login.z_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.i7_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.safedk.android.utils.Logger
import s0.m0_2
import s0.s_2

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
    private lateinit var mCallbackManager: e_2

    private var signInClient: n2.a_2? = null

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
            // With no data, or data without an account, the result carries no account, so the task
            // below always fails.
            val signInResult = if (data == null) {
                n2.b_2(null, Status.j)
            } else {
                val status = data.getParcelableExtra<Status>("googleSignInStatus")
                val account = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                if (account == null) {
                    n2.b_2(null, status ?: Status.j)
                } else {
                    n2.b_2(account, Status.h)
                }
            }
            val resultStatus = signInResult.c
            val signedInAccount = signInResult.d
            // Success needs both a status code of zero or less and an account. Anything else
            // becomes a failed task, so getResult throws.
            val task: Task<GoogleSignInAccount> = if (resultStatus.d <= 0 && signedInAccount != null) {
                Tasks.forResult(signedInAccount)
            } else {
                Tasks.forException(com.google.android.gms.common.internal.b_2.a(resultStatus))
            }
            try {
                // A failure of type s2.b_2 is rethrown as-is and caught below. Any other failure
                // type is not caught here.
                val result = task.getResult(s2.b_2::class.java)
                if(result != null) {
                    val idToken = result.e
                    // An account without an ID token sends no login request and shows no error.
                    if (idToken != null) {
                        mViewModel.login(1, idToken)
                    }
                    com.blankj.utilcode.util.c.d("handleSignInResult: $result")
                } else {
                    showToastRes(R.string.common_failed)
                }
            } catch (exception: s2.b_2) {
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
            val implementation = client.c()
            // the implementation value is its ordinal shifted by one; zero is not valid
            val mode = implementation - 1
            // This check runs before the mode is used, so a zero value never reaches the intent
            // selection.
            if (implementation == 0) {
                throw NullPointerException()
            }
            val apiOptions = client.d_3
            val clientContext = client.a
            val intent: Intent
            // Mode 2 gets the fallback action, mode 3 the plain sign-in intent, and every other
            // mode the no-implementation action. All three use the same options.
            if (mode != 2) {
                if (mode != 3) {
                    val options = apiOptions as GoogleSignInOptions
                    o2.m_2.a.a("getNoImplementationSignInIntent()")
                    intent = o2.m_2.a(clientContext, options)
                    intent.action = "com.google.android.gms.auth.NO_IMPL"
                } else {
                    intent = o2.m_2.a(clientContext, apiOptions as GoogleSignInOptions)
                }
            } else {
                val options = apiOptions as GoogleSignInOptions
                o2.m_2.a.a("getFallbackSignInIntent()")
                intent = o2.m_2.a(clientContext, options)
                intent.action = "com.google.android.gms.auth.APPAUTH_SIGN_IN"
            }
            // Request code 101 must match the check in onActivityResult, or the result is dropped.
            startFragmentActivityForResult(this, intent, 101)
        } else if(id == binding!!.btnLogin.id) {
            val deviceId = r.g_2.a()
            mViewModel.login(4, deviceId)
        } else if(id == binding!!.tvName.id) {
            // An existing access token logs in straight away without opening the Facebook dialog.
            // Its c value must be non-null, or this throws.
            val accessToken = m0_2.d.a().c
            if(accessToken != null) {
                mViewModel.login(2, accessToken.c!!)
            } else {
                val loginManager = z_2.j.a()
                val callbackManager = mCallbackManager
                val permissions = i7_2.j(arrayOf("public_profile", "email")) as Collection<String>
                // A detached fragment has no activity and throws here, before any request is
                // built.
                val hostActivity = activity
                    ?: throw s_2("Cannot obtain activity context on the fragment $this")
                // Every permission is checked first, so one flagged by z_2.c.b throws and no
                // dialog opens.
                for (permission in permissions) {
                    if (z_2.c.b(permission)) {
                        throw s_2("Cannot pass a publish or manage permission ($permission) to a request for read authorization")
                    }
                }
                val request = loginManager.a(t_2(permissions))
                // Results are routed through mCallbackManager, which initViews registers with
                // LoginCallback, so initViews must have run.
                loginManager.g(z_2.b_2(hostActivity, callbackManager), request)
            }
        }
    }

    override fun initViews() {
        r.c.a(binding!!.ivClose)

        // The options start from the defaults' fields, add three scopes and the server client id,
        // and pass true as the fourth constructor argument.
        val defaults = GoogleSignInOptions.n
        com.google.android.gms.common.internal.o.h(defaults)
        val scopes = HashSet(defaults.d)
        val serverAuthCodeRequested = defaults.g
        val forceCodeForRefreshToken = defaults.h
        val account = defaults.e
        val hostedDomain = defaults.j
        val extensions = GoogleSignInOptions.s(defaults.k)
        val logSessionId = defaults.l
        scopes.add(GoogleSignInOptions.p)
        scopes.add(GoogleSignInOptions.q)
        scopes.add(GoogleSignInOptions.o_2)
        val serverClientId = getString(R.string.server_client_id)
        com.google.android.gms.common.internal.o.e(serverClientId)
        val existingClientId = defaults.i
        // Defaults that already carry a different server client id fail here.
        com.google.android.gms.common.internal.o.b(existingClientId == null || existingClientId == serverClientId,
            "two different server client ids provided")
        // When scope s is present, scope r is removed so the two are never requested together.
        if (scopes.contains(GoogleSignInOptions.s)) {
            val conflictingScope = GoogleSignInOptions.r
            if (scopes.contains(conflictingScope)) {
                scopes.remove(conflictingScope)
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.q)
        }
        val gso = GoogleSignInOptions(3, ArrayList<Scope>(scopes), account, true, serverAuthCodeRequested,
            forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId)
        // onClickId dereferences this client with !!, so it must exist before tvLogin can be
        // tapped.
        signInClient = n2.a_2(mContext, gso)

        mCallbackManager = e_2()
        val loginManagerCompanion = z_2.j
        // The login behaviour is set on the shared manager before the callback is registered.
        loginManagerCompanion.a().a_5 = r_2.NATIVE_WITH_FALLBACK
        val facebookManager = loginManagerCompanion.a()
        val callbackManager = mCallbackManager
        val loginCallback = LoginCallback(this)
        val requestCode = e_2.c.Login.a()
        val callbackWrapper = y_2(facebookManager, loginCallback)
        // Results for the Login request code are dispatched to LoginCallback through this entry.
        callbackManager.a.put(requestCode, callbackWrapper)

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
