/* Stand-in for the youth Banner library's OnBannerListener (not served by any registry): only the member this app calls. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
