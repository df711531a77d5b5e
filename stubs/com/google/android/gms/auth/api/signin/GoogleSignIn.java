// Stand-in for Google Sign-In com.google.android.gms.auth.api.signin.GoogleSignIn: the client's
// intent goes to the stand-in SignInHubActivity, which signs in the device-local account; the
// result intent is read back here as the real SDK reads it ("googleSignInAccount" and
// "googleSignInStatus" extras). No Google service is reached.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        Status status = data == null ? null : data.getParcelableExtra("googleSignInStatus");
        GoogleSignInAccount account = data == null ? null : data.getParcelableExtra("googleSignInAccount");
        if (account == null) {
            return Tasks.forException(new ApiException(status != null ? status : Status.RESULT_INTERNAL_ERROR));
        }
        return Tasks.forResult(account);
    }
}
