package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK's banner size (the ad service is not rebuilt). */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    /** Full width, height chosen by the screen: -1 and -2 mark that. */
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
