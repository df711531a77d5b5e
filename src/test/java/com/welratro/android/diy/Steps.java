package com.welratro.android.diy;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.welratro.android.AppDriver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;

/** Steps the DIY and contribute tests share: start, device-id sign-in, a picked PNG, the backend's answers. */
final class Steps {
    private Steps() {
    }

    static Activity startApp() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                        "com.welratro.android.ui.page.login.SplashActivity"));
        return AppDriver.launchApp(launch, 4000);
    }

    /** Opens the app's login page (as the Me tab does) and taps its device-id button; returns the page shown next. */
    static Activity signIn(Activity main) throws Exception {
        main.startActivity(new Intent(main, com.welratro.android.ui.page.login.LoginActivity.class));
        Activity login = AppDriver.run(main, 500);
        AppDriver.findByIdName(login.getWindow().getDecorView(), "tv_login").performClick();
        return AppDriver.run(login, 3000);
    }

    static void click(Activity a, String id) {
        android.view.View v = AppDriver.findByIdName(a.getWindow().getDecorView(), id);
        if (v == null) {
            throw new AssertionError("no view " + id + " on " + a + "\n" + dump(a));
        }
        v.performClick();
    }

    /** The text of the last toast shown (ToastUtils shows it in its own toast view). */
    static String lastToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        android.widget.TextView tv = t.getView() instanceof android.widget.TextView
                ? (android.widget.TextView) t.getView() : t.getView().findViewById(android.R.id.message);
        return tv == null ? null : tv.getText().toString();
    }

    static String dump(Activity a) {
        StringBuilder sb = new StringBuilder();
        AppDriver.dump(a.getWindow().getDecorView(), "", sb);
        return sb.toString();
    }

    /** A small real PNG in the app's cache dir, handed over as PictureSelector hands a picked image. */
    static ArrayList<LocalMedia> pickedPng(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bmp = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xff3366cc);
        try (OutputStream os = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        m.setMimeType("image/png");
        m.setWidth(64);
        m.setHeight(48);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(m);
        return list;
    }

    /** The backend's answer to GET path for the device user (token from the same device-id login). */
    static JsonObject get(String path) throws Exception {
        String base = "http://127.0.0.1:" + AppDriver.backend().port() + "/";
        HttpURLConnection c = (HttpURLConnection) new URL(base + "api/user/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(("third_type=4&code=" + DeviceUtils.getUniqueDeviceId()).getBytes(StandardCharsets.UTF_8));
        }
        String token = read(c).getAsJsonObject("data").get("token").getAsString();
        HttpURLConnection g = (HttpURLConnection) new URL(base + path).openConnection();
        g.setRequestProperty("token", token);
        return read(g);
    }

    private static JsonObject read(HttpURLConnection c) throws Exception {
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
