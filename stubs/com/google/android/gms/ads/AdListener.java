// Stand-in for the Google Mobile Ads SDK: the callbacks that InterstitialAd reports, empty to override.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
