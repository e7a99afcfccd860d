package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the AdMob SDK's start-up (the ad service is not rebuilt): keeps the app id given. */
public class MobileAds {
    public static String appId;

    public static void initialize(Context context, String applicationId) {
        appId = applicationId;
    }
}
