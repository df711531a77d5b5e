package com.welratro.android.me;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dordabex.common.db.AppDatabase;
import com.welratro.android.AppDriver;
import com.welratro.android.ui.page.MainActivity;

import org.robolectric.RuntimeEnvironment;

/** The Me-tab steps the tests share: start the app, open the Me tab, sign in by device id, ask the backend. */
final class MeFlow {
    static MainActivity main;

    private MeFlow() {
    }

    /** Starts the app from SplashActivity and keeps the MainActivity the system shows last. */
    static MainActivity start() throws Exception {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) {
                if (a instanceof MainActivity) main = (MainActivity) a;
            }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
        AppDriver.launchApp();
        return main;
    }

    /** Taps the Me tab of the current MainActivity. */
    static MainActivity openMe() throws Exception {
        tap(main, "nav_me");
        AppDriver.run(main, 2000);
        return main;
    }

    /**
     * Me tab → sign-in entry → LoginActivity → device-id button; returns the MainActivity shown after it, with the
     * VIP page it opens by itself for a user without VIP closed.
     */
    static MainActivity signInByDeviceId() throws Exception {
        openMe();
        tap(main, "tv_login");
        Activity login = AppDriver.run(main, 1000);
        tap(login, "tv_login");
        AppDriver.run(login, 4000);
        AppDriver.closeUpTo(MainActivity.class);
        return main;
    }

    static View view(Activity a, String id) {
        return AppDriver.findByIdName(a.getWindow().getDecorView(), id);
    }

    static String text(Activity a, String id) {
        CharSequence t = ((TextView) view(a, id)).getText();
        return t == null ? null : t.toString();
    }

    static void tap(Activity a, String id) {
        View v = view(a, id);
        if (v == null) throw new AssertionError("no view " + id + " on " + a);
        v.performClick();
    }

    /** Taps the list row that shows this text. */
    static void tapText(Activity a, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) throw new AssertionError("no " + text + " on " + a);
        ((View) found.get(0).getParent()).performClick();
    }

    /** Rows in Room's t_login. */
    static int loginRows() {
        try (Cursor c = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("select count(*) from t_login")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Calls the backend stand-in as a client would: form or JSON body, the user's token header. */
    static String http(String method, String path, String token, String body, boolean json) throws Exception {
        return AppDriver.call(method, path, token, body, json).toString();
    }
}
