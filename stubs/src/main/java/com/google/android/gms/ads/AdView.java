package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the AdMob SDK's banner view (the ad service is not rebuilt): an empty view, 50 dp
 * high and as wide as its size says, that keeps its unit id, size and the request it was last given.
 */
public class AdView extends View {
    public String adUnitId;
    public AdSize adSize;
    public AdRequest lastRequest;

    public AdView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        int width = adSize.width < 0 ? MeasureSpec.getSize(widthMeasureSpec) : (int) (adSize.width * dp);
        setMeasuredDimension(width, (int) (50 * dp));
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public void loadAd(AdRequest request) { lastRequest = request; }
    public void destroy() { }
}
