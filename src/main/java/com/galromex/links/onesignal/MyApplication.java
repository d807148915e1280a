/*
 * At process start, saves the application context for static access and hands OneSignal a
 * MyNotificationOpenedHandler before calling init, which is the call that makes the handler
 * active.
 */
package com.galromex.links.onesignal;

import android.app.Application;
import android.content.Context;

import com.onesignal.OneSignal;

/**
 * Keeps the application context and registers the opened-notification handler.
 */
public class MyApplication extends Application {
    private static Context context;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        OneSignal.startInit(this).setNotificationOpenedHandler(new MyNotificationOpenedHandler()).init();
    }
}
