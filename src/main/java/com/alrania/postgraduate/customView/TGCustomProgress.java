package com.alrania.postgraduate.customView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.alrania.postgraduate.R;

/** The loading dialog: a spinner above a message. Showing it again only updates the message. */
public class TGCustomProgress {
    private final Context mContext;
    private Dialog dialog;
    private TextView tvMessage;

    public TGCustomProgress(Context context) {
        mContext = context;
    }

    /** Shows the dialog on context (the constructor's when null); back cancels it if cancelable. */
    public void show(Context context, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        if (dialog == null) {
            dialog = new Dialog(context == null ? mContext : context, R.style.views_Dialog);
            dialog.setContentView(R.layout.views_dialog_progress);
            dialog.setCanceledOnTouchOutside(false);
            tvMessage = dialog.findViewById(R.id.views_progress_message);
        }
        tvMessage.setText(message);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
