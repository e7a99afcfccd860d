package com.startapp.android.publish;

/** Stand-in for the StartApp SDK's ad (the ad service is not rebuilt). */
public class Ad {
}
