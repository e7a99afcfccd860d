package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the AdMob SDK's banner view (the ad service is not rebuilt): an empty view that
 * keeps its unit id, size, the requests it was given and whether it was destroyed.
 */
public class AdView extends View {
    public String adUnitId;
    public AdSize adSize;
    public AdRequest lastRequest;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public void loadAd(AdRequest request) { lastRequest = request; }
    public void destroy() { destroyed = true; }
}
