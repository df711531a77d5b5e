package com.welratro.android.swap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welratro.android.AppDriver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.category.SwapFragment;
import creation.MaterialDetail;

/** The user's steps through the face-swap screens, as taps on the app's own views. */
final class SwapSteps {
    private SwapSteps() {
    }

    /**
     * Starts the app from SplashActivity and signs in with the device id from the login page; the
     * VIP page the app shows on its own is closed. Returns the main screen.
     */
    static Activity startSignedIn() throws Exception {
        return AppDriver.signIn(AppDriver.launchApp());
    }

    /** Taps the Swap tab's "new today" item that is a video material or a picture one. */
    static Activity openMaterial(Activity main, boolean video) throws Exception {
        return openMaterial(main, m -> video != m.getVideoUrl().isEmpty());
    }

    /** Taps the Swap tab's first "new today" item that is not VIP and matches. */
    static Activity openMaterial(Activity main, Predicate<MaterialDetail> matches) throws Exception {
        SwapFragment swap = find((FragmentActivity) main, SwapFragment.class);
        List<MaterialDetail> items = swap.getSwapAdapter().getData();
        int pos = -1;
        for (int i = 0; i < items.size() && pos < 0; i++) {
            if (matches.test(items.get(i)) && !items.get(i).isVip()) {
                pos = i;
            }
        }
        RecyclerView list = swap.getSwapAdapter().getRecyclerView();
        list.scrollToPosition(pos);
        AppDriver.settle(200);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        return AppDriver.run(main, 3000);
    }

    /** Adds an avatar: the mask tip, the album choice, and the picked picture handed back as PictureSelector does. */
    static void addAvatar(Activity work, int color) throws Exception {
        tap(work, "iv_add");
        AppDriver.settle(300);
        tap(view(dialog(work), "dialog_btn_positive"));
        AppDriver.settle(300);
        RecyclerView choices = (RecyclerView) view(dialog(work), "rv");
        choices.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.settle(300);
        File png = new File(work.getCacheDir(), "face-" + Integer.toHexString(color) + ".png");
        Bitmap bmp = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        try (FileOutputStream os = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        AppDriver.pick(png.getPath(), "image/png");
        AppDriver.run(work, 3000);
    }

    /** Taps Swap, chooses "Watch an ad" in the VIP-or-ad dialog, and on the progress page the speed-up ad. */
    static Activity submitWithAd(Activity work) throws Exception {
        tap(work, "btn_swap");
        AppDriver.settle(500);
        tap(view(dialog(work), "btn_ad"));
        work = AppDriver.run(work, 2000);
        tap(work, "btn_ad");
        return AppDriver.run(work, 60000);
    }

    /** GET on the backend stand-in as the signed-in user; the answer's data. */
    static com.google.gson.JsonElement backendGet(String pathAndQuery) throws Exception {
        return AppDriver.call("GET", pathAndQuery, app.settings.AppSettings.getInstance().getString("token"), null, false).get("data");
    }

    /** The user's newest make record on the backend. */
    static com.google.gson.JsonObject newestRecord() throws Exception {
        return backendGet("api/face/make-record?page=1&count=10").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject();
    }

    static Bitmap download(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return android.graphics.BitmapFactory.decodeStream(in);
        }
    }

    /** Count of pixels that differ between two same-sized bitmaps. */
    static int diff(Bitmap a, Bitmap b) {
        int n = 0;
        for (int y = 0; y < a.getHeight(); y++) {
            for (int x = 0; x < a.getWidth(); x++) {
                if (a.getPixel(x, y) != b.getPixel(x, y)) {
                    n++;
                }
            }
        }
        return n;
    }

    static void tap(Activity activity, String id) {
        tap(AppDriver.findByIdName(activity.getWindow().getDecorView(), id));
    }

    static void tap(View v) {
        if (v == null) {
            throw new AssertionError("view not shown");
        }
        v.performClick();
    }

    static View view(Fragment f, String id) {
        View root = f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                ? ((DialogFragment) f).getDialog().getWindow().getDecorView() : f.getView();
        return AppDriver.findByIdName(root, id);
    }

    /** The dialog shown last in the activity's fragments. */
    static DialogFragment dialog(Activity activity) {
        DialogFragment last = null;
        for (Fragment f : all(((FragmentActivity) activity).getSupportFragmentManager(), new ArrayList<>())) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                last = (DialogFragment) f;
            }
        }
        return last;
    }

    static <T> T find(FragmentActivity activity, Class<T> cls) {
        T found = null;
        for (Fragment f : all(activity.getSupportFragmentManager(), new ArrayList<>())) {
            if (cls.isInstance(f)) {
                found = cls.cast(f);
            }
        }
        return found;
    }

    private static List<Fragment> all(FragmentManager fm, List<Fragment> out) {
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            if (f.isAdded()) {
                all(f.getChildFragmentManager(), out);
            }
        }
        return out;
    }

    static String dump(Activity a) {
        StringBuilder out = new StringBuilder("== " + a.getClass().getSimpleName() + "\n");
        AppDriver.dump(a.getWindow().getDecorView(), "", out);
        DialogFragment d = dialog(a);
        if (d != null) {
            out.append("== dialog ").append(d.getClass().getSimpleName()).append('\n');
            AppDriver.dump(d.getDialog().getWindow().getDecorView(), "", out);
        }
        return out.toString();
    }
}
