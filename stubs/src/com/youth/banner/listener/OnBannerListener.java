/* Stand-in for the youth Banner library's OnBannerListener (not served by any registry): only the member this app calls. */
package com.youth.banner.listener;

public interface OnBannerListener {
    /** A page was clicked; position is its index in the images given to the banner. */
    void OnBannerClick(int position);
}
