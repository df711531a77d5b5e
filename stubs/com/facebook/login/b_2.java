// Stand-in for the Facebook SDK's obfuscated web login method handler (com.facebook.login.b_2)
// that the library branch of the merged class androidx.camera.core.processing.e_2 calls: s()
// checks the result extras, x() completes the request. No Facebook service is reached here.
package com.facebook.login;

import android.os.Bundle;
import com.facebook.FacebookException;

public class b_2 {
    public void s(Bundle extras, s_2.d request) throws FacebookException {
    }

    public void x(s_2.d request, Bundle extras, FacebookException error) {
    }
}
