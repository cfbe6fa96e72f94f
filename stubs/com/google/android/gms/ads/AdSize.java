// Stand-in for the AdMob ad service: an ad's size in dp.
package com.google.android.gms.ads;

public class AdSize {

    private final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
