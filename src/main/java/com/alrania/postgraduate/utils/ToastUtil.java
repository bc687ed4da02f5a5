package com.alrania.postgraduate.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/** Short toasts in the middle or at the bottom of the screen. */
public class ToastUtil {
    public static void showShortToastCenter(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showShortoastBottom(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
