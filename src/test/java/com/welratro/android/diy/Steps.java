package com.welratro.android.diy;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.welratro.android.AppDriver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;

/** Steps the DIY and contribute tests share: start, device-id sign-in, a picked PNG, the backend's answers. */
final class Steps {
    private Steps() {
    }

    static Activity startApp() throws Exception {
        return AppDriver.launchApp();
    }

    /**
     * Opens the app's login page (as the Me tab does) and taps its device-id button; returns the main screen the
     * login opens anew, with the VIP page it opens by itself for a user without VIP closed.
     */
    static Activity signIn(Activity main) throws Exception {
        return AppDriver.signIn(main);
    }

    /** The DIY tab's template button, and a PNG handed over as the picker does; returns the page on top after it. */
    static Activity pickOnDiyTab(Activity main) throws Exception {
        click(main, "nav_upload");
        AppDriver.run(main, 2000);
        click(main, "btn_select_template");
        AppDriver.run(main, 1000);
        AppDriver.pick(pickedPng("diy.png").get(0).getRealPath(), "image/png");
        return AppDriver.run(main, 4000);
    }

    static void click(Activity a, String id) {
        android.view.View v = AppDriver.findByIdName(a.getWindow().getDecorView(), id);
        if (v == null) {
            throw new AssertionError("no view " + id + " on " + a + "\n" + dump(a));
        }
        v.performClick();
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
        try (FileOutputStream os = new FileOutputStream(f)) {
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

    /** The backend's reviewer (it has no endpoint) rejects the device user's newest contribution: status 3 with that reason. */
    @SuppressWarnings("unchecked")
    static void reject(String reason) throws Exception {
        Object user = ((java.util.Map<String, ?>) field(field(AppDriver.backend(), "store"), "usersByToken")).get(AppDriver.deviceToken());
        java.util.Map<String, Object> record = ((java.util.List<java.util.Map<String, Object>>) field(user, "contributions")).get(0);
        record.put("status", 3);
        record.put("remark", reason);
    }

    private static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The backend's answer to GET path for the device user (token from the same device-id login). */
    static JsonObject get(String path) throws Exception {
        return AppDriver.call("GET", path, AppDriver.deviceToken(), null, false);
    }
}
