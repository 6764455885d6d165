// Stand-in for the ad module's AdsHelper (native and interstitial ads): a plain stand-in that shows no ad.
package com.google.nativetemplates.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class AdsHelper {

    /** Would fill adFrame with a native ad; the stand-in leaves it empty. */
    public static void loadNativeAdWithoutCallback(Activity activity, Context context, FrameLayout adFrame, boolean isBig) {
    }

    /** Would show a loaded interstitial ad; the stand-in has none. */
    public static void showInterstitialIfLoadedWithoutCallback(Activity activity) {
    }
}
