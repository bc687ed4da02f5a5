/* Stand-in for the youth Banner library's BannerConfig (not served by any registry): only the constants this app uses. */
package com.youth.banner;

public final class BannerConfig {
    /** Banner style: a row of dots, one per image, under the pages. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: the dot row is centred horizontally. */
    public static final int CENTER = 6;

    private BannerConfig() {
    }
}
