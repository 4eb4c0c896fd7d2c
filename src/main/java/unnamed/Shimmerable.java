package unnamed;

public interface Shimmerable {

    boolean isSetupComplete();

    /**
     * ShimmerAnimator registers here and starts its animation only when this callback fires.
     */
    void setAnimationSetupCallback(ShimmerHelper.SetupCallback callback);

    void setShimmering(boolean isShimmering);

}
