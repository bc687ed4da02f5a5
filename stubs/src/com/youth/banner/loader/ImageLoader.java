/* Stand-in for the youth Banner library's ImageLoader (not served by any registry): only the members this app calls. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads an image path into each of the banner's pages. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
