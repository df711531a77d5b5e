package com.welratro.android.run;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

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

/**
 * The start command (README): Robolectric as the device, the backend stand-in on loopback, the
 * launcher activity started as the launcher does; prints what each screen shows and writes
 * target/run-app/screen-N.png, tapping the views named in -Dapp.click (comma-separated id names).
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
        for (String name : clicks.split(",")) {
            if (name.isBlank()) {
                continue;
            }
            View v = AppDriver.findByIdName(top.getWindow().getDecorView(), name.trim());
            System.out.println("== tap " + name + (v == null ? ": no such view shown" : ""));
            if (v != null) {
                v.performClick();
                top = AppDriver.run(top, 3000);
                show(top, n++);
            }
        }
    }

    private static void show(Activity activity, int n) throws Exception {
        View decor = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("== screen " + n + ": " + activity.getClass().getName() + "\n");
        AppDriver.dump(decor, "", out);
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
