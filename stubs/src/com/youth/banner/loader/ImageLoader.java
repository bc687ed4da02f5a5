/* Stand-in for the youth Banner library's ImageLoader (not served by any registry): only the members this app calls. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Makes the banner's page views and loads an image path into each. */
public abstract class ImageLoader {

    /** Loads the image at path (whatever object was passed to setImages) into imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view for one page; by default a plain centre-cropped ImageView. */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
