package unnamed;

import android.view.View;

public class ShimmerHelper {

    /**
     * Called by a Shimmerable view once its setup is complete, so ShimmerAnimator can start.
     */
    public interface SetupCallback {
        void onSetupAnimation(View target);
    }
}
