package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

/** Stand-in for the StartApp SDK's banner (the ad service is not rebuilt): an empty view of a
 * banner's size, 320 x 50 dp. */
public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (320 * dp), (int) (50 * dp));
    }
}
