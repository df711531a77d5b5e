package com.welratro.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * Test helper: starts the backend stand-in once per JVM on the port the app's api_base_url names,
 * launches activities as the system would (following each startActivity) and lets the main looper
 * and the network threads run.
 */
public final class AppDriver {
    private static BackendServer server;
    /** The app's activities, bottom first; only {@code resumed} (the top, unless another app covers it) is resumed, the others are stopped. */
    private static final java.util.List<ActivityController<? extends Activity>> live = new java.util.ArrayList<>();
    private static ActivityController<? extends Activity> resumed;
    /** The activities started under another in one go, not created until they come to the top (as the system does). */
    private static final java.util.Set<ActivityController<? extends Activity>> notCreated = new java.util.HashSet<>();
    /** The finished activities not yet destroyed: the system destroys them once the activity on top is idle. */
    private static final java.util.List<ActivityController<? extends Activity>> toDestroy = new java.util.ArrayList<>();
    /** The last activity of another app started. */
    private static Intent outside;
    /** Each activity started for a result: the activity that asked and the intent it asked with. */
    private static final java.util.Map<Activity, java.util.Map.Entry<Activity, Intent>> callers = new java.util.HashMap<>();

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

    /**
     * Runs the main looper for {@code millis} of app time, giving background threads real time too; the activities
     * that finished meanwhile are then destroyed, as the system does.
     */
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
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
            reapFinished(); // after the activities asked for are started (follow), as the system orders it
        }
    }

    /** Creates and resumes the activity of {@code intent}; the activity on top is paused and then stopped, as the system does. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        forgetOtherTests();
        ActivityController<? extends Activity> below = resumed;
        if (below != null) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = build(intent);
        controller.setup();
        if (below != null) {
            below.stop();
        }
        live.add(controller);
        resumed = controller;
        return controller.get();
    }

    /** The activity of {@code intent}, not yet created; one started over the app's activities joins their task. */
    private static ActivityController<? extends Activity> build(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        shadowOf(controller.get()).setIsTaskRoot(live.isEmpty());
        return controller;
    }

    /**
     * Starts every activity the app asked for since the last call; returns the last one, or {@code current}.
     * One asked for with a request code gets its result back to the activity that was on top (onActivityResult)
     * when it finishes. Of several asked for at once, only the last is created; each one under it is created when it
     * comes to the top (a deep link's main screen under its page). An activity of another app (no component: home
     * screen, share sheet) covers the app: the activity on top is paused and stopped, and it is printed.
     */
    public static Activity follow(Activity current) throws ClassNotFoundException {
        forgetOtherTests();
        java.util.Map<Intent, Integer> requestCodes = new java.util.IdentityHashMap<>();
        for (ShadowActivity.IntentForResult r; (r = shadowOf(current).getNextStartedActivityForResult()) != null; ) {
            requestCodes.put(r.intent, r.requestCode);
        }
        // Robolectric hands back the latest start first; they are started in the order asked.
        java.util.ArrayDeque<Intent> started = new java.util.ArrayDeque<>();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            started.push(next);
        }
        for (Intent intent : started) {
            if (intent.getComponent() == null) {
                System.out.println("== outside the app: " + intent);
                outside = intent;
                if (resumed != null) {
                    resumed.pause().stop();
                    resumed = null;
                }
                continue;
            }
            if (intent != started.peekLast()) {
                ActivityController<? extends Activity> under = build(intent);
                live.add(under);
                notCreated.add(under);
                continue;
            }
            Activity caller = resumed == null ? null : resumed.get();
            current = start(intent);
            if (caller != null && requestCodes.getOrDefault(intent, -1) >= 0) {
                callers.put(current, new java.util.AbstractMap.SimpleEntry<>(caller, intent));
            }
            settle(200);
        }
        return current;
    }

    /** Settles for {@code millis}, following started activities, and returns the activity on top. */
    public static Activity run(Activity current, long millis) throws ClassNotFoundException {
        for (long t = 0; t < millis; t += 250) {
            settle(250);
            current = follow(current);
        }
        return current.isFinishing() && !live.isEmpty() ? live.get(live.size() - 1).get() : current;
    }

    /**
     * The system back key: to the newest dialog {@code top} shows, else to {@code top}. While another app covers
     * this one, back returns to it (not from the home screen).
     */
    public static void back(Activity top) {
        forgetOtherTests();
        if (resumed == null && !live.isEmpty()) {
            if (outside != null && !outside.hasCategory(Intent.CATEGORY_HOME)) {
                resumed = live.get(live.size() - 1).restart().resume();
            }
            return;
        }
        java.util.List<android.app.Dialog> dialogs = shownDialogs(top);
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            if (dialogs.isEmpty()) {
                top.dispatchKeyEvent(key);
            } else {
                dialogs.get(dialogs.size() - 1).dispatchKeyEvent(key);
            }
        }
    }

    /** The activity on top of the app's stack (under another app that covers it), or null. */
    public static Activity top() {
        forgetOtherTests();
        return live.isEmpty() ? null : live.get(live.size() - 1).get();
    }

    /**
     * Finishes the activities above the newest one of class {@code cls}, as the user closing them does, runs the app
     * 1 s and returns that activity (null if there is none).
     */
    public static Activity closeUpTo(Class<? extends Activity> cls) throws ClassNotFoundException {
        forgetOtherTests();
        int i = live.size() - 1;
        while (i >= 0 && !cls.isInstance(live.get(i).get())) {
            i--;
        }
        for (int above = i + 1; i >= 0 && above < live.size(); above++) {
            live.get(above).get().finish();
        }
        return i < 0 ? null : run(live.get(i).get(), 1000);
    }

    /**
     * Opens the login page over {@code from} and taps its device-id button; returns the main screen the login opens
     * anew, with the pages above it closed (the VIP page it opens by itself for a user without VIP).
     */
    public static Activity signIn(Activity from) throws ClassNotFoundException {
        from.startActivity(new Intent(from, com.welratro.android.ui.page.login.LoginActivity.class));
        Activity login = run(from, 500);
        findByIdName(login.getWindow().getDecorView(), "tv_login").performClick();
        run(login, 3000);
        return closeUpTo(com.welratro.android.ui.page.MainActivity.class);
    }

    /** Drops the activities of an earlier test (Robolectric gives each test a new application). */
    private static void forgetOtherTests() {
        if (!live.isEmpty() && live.get(0).get().getApplication() != RuntimeEnvironment.getApplication()) {
            live.clear();
            notCreated.clear();
            toDestroy.clear();
            callers.clear();
            resumed = null;
            outside = null;
        }
    }

    /** The dialogs {@code activity} shows, oldest first. */
    public static java.util.List<android.app.Dialog> shownDialogs(Activity activity) {
        java.util.List<android.app.Dialog> shown = new java.util.ArrayList<>();
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            while (c instanceof android.content.ContextWrapper && c != activity) {
                c = ((android.content.ContextWrapper) c).getBaseContext();
            }
            if (d.isShowing() && c == activity) {
                shown.add(d);
            }
        }
        return shown;
    }

    /**
     * Destroys the activities that finished, as the system does: the one on top is paused, the one under it
     * restarted (created, if it never was), handed the results it asked for and resumed, then the finished ones are
     * stopped and, once no start is pending, destroyed.
     */
    private static void reapFinished() {
        forgetOtherTests();
        java.util.List<ActivityController<? extends Activity>> finished = new java.util.ArrayList<>();
        live.removeIf(c -> c.get().isFinishing() && finished.add(c));
        ActivityController<? extends Activity> top = live.isEmpty() ? null : live.get(live.size() - 1);
        ActivityController<? extends Activity> paused = finished.contains(resumed) ? resumed : null;
        if (paused != null) {
            paused.pause();
            if (top != null && !notCreated.contains(top)) {
                top.restart();
            }
        }
        for (ActivityController<? extends Activity> c : finished) {
            java.util.Map.Entry<Activity, Intent> caller = callers.remove(c.get());
            if (caller != null && !caller.getKey().isDestroyed()) {
                shadowOf(caller.getKey()).receiveResult(caller.getValue(), shadowOf(c.get()).getResultCode(),
                        shadowOf(c.get()).getResultIntent());
            }
        }
        if (paused != null) {
            resumed = top == null ? null : notCreated.remove(top) ? top.setup() : top.resume();
            paused.stop();
        }
        toDestroy.addAll(finished);
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
            toDestroy.forEach(ActivityController::destroy); // not while the one on top starts another as it resumes
            toDestroy.clear();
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

    /**
     * Hands the file to the open PictureSelector picker as the picked media, as its gallery does (cropped to itself);
     * the picker's screen then closes. False, and nothing picked, when no picker is open.
     */
    public static boolean pick(String path, String mimeType) {
        try {
            follow(top()); // the picker's screen is open before the gallery hands anything over
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        java.util.List<Activity> pickers = new java.util.ArrayList<>();
        for (ActivityController<? extends Activity> c : live) {
            if (c.get().getClass().getName().startsWith("com.luck.picture.lib.") && !c.get().isFinishing()) {
                pickers.add(c.get());
            }
        }
        if (pickers.isEmpty()) {
            return false;
        }
        LocalMedia media = LocalMedia.generateLocalMedia(path, mimeType);
        media.setRealPath(path);
        media.setCut(true);
        media.setCutPath(path);
        java.util.ArrayList<LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        pickers.forEach(Activity::finish);
        return true;
    }

    /** Dumps the shown views: class, id name, text (a WebView's loaded address), size, a list's item count. */
    public static void dump(View v, String indent, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            String name;
            try {
                name = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
                name = String.valueOf(v.getId());
            }
            out.append(" #").append(name);
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v instanceof android.webkit.WebView && ((android.webkit.WebView) v).getUrl() != null) {
            out.append(" url=").append(((android.webkit.WebView) v).getUrl()); // Robolectric's WebView draws nothing
        }
        out.append(' ').append(v.getWidth()).append('x').append(v.getHeight());
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            out.append(" (").append(((RecyclerView) v).getAdapter().getItemCount()).append(" items)");
        }
        out.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
