package unnamed;

public final class AttrIds {

    public static final class ShimmerViewAttrs {
        /**
         * Index of reflectionColor within the ShimmerView array below; keep the two in step.
         */
        public static final int ShimmerView_reflectionColor = 0x0;

        public static final int[] ShimmerView = { 0x7f01012c };
    }
}
