// Stand-in for Facebook SDK com.facebook.internal.CallbackManagerImpl: holds the login callback that
// LoginManager.registerCallback gives it; the login stand-in completes without an activity result.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public final class CallbackManagerImpl implements CallbackManager {
    public FacebookCallback<LoginResult> loginCallback;

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
