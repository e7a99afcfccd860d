package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

/** Stand-in for the StartApp SDK's banner (the ad service is not rebuilt): an empty view. */
public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }
}
