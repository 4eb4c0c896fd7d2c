// Stand-in for the Google Mobile Ads SDK. There is no ad server: loadAd makes the ad ready at once,
// and show() uses it up as if the user closed it at once. Each report goes, posted on the main
// thread, to the listener set when it is delivered.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // No ad server: the unit id goes nowhere.
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
        report(false);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            report(true);
        }
    }

    private void report(final boolean closed) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adListener == null) {
                    return;
                }
                if (closed) {
                    adListener.onAdClosed();
                } else {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
