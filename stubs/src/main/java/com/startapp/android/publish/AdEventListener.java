package com.startapp.android.publish;

/** Stand-in for the StartApp SDK's load listener (the ad service is not rebuilt). */
public interface AdEventListener {
    void onReceiveAd(Ad ad);

    void onFailedToReceiveAd(Ad ad);
}
