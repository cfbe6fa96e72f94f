// Stand-in for the AdMob ad service: an ad's size in dp.
package com.google.android.gms.ads;

public class AdSize {

    public AdSize(int width, int height) {
    }
}
