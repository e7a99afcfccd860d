package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the AdMob SDK's full-screen ad (the ad service is not rebuilt). loadAd marks it
 * loaded and tells the listener; show, when loaded, unmarks it and calls onAdClosed as a user
 * closing the ad would. Loads and shows are counted over all instances.
 */
public class InterstitialAd {
    public static int loads;
    public static int shows;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) { }
    public void setAdListener(AdListener listener) { this.listener = listener; }
    public boolean isLoaded() { return loaded; }

    public void loadAd(AdRequest request) {
        loads++;
        loaded = true;
        if (listener != null) listener.onAdLoaded();
    }

    public void show() {
        if (!loaded) return;
        shows++;
        loaded = false;
        if (listener != null) listener.onAdClosed();
    }
}
