package com.welratro.android.run;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welratro.android.AppDriver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): Robolectric as the device, the backend stand-in on loopback, the
 * launcher activity started as the launcher does (with -Dapp.uri, as a link opens it: ACTION_VIEW
 * with that data); prints what each screen shows and writes target/run-app/screen-N.png, the
 * launcher activity's own screen while it is up first, then after each step of -Dapp.click
 * (comma-separated): an id name taps that view (the newest dialog's first, the topmost shown; a/b
 * is view b inside view a), id#N taps tab N of a TabLayout or item N of that list (of the first
 * list shown inside a view that is no list), text=TEXT taps the shown view with that text or the
 * link on those words in a longer text (text=TEXT#N the (N+1)th), id=TEXT types TEXT into that
 * field (a SearchView submits it), back is the back key, launch taps the app's icon once the app
 * has closed, uri=URI opens that link while the app runs, pull=id pulls that list or refresh layout
 * down to refresh, end=id scrolls that list to its end (load-more), pick=FILE hands FILE to the
 * open picture picker, wait=MS runs the app MS ms more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(RunApp.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.out.println(r.wasSuccessful() ? "APP RAN OK" : "APP FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String uri = System.getProperty("app.uri", "");
        Intent launch = uri.isEmpty() ? AppDriver.launcher() : linkIntent(uri);
        launch.setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                System.getProperty("app.activity", "com.welratro.android.ui.page.login.SplashActivity")));
        Activity top = AppDriver.launchApp(launch, 0);
        AppDriver.settle(1000); // the launcher activity's own screen (the splash, up some 3 s) is shown first
        int n = 0;
        show(top, n++);
        top = AppDriver.run(top, 3000);
        show(top, n++);
        String clicks = System.getProperty("app.click", "");
        for (String step : clicks.split(",")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            long millis = 3000;
            String value = step.substring(step.indexOf('=') + 1);
            if (step.startsWith("wait=")) {
                millis = Long.parseLong(value);
            } else if (step.equals("back")) {
                System.out.println("== back");
                AppDriver.back(top);
                millis = 1000; // a second press can follow within the 2 s the start tab waits for it
            } else if (step.equals("launch")) {
                System.out.println("== launch: the app's icon tapped");
                top = AppDriver.launchApp(AppDriver.launcher(), 1000);
            } else if (step.startsWith("uri=")) {
                System.out.println("== link opened: " + value);
                top = AppDriver.start(linkIntent(value));
            } else if (step.startsWith("pick=")) {
                String path = new File(value).getAbsolutePath();
                String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
                boolean picked = AppDriver.pick(path, ext.equals("mp4") ? "video/mp4" : "image/" + (ext.equals("jpg") ? "jpeg" : ext));
                System.out.println("== pick " + value + (picked ? "" : ": no picker open"));
            } else if (step.startsWith("pull=")) {
                View v = find(top, value);
                View refresh = v == null ? null : refreshLayout(v);
                System.out.println("== pull " + value + (refresh == null ? ": no refresh layout there" : ""));
                if (refresh != null) {
                    pull(top, refresh);
                }
            } else if (step.startsWith("end=")) {
                View v = find(top, value);
                RecyclerView list = v == null ? null : list(v);
                System.out.println("== end " + value + (list == null ? ": no list there" : ""));
                if (list != null) {
                    scrollToEnd(list);
                }
            } else if (step.startsWith("text=")) {
                View v = byText(top, value);
                ClickableSpan link = v == null ? null : link((TextView) v, value.split("#")[0]);
                View target = link != null ? v : tapTarget(v);
                System.out.println("== tap " + step + (target == null ? ": no such view shown" : link != null ? " (a link in the text)" : ""));
                if (link != null) {
                    link.onClick(v); // what the text's LinkMovementMethod does for a finger on those words
                } else if (target != null) {
                    target.performClick();
                }
            } else if (step.contains("=")) {
                View field = find(top, step.substring(0, step.indexOf('=')));
                System.out.println("== type " + step + (field instanceof SearchView ? " (search key)"
                        : field instanceof TextView ? "" : ": no such field shown"));
                if (field instanceof SearchView) {
                    ((SearchView) field).setQuery(value, true); // what the keyboard's search key does
                } else if (field instanceof TextView) {
                    ((TextView) field).setText(value);
                }
            } else {
                String[] idAndItem = step.split("#");
                String[] path = idAndItem[0].split("/");
                View v = find(top, path[0]);
                for (int i = 1; i < path.length && v != null; i++) {
                    v = byName(v, path[i]);
                }
                if (v != null && idAndItem.length > 1) {
                    v = item(v, Integer.parseInt(idAndItem[1]));
                }
                v = tapTarget(v);
                System.out.println("== tap " + step + (v == null ? ": no such view shown" : ""));
                if (v == null) {
                    continue;
                }
                v.performClick();
            }
            top = AppDriver.run(top, millis);
            if (top.isFinishing()) {
                System.out.println("== the app has no activity left (launch starts it again)");
                continue;
            }
            show(top, n++);
        }
    }

    /** Item N: a TabLayout's tab N, else item N of the view's list or of the first list shown inside it. */
    private static View item(View v, int n) {
        if (v instanceof TabLayout) {
            TabLayout.Tab tab = ((TabLayout) v).getTabAt(n);
            return tab == null ? null : tab.view;
        }
        RecyclerView list = list(v);
        if (list == null) {
            return null;
        }
        list.scrollToPosition(n);
        AppDriver.settle(200);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(n);
        return holder == null ? null : holder.itemView;
    }

    /** The list {@code v} is, else the first list shown inside it. */
    private static RecyclerView list(View v) {
        return (RecyclerView) (v instanceof RecyclerView ? v : first(v, RunApp::isList));
    }

    /**
     * Scrolls the list to its end as a finger does, which is what starts load-more; a list that
     * fits has the footer of the SmartRefreshLayout around it pulled up instead.
     */
    private static void scrollToEnd(RecyclerView list) {
        int before = list.computeVerticalScrollOffset();
        for (int i = 0; i < 100 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, list.getHeight());
            AppDriver.settle(100);
        }
        if (list.computeVerticalScrollOffset() == before && list.getParent() instanceof SmartRefreshLayout) {
            ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        }
    }

    /**
     * The (N+1)th shown text view ({@code TEXT} or {@code TEXT#N}), the newest dialog's first, whose text is TEXT or
     * has a link (a ClickableSpan) on the words TEXT.
     */
    private static View byText(Activity top, String value) {
        String[] textAndNth = value.split("#");
        List<View> matches = new ArrayList<>();
        for (View root : roots(top)) {
            shown(root, v -> v instanceof TextView && (textAndNth[0].contentEquals(((TextView) v).getText())
                    || link((TextView) v, textAndNth[0]) != null), matches);
        }
        int nth = textAndNth.length > 1 ? Integer.parseInt(textAndNth[1]) : 0;
        return matches.size() > nth ? matches.get(nth) : null;
    }

    /** The intent a browser or another app opens {@code uri} with: ACTION_VIEW to the launcher activity. */
    private static Intent linkIntent(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setComponent(AppDriver.launcher().getComponent());
    }

    /** The link (ClickableSpan) on exactly the words {@code words} of the view's text, or null. */
    private static ClickableSpan link(TextView v, String words) {
        if (v.getText() instanceof Spanned) {
            Spanned text = (Spanned) v.getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (words.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) {
                    return span;
                }
            }
        }
        return null;
    }

    /** The view a finger on {@code v} taps: {@code v} if it takes clicks, else the nearest parent that does (a list takes the touch itself). */
    private static View tapTarget(View v) {
        while (v != null && !v.isClickable() && !(v instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    /** A list the user sees: a RecyclerView on screen that is not a pager's own. */
    private static boolean isList(View v) {
        return v instanceof RecyclerView && !(v.getParent() instanceof ViewPager2) && v.getGlobalVisibleRect(new Rect());
    }

    /** The first shown view, {@code v} or inside it, that {@code test} accepts. */
    private static View first(View v, Predicate<View> test) {
        List<View> found = shown(v, test, new ArrayList<>());
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds to {@code found} the shown views, {@code v} or inside it, that {@code test} accepts (in tree order, none inside another). */
    private static List<View> shown(View v, Predicate<View> test, List<View> found) {
        if (v.isShown() && test.test(v)) {
            found.add(v);
        } else if (v.isShown() && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                shown(((ViewGroup) v).getChildAt(i), test, found);
            }
        }
        return found;
    }

    /** The refresh layout around {@code v}, else the first one shown inside it. */
    private static View refreshLayout(View v) {
        Predicate<View> isRefresh = view -> view instanceof SwipeRefreshLayout || view instanceof SmartRefreshLayout;
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (isRefresh.test(p)) {
                return p;
            }
        }
        return first(v, isRefresh);
    }

    /**
     * Pulls a refresh layout down as a finger does: its list back to the top, then a drag from the
     * top of the list through half the screen, given to the window as a touch is. The
     * SmartRefreshLayout stand-in has no pull gesture: its autoRefresh, the pull's own call.
     */
    private static void pull(Activity top, View refresh) throws Exception {
        if (refresh instanceof SmartRefreshLayout) {
            ((SmartRefreshLayout) refresh).autoRefresh();
            return;
        }
        RecyclerView list = (RecyclerView) first(refresh, RunApp::isList);
        for (int i = 0; i < 100 && list != null && list.canScrollVertically(-1); i++) {
            list.scrollBy(0, -list.getHeight());
            AppDriver.settle(100);
        }
        View v = list != null ? list : refresh;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + Math.min(40, v.getHeight() / 2f);
        float step = top.getWindow().getDecorView().getHeight() / 24f;
        top.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 12; i++) {
            top.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
            AppDriver.settle(16);
        }
        top.dispatchTouchEvent(MotionEvent.obtain(t, t + 208, MotionEvent.ACTION_UP, x, y + 12 * step, 0));
        AppDriver.settle(500);
        if (((SwipeRefreshLayout) refresh).isRefreshing()) {
            // The spinner's settle animation has run; on a device the frame that ends it calls the
            // spinner view's onAnimationEnd, which starts the refresh. Robolectric's animation runner
            // does not, so that call is made here.
            View spinner = first(refresh, view -> view.getClass().getSimpleName().equals("CircleImageView"));
            java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
            end.setAccessible(true);
            end.invoke(spinner);
        }
    }

    /** Where views are looked for: the dialogs the top activity shows, newest first, then the activity. */
    private static List<View> roots(Activity top) {
        List<View> roots = new ArrayList<>();
        for (android.app.Dialog dialog : AppDriver.shownDialogs(top)) {
            roots.add(0, dialog.getWindow().getDecorView());
        }
        roots.add(top.getWindow().getDecorView());
        return roots;
    }

    /** The view with that id name in the newest dialog the top activity shows, else on the activity. */
    private static View find(Activity top, String name) {
        for (View root : roots(top)) {
            View v = byName(root, name);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * A view by id name, or by number for the views the app numbers itself: of those shown, the topmost (drawn
     * last), as a finger reaches it where pages are stacked in one container.
     */
    private static View byName(View root, String name) {
        int id = name.matches("\\d+") ? Integer.parseInt(name)
                : root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        List<View> found = shown(root, v -> id != 0 && v.getId() == id, new ArrayList<>());
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    private static android.widget.Toast lastToast;

    private static void show(Activity activity, int n) throws Exception {
        View decor = activity.getWindow().getDecorView();
        boolean stopped = activity instanceof LifecycleOwner
                && !((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        StringBuilder out = new StringBuilder("== screen " + n + ": " + activity.getClass().getName()
                + (stopped ? " (stopped: another app is on top)" : "") + "\n");
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            out.append("== toast: ").append(AppDriver.lastToast()).append('\n');
        }
        AppDriver.dump(decor, "", out);
        for (android.app.Dialog dialog : AppDriver.shownDialogs(activity)) {
            out.append("== dialog on top:\n");
            AppDriver.dump(dialog.getWindow().getDecorView(), "", out);
        }
        System.out.print(out);
        File dir = new File("target/run-app");
        dir.mkdirs();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File png = new File(dir, "screen-" + n + ".png");
        try (FileOutputStream os = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== wrote " + png);
    }
}
