package com.welratro.android.effects;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.welratro.android.AppDriver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;

import home.ui.HomeFragment;

/** The steps the effect tests share: start, device-id sign-in, Home entry, photo pick, generate. */
final class EffectFlow {
    private EffectFlow() {
    }

    /**
     * Starts the app from SplashActivity, signs in with the device id, and returns the main screen the login opens
     * anew, with the VIP page it opens by itself closed.
     */
    static Activity startSignedIn() throws Exception {
        return AppDriver.signIn(AppDriver.launchApp());
    }

    /**
     * Shows the Home tab's page and taps its entry {@code card} (0 cartoon, then the cards of
     * TrickSingleFragment 3, 1, 2 as HomeFragment maps them); returns the page it opened.
     */
    static Activity openFromHome(Activity main, int card) throws Exception {
        FragmentManager fm = ((FragmentActivity) main).getSupportFragmentManager();
        HomeFragment home = new HomeFragment();
        fm.beginTransaction().add(android.R.id.content, home).commitNow();
        AppDriver.run(main, 1000);
        app.databinding.FourPanelBindingBase entries = home.getBinding().loadingState;
        View[] cards = {entries.cardFirst, entries.cardSecond, entries.cardThird, entries.cardFourth};
        cards[card].performClick();
        return AppDriver.run(main, 2000);
    }

    static void tap(Activity a, String id) {
        View v = AppDriver.findByIdName(a.getWindow().getDecorView(), id);
        if (v == null) {
            StringBuilder out = new StringBuilder();
            AppDriver.dump(a.getWindow().getDecorView(), "", out);
            throw new AssertionError("no view " + id + " on " + a + "\n" + out);
        }
        v.performClick();
    }

    /** Taps the view {@code id} of the page {@code f} (pages are stacked in one container). */
    static void tap(Fragment f, String id) {
        View v = AppDriver.findByIdName(f.requireView(), id);
        if (v == null) {
            throw new AssertionError("no view " + id + " on " + f);
        }
        v.performClick();
    }

    /** The top dialog fragment shown by {@code owner} (its child fragment manager). */
    static DialogFragment dialogOf(Fragment owner) {
        for (Fragment f : owner.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    static Fragment topFragment(Activity a) {
        java.util.List<Fragment> list = ((FragmentActivity) a).getSupportFragmentManager().getFragments();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Taps row {@code row} of the photo-source dialog that {@code owner} shows (0 album). */
    static void chooseSource(Fragment owner, int row) {
        DialogFragment d = dialogOf(owner);
        View rv = AppDriver.findByIdName(d.getDialog().getWindow().getDecorView(), "rv");
        ((android.view.ViewGroup) rv).getChildAt(row).performClick();
    }

    /** Takes the picker's activity start off the queue, as the picker screen would own it. */
    static Intent pickerStarted() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A small real PNG in the app's cache dir, handed back as PictureSelector hands back a cropped pick. */
    static void pickPhoto() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        Bitmap bmp = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xffc08060);
        try (FileOutputStream os = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), png.getPath());
        media.setCut(true);
        media.setCutPath(png.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /**
     * From the Home entry {@code card} to the shown result page: the style list's first style,
     * the album row of the photo dialog, the picked photo, generate, the rewarded ad of the
     * unlock dialog (a non-VIP user), the progress page to its end. Returns the result page.
     */
    /** From the Home entry {@code card} to the preview page of a picked photo. */
    static Fragment openPreview(Activity main, int card) throws Exception {
        Activity page = openFromHome(main, card);
        Fragment entry = topFragment(page);
        tap(entry, "btn");
        AppDriver.settle(1000);
        chooseSource(entry, 0);
        AppDriver.settle(500);
        Intent picker = pickerStarted();
        if (picker == null || !picker.getComponent().getClassName().startsWith("com.luck.picture")) {
            throw new AssertionError("picker not opened: " + picker);
        }
        pickPhoto();
        AppDriver.run(page, 1000);
        return topFragment(page);
    }

    static Fragment runEffect(int card) throws Exception {
        Fragment preview = openPreview(startSignedIn(), card);
        Activity page = preview.requireActivity();
        tap(preview, "btn");
        AppDriver.settle(1000);
        DialogFragment unlock = dialogOf(preview);
        if (!(unlock instanceof dialog.SwapVipDialog)) {
            throw new AssertionError("no unlock dialog: " + unlock);
        }
        AppDriver.findByIdName(unlock.getDialog().getWindow().getDecorView(), "btn_ad").performClick();
        AppDriver.run(page, 3000);
        if (!(topFragment(page) instanceof app.magic.ui.MagicProgressFragment)) {
            throw new AssertionError("no progress page: " + topFragment(page));
        }
        AppDriver.run(page, 55000);
        Fragment result = topFragment(page);
        tap(result, "btn_down");
        AppDriver.settle(1000);
        return result;
    }

    /** The signed-in user's effect records of {@code endpoint} on the backend. */
    static String records(String endpoint) throws Exception {
        return get("api/face/" + endpoint + "-record", app.settings.AppSettings.INSTANCE.getString("token"));
    }

    /** The text of the latest toast (the app's toasts carry their own text view). */
    static String latestToast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
        views.add(t.getView());
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof android.widget.TextView) {
                return ((android.widget.TextView) v).getText().toString();
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        return null;
    }

    /** GET on the backend stand-in with the signed-in user's token. */
    static String get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080/" + path).openConnection();
        c.setRequestProperty("token", token);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String dump(Activity a) {
        StringBuilder out = new StringBuilder();
        AppDriver.dump(a.getWindow().getDecorView(), "", out);
        return out.toString();
    }
}
