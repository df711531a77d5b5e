// Stand-in for Google Sign-In com.google.android.gms.auth.api.signin.GoogleSignInClient: its sign-in
// intent opens the stand-in internal.SignInHubActivity instead of Google's account picker.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class)
                .setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .putExtra(SignInHubActivity.EXTRA_SERVER_CLIENT_ID, options.getServerClientId());
    }
}
