package com.welratro.android.run;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.AppDriver;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): Robolectric as the device, the backend stand-in on loopback, the
 * launcher activity started as the launcher does; prints what each screen shows and writes
 * target/run-app/screen-N.png after each step of -Dapp.click (comma-separated): an id name taps that
 * view (the newest dialog's first; a/b is view b inside view a), id#N taps item N of that list, pick=FILE hands FILE to the open
 * picture picker, id=TEXT types TEXT into that field, wait=MS runs the app for MS more milliseconds.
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
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                        System.getProperty("app.activity", "com.welratro.android.ui.page.login.SplashActivity")));
        Activity top = AppDriver.launchApp(launch, 4000);
        int n = 0;
        show(top, n++);
        String clicks = System.getProperty("app.click", "");
        for (String step : clicks.split(",")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            long millis = 3000;
            if (step.startsWith("wait=")) {
                millis = Long.parseLong(step.substring(5));
            } else if (step.startsWith("pick=")) {
                System.out.println("== pick " + step.substring(5));
                String path = new File(step.substring(5)).getAbsolutePath();
                String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
                AppDriver.pick(path, ext.equals("mp4") ? "video/mp4" : "image/" + (ext.equals("jpg") ? "jpeg" : ext));
                if (top.getClass().getName().startsWith("com.luck.picture.lib.")) {
                    top.finish(); // the gallery closes once it has handed over the pick
                }
            } else if (step.contains("=")) {
                View field = find(top, step.substring(0, step.indexOf('=')));
                System.out.println("== type " + step + (field instanceof android.widget.TextView ? "" : ": no such field shown"));
                if (field instanceof android.widget.TextView) {
                    ((android.widget.TextView) field).setText(step.substring(step.indexOf('=') + 1));
                }
            } else {
                String[] idAndItem = step.split("#");
                String[] path = idAndItem[0].split("/");
                View v = find(top, path[0]);
                for (int i = 1; i < path.length && v != null; i++) {
                    v = byName(v, path[i]);
                }
                if (v instanceof RecyclerView && idAndItem.length > 1) {
                    RecyclerView list = (RecyclerView) v;
                    int item = Integer.parseInt(idAndItem[1]);
                    list.scrollToPosition(item);
                    AppDriver.settle(200);
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(item);
                    v = holder == null ? null : holder.itemView;
                }
                System.out.println("== tap " + step + (v == null ? ": no such view shown" : ""));
                if (v == null) {
                    continue;
                }
                v.performClick();
            }
            top = AppDriver.run(top, millis);
            if (top.isFinishing()) {
                top = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            }
            show(top, n++);
        }
    }

    /** The view with that id name in the newest dialog still showing, else on the activity. */
    private static View find(Activity top, String name) {
        java.util.List<android.app.Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                View v = byName(dialogs.get(i).getWindow().getDecorView(), name);
                if (v != null) {
                    return v;
                }
            }
        }
        return byName(top.getWindow().getDecorView(), name);
    }

    /** A view by id name, or by number for the views the app numbers itself. */
    private static View byName(View root, String name) {
        return name.matches("\\d+") ? root.findViewById(Integer.parseInt(name)) : AppDriver.findByIdName(root, name);
    }

    private static android.widget.Toast lastToast;

    private static void show(Activity activity, int n) throws Exception {
        View decor = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("== screen " + n + ": " + activity.getClass().getName() + "\n");
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            out.append("== toast: ").append(AppDriver.lastToast()).append('\n');
        }
        AppDriver.dump(decor, "", out);
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append("== dialog on top:\n");
                AppDriver.dump(dialog.getWindow().getDecorView(), "", out);
            }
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
