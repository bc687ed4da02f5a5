/*
 * Only the Builder can make a dialog, because the constructor is private. The Builder's setters
 * collect the text and the OK listener. creatDialog then inflates the layout, applies those values
 * and wires both buttons. Each creatDialog call makes a new dialog and view from the builder's
 * current values, so one builder can produce several dialogs.
 */
package com.alrania.postgraduate.customView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alrania.postgraduate.R;

/**
 * A message dialog: type 1 has an OK button only, type 2 OK and cancel. OK calls the OK listener,
 * which decides whether to dismiss, or dismisses when none is set.
 */
public class CustomDialog extends Dialog {

    private CustomDialog(Context context) {
        super(context, R.style.views_Dialog);
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private String body;
        private String okText;
        private String cancelText;
        private DialogInterface.OnClickListener okListener;

        public Builder(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setOKText(String okText) {
            this.okText = okText;
            return this;
        }

        public Builder setOkOnClickListener(DialogInterface.OnClickListener okListener) {
            this.okListener = okListener;
            return this;
        }

        public Builder setCancleText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public CustomDialog creatDialog() {
            CustomDialog dialog = new CustomDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.views_dialog_custom, null);
            TextView tvBody = view.findViewById(R.id.views_dialog_body);
            TextView tvOk = view.findViewById(R.id.views_dialog_ok);
            TextView tvCancel = view.findViewById(R.id.views_dialog_cancel);
            tvBody.setText(body);
            // Null text leaves the layout's own button label in place; the same holds for the
            // cancel text below.
            if (okText != null) {
                tvOk.setText(okText);
            }
            if (cancelText != null) {
                tvCancel.setText(cancelText);
            }
            // Any type other than 1, not just 2, keeps the cancel button and its divider.
            if (type == 1) {
                tvCancel.setVisibility(View.GONE);
                view.findViewById(R.id.views_dialog_divider).setVisibility(View.GONE);
            }
            // When a listener is set, the dialog stays open until the listener calls dismiss on
            // the DialogInterface it receives, which is this dialog; BUTTON_POSITIVE is passed as
            // the which argument.
            tvOk.setOnClickListener(v -> {
                if (okListener != null) {
                    okListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dialog.dismiss();
                }
            });
            // Cancel only dismisses, and the builder has no setter for a cancel listener.
            tvCancel.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(view);
            return dialog;
        }
    }
}
