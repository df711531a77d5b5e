package com.welratro.android;

import com.blankj.utilcode.util.Utils;

/**
 * Robolectric uses this in place of App (its TestApp naming rule). Robolectric starts no content
 * providers, so the one a device runs before App.onCreate, AndroidUtilCode's UtilsFileProvider,
 * is stood in for by its own call; the rest is App.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        Utils.init(this);
        super.onCreate();
    }
}
