package com.startapp.android.publish;

import android.content.Context;

/** Stand-in for the StartApp SDK's start-up (the ad service is not rebuilt): keeps the ids given. */
public class StartAppSDK {
    public static String devId;
    public static String appId;

    public static void init(Context context, String developerId, String applicationId) {
        devId = developerId;
        appId = applicationId;
    }
}
