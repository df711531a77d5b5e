package com.welratro.android.browse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welratro.android.AppDriver;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;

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
        Activity first = start();
        Activity login = AppDriver.run(AppDriver.start(new Intent(first,
                Class.forName("com.welratro.android.ui.page.login.LoginActivity"))), 1000);
        view(login, "tv_login").performClick();
        Activity main = null;
        Activity top = login;
        for (int t = 0; t < 4000; t += 250) {
            AppDriver.settle(250);
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                top = AppDriver.start(next);
                if (top.getClass().getSimpleName().equals("MainActivity")) {
                    main = top;
                }
                AppDriver.settle(200);
            }
        }
        if (top != main) {
            // the VIP page the Swap tab opens for a user without VIP is left (closed as the system would)
            System.out.println("== closing " + top.getClass().getSimpleName());
            top.finish();
            AppDriver.settle(500);
        }
        return main;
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
