/* Stand-in for the Gensee live SDK's GSDocViewGx (the SDK is a host library that is not rebuilt): a plain empty view so layouts and view bindings resolve. */
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GSDocViewGx extends FrameLayout {

    public GSDocViewGx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
