package com.welratro.android.browse;

import android.app.Activity;
import android.view.View;

import com.welratro.android.AppDriver;

import static org.robolectric.Shadows.shadowOf;


/** Steps the browse tests share: start the app, sign in with the device id, tap views by id name. */
final class Browse {
    private Browse() {
    }

    /** Starts the app from its launcher activity; returns the screen on top. */
    static Activity start() throws Exception {
        return AppDriver.launchApp();
    }

    /** Starts the app, then signs in on the login page with the device id; returns the main screen. */
    static Activity startSignedIn() throws Exception {
        return AppDriver.signIn(start());
    }

    static View view(Activity a, String id) {
        return AppDriver.findByIdName(a.getWindow().getDecorView(), id);
    }

    static Activity tap(Activity a, String id, long millis) throws Exception {
        View v = view(a, id);
        if (v == null) {
            throw new AssertionError("no view " + id + " on " + a.getClass().getSimpleName());
        }
        v.performClick();
        return AppDriver.run(a, millis);
    }

    /** The fragment of class {@code cls} shown in {@code a}. */
    static <T> T fragment(Activity a, Class<T> cls) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a)
                .getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " on " + a.getClass().getSimpleName());
    }

    /** Whether the item's picture is a loaded one (not the layout's placeholder). */
    static boolean showsPicture(View item) {
        android.graphics.drawable.Drawable d = ((android.widget.ImageView) ((android.view.ViewGroup) item).getChildAt(0)).getDrawable();
        return d != null && shadowOf(d).getCreatedFromResId() != com.welratro.android.R.drawable.ic_placeholder;
    }

    static String dump(Activity a) {
        StringBuilder out = new StringBuilder();
        AppDriver.dump(a.getWindow().getDecorView(), "", out);
        return out.toString();
    }
}
