// Stand-in for Banner 1.4 (com.youth.banner): the indicator style and gravity values of Banner
// (the app also passes them as the literals 1 and 6).
package com.youth.banner;

public final class BannerConfig {

    /** Indicator styles (setBannerStyle). */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;

    /** Indicator gravities (setIndicatorGravity). */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    private BannerConfig() {
    }
}
