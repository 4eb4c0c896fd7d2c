/*
 * Each call builds a new interstitial with the ad unit id from string resources, requests an ad,
 * and shows it as soon as loading finishes.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixvibex.learnpolishfree.R;

public class InterstitialAdHelper {

    /**
     * Loads a full screen ad and shows it once loaded.
     */
    public static void show(Activity activity) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_full_screen));
        // The listener is set before loadAd so the load callback is in place; a failed load never
        // reaches show().
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
