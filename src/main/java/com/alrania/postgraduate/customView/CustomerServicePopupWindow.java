/*
 * One popup instance serves two messages. show() and showLogout() each rewrite the title, text,
 * button label and close button's visibility, and set dialOnAction. onClick reads dialOnAction to
 * decide whether the action button dials. Both buttons go through the same onClick, and each tap
 * dismisses the popup. The context must be an Activity, because showing casts it to one to use its
 * window's decor view as the anchor.
 */
package com.alrania.postgraduate.customView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alrania.postgraduate.R;

/**
 * Centred popup over an activity: the customer-service number with a dial button, or the notice
 * that the account-cancellation request was sent.
 */
public class CustomerServicePopupWindow extends PopupWindow implements View.OnClickListener {
    private final Context mContext;
    private final TextView tvTitle;
    private final TextView tvMsg;
    private final Button btnAction;
    private final TextView tvClose;
    /**
     * A boolean field starts false, so until show() is called the action button only dismisses.
     */
    private boolean dialOnAction;

    public CustomerServicePopupWindow(Context context) {
        super(context);
        mContext = context;
        // Inflated against a parent so that the layout keeps its own width.
        View contentView = LayoutInflater.from(context).inflate(R.layout.views_popup_customer_service, new FrameLayout(context), false);
        tvTitle = contentView.findViewById(R.id.views_popup_title);
        tvMsg = contentView.findViewById(R.id.views_popup_msg);
        btnAction = contentView.findViewById(R.id.views_popup_action);
        tvClose = contentView.findViewById(R.id.views_popup_close);
        btnAction.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        setContentView(contentView);
        // If the layout's root declares match_parent or wrap_content, this passes that constant on
        // as the popup's width mode instead of a pixel size.
        setWidth(contentView.getLayoutParams().width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // PopupWindow needs a background drawable for outside touches to dismiss it on some
        // platform levels; an empty ColorDrawable provides one with nothing visible.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void show() {
        dialOnAction = true;
        tvTitle.setText(R.string.views_customer_service_title);
        tvMsg.setText(mContext.getString(R.string.views_customer_service_phone) + "\n"
                + mContext.getString(R.string.views_customer_service_time));
        btnAction.setText(R.string.views_customer_service_call);
        tvClose.setVisibility(View.VISIBLE);
        showCentered();
    }

    public void showLogout() {
        dialOnAction = false;
        tvTitle.setText(R.string.views_logout_title);
        tvMsg.setText(R.string.views_logout_msg);
        btnAction.setText(R.string.views_know);
        // With close hidden, the logout notice is left by the action button or by a tap outside
        // the popup.
        tvClose.setVisibility(View.GONE);
        showCentered();
    }

    private void showCentered() {
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Dialing happens only for the action button in the mode set by show(). The number comes
        // from the same string resource shown in the message. ACTION_DIAL opens the dialer with
        // the number filled in and does not place the call itself.
        if (v.getId() == R.id.views_popup_action && dialOnAction) {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + mContext.getString(R.string.views_customer_service_phone)));
            mContext.startActivity(intent);
        }
        // Runs for both close and action, after any dial intent has been started.
        dismiss();
    }
}
