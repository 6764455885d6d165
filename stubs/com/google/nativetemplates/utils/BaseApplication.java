// Stand-in for the ad module's BaseApplication (the app's Application class, with its app-open ad):
// a plain stand-in that shows no ad and goes on at once.
package com.google.nativetemplates.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    private static final AppOpenAdManager appOpenAdManager = new AppOpenAdManager();

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public static class AppOpenAdManager {
        /** Would load an app-open ad; the stand-in loads none. */
        public void loadAd(Context context) {
        }
    }

    public static AppOpenAdManager getAppOpenAdManager() {
        return appOpenAdManager;
    }

    /** No ad is ever available, so the listener is called at once. */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        listener.onShowAdComplete();
    }
}
