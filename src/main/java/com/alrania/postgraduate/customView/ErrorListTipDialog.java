/*
 * Builds its content in the constructor, so each new instance is ready to show; the OK button only
 * dismisses and reports nothing back to the caller.
 */
package com.alrania.postgraduate.customView;

import android.app.Dialog;
import android.content.Context;

import com.alrania.postgraduate.R;

/** Explains the wrong-answer list; its button closes it. */
public class ErrorListTipDialog extends Dialog {

    public ErrorListTipDialog(Context context) {
        super(context, R.style.views_Dialog);
        setContentView(R.layout.views_dialog_error_list_tip);
        findViewById(R.id.views_error_tip_ok).setOnClickListener(v -> dismiss());
    }
}
