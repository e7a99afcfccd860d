package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK's ad event listener (the ad service is not rebuilt). */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
