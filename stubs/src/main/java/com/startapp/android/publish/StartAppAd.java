package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for the StartApp SDK's full-screen ad (the ad service is not rebuilt). loadAd hands
 * the ad straight to onReceiveAd; loads, shows and resumes are counted over all instances.
 */
public class StartAppAd extends Ad {
    public static int loads;
    public static int shows;
    public static int resumes;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        loads++;
        listener.onReceiveAd(this);
    }

    public static void showAd(Context context) { shows++; }
    public void onResume() { resumes++; }
    public void onPause() { }
}
