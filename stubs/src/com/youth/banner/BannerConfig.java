/* Stand-in for the youth Banner library's BannerConfig (not served by any registry): only the constants this app uses. */
package com.youth.banner;

public final class BannerConfig {
    /** A row of dots, one per image. */
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;

    private BannerConfig() {
    }
}
