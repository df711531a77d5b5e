package com.welratro.android.vip;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welratro.android.AppDriver;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

/** Steps the VIP, ad and free-uses tests share: start, sign in as the app does, backend calls over HTTP. */
final class VipSteps {
    private VipSteps() {
    }

    static Activity launch() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                        "com.welratro.android.ui.page.login.SplashActivity"));
        Activity top = AppDriver.launchApp(launch, 4000);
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

    /** Signs in through the app's login page (device-id login, tv_login) and returns to {@code from}. */
    static Activity signIn(Activity from) throws Exception {
        Intent login = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.welratro.android.ui.page.login.LoginActivity"));
        Activity page = AppDriver.run(AppDriver.start(login), 1000);
        tap(page, "tv_login");
        AppDriver.run(from, 3000);
        return from;
    }

    /**
     * Signs in from the main screen; the login page opens the main screen anew, whose Swap tab opens
     * the VIP page by itself for a non-VIP user, which the user closes. Returns the main screen on top.
     */
    static Activity signInToMain(Activity main) throws Exception {
        signIn(main);
        Activity newest = null;
        for (Activity a : com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
            if (a.getClass().getSimpleName().equals("CommonActivity")) {
                a.finish();
            } else if (newest == null && a.getClass().getSimpleName().equals("MainActivity") && !a.isFinishing()) {
                newest = a;
            }
        }
        return AppDriver.run(newest, 1000);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(Activity a, Class<T> cls) {
        return (T) find(((FragmentActivity) a).getSupportFragmentManager(), cls);
    }

    private static Fragment find(androidx.fragment.app.FragmentManager fm, Class<?> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return f;
            Fragment in = find(f.getChildFragmentManager(), cls);
            if (in != null) return in;
        }
        return null;
    }

    /** The text of the last toast shown (the app's toasts come through AndroidUtilCode's ToastUtils, whose toast has its own view). */
    static String lastToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return texts(t.getView());
    }

    private static String texts(View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String s = texts(((android.view.ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }

    /** The device-id user's token, as the backend hands it out for the same device id the app sends. */
    static String token() throws Exception {
        return call("POST", "api/user/login", null, "third_type=4&code="
                + URLEncoder.encode(DeviceUtils.getUniqueDeviceId(), "UTF-8"), false)
                .getAsJsonObject("data").get("token").getAsString();
    }

    static JsonObject userInfo(String token) throws Exception {
        return call("GET", "api/user/user-info", token, null, false).getAsJsonObject("data");
    }

    /** Gives the user one avatar on the backend (as the app's avatar upload would) and opens the first "New today" material's page. */
    static Activity openMaterialWithAvatar(Activity main, String token) throws Exception {
        JsonObject r = call("POST", "api/face/save-avatar", token, "avatar_url="
                + URLEncoder.encode("http://127.0.0.1:" + AppDriver.backend().port() + "/media/type-1.png", "UTF-8"), false);
        if (r.get("code").getAsInt() != 0) throw new AssertionError(r.toString());
        android.view.ViewGroup list = (android.view.ViewGroup) AppDriver.findByIdName(view(main, "title_list"), "rv");
        list.getChildAt(0).performClick();
        return AppDriver.run(main, 4000);
    }

    /** The free-uses limit the backend's system setting gives (give_times). */
    static int freeTimesLimit() throws Exception {
        return call("GET", "api/user/system-setting", null, null, false).getAsJsonObject("data").get("give_times").getAsInt();
    }

    static void setUsedFreeTimes(int n) {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0).edit().putInt("free_times", n).commit();
    }

    static int usedFreeTimes() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0).getInt("free_times", 0);
    }

    /** Makes the signed-in user VIP on the backend: a completed Play purchase verified by google-recharge. */
    static void buyVipOnBackend(String token) throws Exception {
        JsonObject r = call("POST", "api/wallet/google-recharge", token,
                "{\"orderId\":\"GPA.test-1\",\"productId\":\"vip_month\",\"purchaseState\":1,\"purchaseToken\":\"tok-1\"}", true);
        if (r.get("code").getAsInt() != 0) throw new AssertionError(r.toString());
    }

    static JsonObject call(String method, String path, String token, String body, boolean json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppDriver.backend().port() + "/" + path)
                .openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("token", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", json ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
