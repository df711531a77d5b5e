package com.welratro.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * Test helper: starts the backend stand-in once per JVM on the port the app's api_base_url names,
 * launches activities as the system would (following each startActivity) and lets the main looper
 * and the network threads run.
 */
public final class AppDriver {
    private static BackendServer server;
    private static final java.util.List<ActivityController<? extends Activity>> live = new java.util.ArrayList<>();

    private AppDriver() {
    }

    public static synchronized BackendServer backend() {
        if (server == null) {
            server = BackendServer.start(Integer.getInteger("backend.port", 18080));
        }
        return server;
    }

    /** The device-id user's token, as the backend hands it out for the same device id the app sends. */
    public static String deviceToken() throws Exception {
        return call("POST", "api/user/login", null, "third_type=4&code="
                + URLEncoder.encode(DeviceUtils.getUniqueDeviceId(), "UTF-8"), false)
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** Makes the user of {@code token} VIP on the backend: a completed Play purchase verified by google-recharge (the test's own call). */
    public static void buyVip(String token) throws Exception {
        JsonObject r = call("POST", "api/wallet/google-recharge", token,
                "{\"orderId\":\"GPA.test-1\",\"productId\":\"vip_month\",\"purchaseState\":1,\"purchaseToken\":\"tok-1\"}", true);
        if (r.get("code").getAsInt() != 0) throw new AssertionError(r.toString());
    }

    /** Gives the user of {@code token} one avatar on the backend, as the app's avatar upload ends (save-avatar). */
    public static void saveAvatar(String token) throws Exception {
        JsonObject r = call("POST", "api/face/save-avatar", token, "avatar_url="
                + URLEncoder.encode("http://127.0.0.1:" + backend().port() + "/media/type-1.png", "UTF-8"), false);
        if (r.get("code").getAsInt() != 0) throw new AssertionError(r.toString());
    }

    /** A call to the backend stand-in; its whole answer. */
    public static JsonObject call(String method, String path, String token, String body, boolean json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend().port() + "/" + path)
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

    /** The launcher's intent for the app's launcher activity. */
    public static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                        "com.welratro.android.ui.page.login.SplashActivity"));
    }

    /** Starts the app from the launcher and runs it for 4 s; returns the activity on top. */
    public static Activity launchApp() throws ClassNotFoundException {
        return launchApp(launcher(), 4000);
    }

    /**
     * Starts the app as the launcher does (backend up, the launcher activity started) with the
     * runtime permissions it asks for already granted, as a user would, and runs it for
     * {@code millis}; returns the activity on top.
     */
    public static Activity launchApp(Intent intent, long millis) throws ClassNotFoundException {
        backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.POST_NOTIFICATIONS", "android.permission.CAMERA",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        return run(start(intent), millis);
    }

    /** Runs the main looper for {@code millis} of app time, giving background threads real time too. */
    public static void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates and resumes the activity of {@code intent}. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        live.add(controller);
        return controller.get();
    }

    /** Starts every activity the app asked for since the last call; returns the last one, or {@code current}. */
    public static Activity follow(Activity current) throws ClassNotFoundException {
        // Robolectric hands back the latest start first; they are started in the order asked.
        java.util.ArrayDeque<Intent> started = new java.util.ArrayDeque<>();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            started.push(next);
        }
        for (Intent intent : started) {
            if (intent.getComponent() == null) {
                continue;
            }
            current = start(intent);
            settle(200);
        }
        return current;
    }

    /** Settles for {@code millis}, following started activities, and returns the activity on top. */
    public static Activity run(Activity current, long millis) throws ClassNotFoundException {
        for (long t = 0; t < millis; t += 250) {
            settle(250);
            current = follow(current);
            reapFinished();
        }
        return current;
    }

    /** Destroys the activities that finished, as the system does. */
    private static void reapFinished() {
        for (java.util.Iterator<ActivityController<? extends Activity>> it = live.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> c = it.next();
            if (c.get().isFinishing()) {
                it.remove();
                c.pause().stop().destroy();
            }
        }
    }

    public static View findByIdName(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    /** The text of the last toast shown; the app's come through AndroidUtilCode's ToastUtils, whose toast has its own view. */
    public static String lastToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return t == null || text != null ? text : firstText(t.getView());
    }

    private static String firstText(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String s = firstText(((ViewGroup) v).getChildAt(i));
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    /** The first fragment of class {@code cls} in the activity, nested ones included. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), cls);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            T found = cls.isInstance(f) ? cls.cast(f) : find(f.getChildFragmentManager(), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Hands the file to the open PictureSelector picker as the picked media, as its gallery does (cropped to itself). */
    public static void pick(String path, String mimeType) {
        LocalMedia media = LocalMedia.generateLocalMedia(path, mimeType);
        media.setRealPath(path);
        media.setCut(true);
        media.setCutPath(path);
        java.util.ArrayList<LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** Dumps the shown views: class, id name, text, size. */
    public static void dump(View v, String indent, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                out.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" \"").append(((TextView) v).getText()).append('"');
        }
        out.append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
