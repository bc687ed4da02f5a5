/* Stand-in for the youth Banner library's Transformer (not served by any registry): only the constant this app uses. */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Page transformer classes for Banner.setBannerAnimation. */
public final class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    private Transformer() {
    }

    /** Pages just slide. */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        }
    }
}
