package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;

/**
 * Moves a view's "gradientX" property across its width, by default repeating forever.
 */
public class ShimmerAnimator {

    private int repeatCount = ValueAnimator.INFINITE;
    private long duration = 1000;
    private long startDelay = 0;
    // 0 = left to right, 1 = right to left
    private int direction = 0;

    private ObjectAnimator animator;
    private Animator.AnimatorListener listener;

    /**
     * Does nothing while an animation is already running. The view must be both a View and
     * Shimmerable.
     */
    public <V extends View & Shimmerable> void startShimmer(final V view) {
        if (!isShimmerRunning()) {
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    view.setShimmering(true);
                    // Width is read when the runnable runs, which is after setup when setup is
                    // still pending. Direction 1 swaps the endpoints so the sweep runs from width
                    // to 0.
                    float startX = 0;
                    float endX = view.getWidth();
                    if (direction == 1) {
                        startX = view.getWidth();
                        endX = 0;
                    }
                    // ObjectAnimator finds the "gradientX" property on the view by name, so
                    // renaming that property breaks this.
                    animator = ObjectAnimator.ofFloat(view, "gradientX", startX, endX);
                    animator.setRepeatCount(repeatCount);
                    animator.setDuration(duration);
                    animator.setStartDelay(startDelay);
                    animator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setShimmering(false);
                            if (Build.VERSION.SDK_INT < 16) {
                                view.postInvalidate();
                            } else {
                                view.postInvalidateOnAnimation();
                            }
                            // Clearing the field makes isShimmerRunning false, so startShimmer can
                            // start again.
                            animator = null;
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                        }
                    });
                    // Added after the internal listener, so it is notified after
                    // setShimmering(false) has run.
                    if (listener != null) {
                        animator.addListener(listener);
                    }
                    animator.start();
                }
            };
            // Wait for the view to finish its setup before animating
            if (!view.isSetupComplete()) {
                view.setAnimationSetupCallback(new ShimmerHelper.SetupCallback() {
                    @Override
                    public void onSetupAnimation(View v) {
                        runnable.run();
                    }
                });
            } else {
                runnable.run();
            }
        }
    }

    /**
     * Ends a running animation; onAnimationEnd then stops the shimmering.
     */
    public void cancelShimmer() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public boolean isShimmerRunning() {
        return animator != null && animator.isRunning();
    }
}
