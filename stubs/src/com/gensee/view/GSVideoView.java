/* Stand-in for the Gensee live SDK's GSVideoView (the SDK is a host library that is not rebuilt): a plain empty view so layouts and view bindings resolve. */
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GSVideoView extends FrameLayout {

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
