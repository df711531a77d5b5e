// Stand-in for Google Sign-In's com.google.android.gms.auth.api.signin.internal.SignInHubActivity:
// instead of Google's account picker it at once finishes with RESULT_OK and the device-local
// account (id token "google-local:<local id>"). Needs its <activity> line in the app manifest.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import standin.LocalAccount;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_SERVER_CLIENT_ID = "standin.serverClientId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = LocalAccount.id(this);
        GoogleSignInAccount account = new GoogleSignInAccount(id, "google-local:" + id, id + "@local.device", "Local user");
        setResult(RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        finish();
    }
}
