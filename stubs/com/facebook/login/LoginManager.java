// Stand-in for Facebook SDK com.facebook.login.LoginManager: logIn signs in the device-local
// account without Facebook's dialog: on the main Looper it sets the current AccessToken
// ("facebook-local:<local id>") and calls the registered callback's onSuccess. No network.
package com.facebook.login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultRegistryOwner;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.HashSet;

import standin.LocalAccount;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private LoginBehavior loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public LoginManager setLoginBehavior(LoginBehavior loginBehavior) {
        this.loginBehavior = loginBehavior;
        return this;
    }

    public LoginBehavior getLoginBehavior() {
        return loginBehavior;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).loginCallback = callback;
    }

    /**
     * Unlike the SDK, which opens a login screen picked by loginBehavior and can report cancel or
     * error, this stub ignores loginBehavior and reports success to any registered callback,
     * granting every requested permission and denying none.
     */
    public void logIn(ActivityResultRegistryOwner owner, CallbackManager callbackManager, Collection<String> permissions) {
        Context context = (Context) owner;
        new Handler(Looper.getMainLooper()).post(() -> {
            String id = LocalAccount.id(context);
            AccessToken token = new AccessToken("facebook-local:" + id, "standin", id, permissions);
            AccessToken.setCurrentAccessToken(token);
            FacebookCallback<LoginResult> callback = ((CallbackManagerImpl) callbackManager).loginCallback;
            if (callback != null) callback.onSuccess(new LoginResult(token, new HashSet<>(permissions), new HashSet<>()));
        });
    }
}
