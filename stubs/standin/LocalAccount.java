// Part of the sign-in stand-ins (Google sign-in, Facebook login): the device-local account that
// they complete sign-in with. Its id is made once per install and kept in the app's preferences.
package standin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class LocalAccount {
    private LocalAccount() {
    }

    public static synchronized String id(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences("standin_local_account", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("id", id).apply();
        }
        return id;
    }
}
