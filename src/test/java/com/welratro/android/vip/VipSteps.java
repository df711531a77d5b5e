package com.welratro.android.vip;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.welratro.android.AppDriver;

import org.robolectric.RuntimeEnvironment;

/** Steps the VIP, ad and free-uses tests share: start, sign in as the app does, backend calls over HTTP. */
final class VipSteps {
    private VipSteps() {
    }

    static Activity launch() throws Exception {
        Activity top = AppDriver.launchApp();
        for (int i = 0; i < 20 && !top.getClass().getSimpleName().equals("MainActivity"); i++) {
            top = AppDriver.run(top, 1000);
        }
        AppDriver.run(top, 1000);
        return top;
    }

    static View view(Activity a, String id) {
        return AppDriver.findByIdName(a.getWindow().getDecorView(), id);
    }

    static Activity tap(Activity a, String id) throws Exception {
        View v = view(a, id);
        if (v == null) throw new AssertionError("no view " + id + " on " + a.getClass().getName());
        v.performClick();
        return AppDriver.run(a, 3000);
    }

    /**
     * Signs in through the app's login page (device-id login, tv_login); returns the page on top after it (the login
     * opens the main screen anew, whose Swap tab opens the VIP page by itself for a user without VIP).
     */
    static Activity signIn(Activity from) throws Exception {
        Intent login = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.welratro.android.ui.page.login.LoginActivity"));
        Activity page = AppDriver.run(AppDriver.start(login), 1000);
        tap(page, "tv_login");
        AppDriver.run(from, 3000);
        return AppDriver.top();
    }

    /**
     * Signs in from the main screen; the login page opens the main screen anew, whose Swap tab opens
     * the VIP page by itself for a non-VIP user, which the user closes. Returns the main screen on top.
     */
    static Activity signInToMain(Activity main) throws Exception {
        return AppDriver.signIn(main);
    }

    static JsonObject userInfo(String token) throws Exception {
        return AppDriver.call("GET", "api/user/user-info", token, null, false).getAsJsonObject("data");
    }

    /** Gives the user one avatar on the backend (as the app's avatar upload would) and opens the first "New today" material's page. */
    static Activity openMaterialWithAvatar(Activity main, String token) throws Exception {
        AppDriver.saveAvatar(token);
        android.view.ViewGroup list = (android.view.ViewGroup) AppDriver.findByIdName(view(main, "title_list"), "rv");
        list.getChildAt(0).performClick();
        return AppDriver.run(main, 4000);
    }

    /** The free-uses limit the backend's system setting gives (give_times). */
    static int freeTimesLimit() throws Exception {
        return AppDriver.call("GET", "api/user/system-setting", null, null, false).getAsJsonObject("data").get("give_times").getAsInt();
    }

    static void setUsedFreeTimes(int n) {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0).edit().putInt("free_times", n).commit();
    }

    static int usedFreeTimes() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0).getInt("free_times", 0);
    }
}
