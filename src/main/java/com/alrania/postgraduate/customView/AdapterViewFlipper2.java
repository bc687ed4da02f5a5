/*
 * An AdapterViewFlipper that lets its base class process every touch event but always reports the
 * event as consumed.
 */
package com.alrania.postgraduate.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterViewFlipper;

public class AdapterViewFlipper2 extends AdapterViewFlipper {

    public AdapterViewFlipper2(Context context) {
        super(context);
    }

    public AdapterViewFlipper2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AdapterViewFlipper2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AdapterViewFlipper2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The base class still sees the event, but the result is ignored. A view that does not
        // consume ACTION_DOWN receives no later events of that gesture, so returning true keeps
        // the whole gesture here. It also stops touches from reaching views behind the flipper.
        super.onTouchEvent(ev);
        return true;
    }
}
