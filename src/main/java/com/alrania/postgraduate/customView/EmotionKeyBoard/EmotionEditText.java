package com.alrania.postgraduate.customView.EmotionKeyBoard;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/** The chat input box of the live room; a plain EditText. */
public class EmotionEditText extends AppCompatEditText {
    public EmotionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
