package unnamed;

import android.content.Context;

public class AdGate {

    /**
     * Banners show, and the interstitial opens, only when online.
     */
    public static boolean shouldShowAds(Context context) {
        return NetworkUtil.isOnline(context);
    }
}
