package com.alrania.postgraduate.customView;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.utils.TGCommonUtils;

/**
 * A page laid over a screen's content when there is no data to show: no network (retry calls
 * refresh()), blank, or logged out (login calls toLogin()). It starts hidden.
 */
public abstract class LoadingStatePage extends FrameLayout {
    private static final int BUTTON_NONE = 0;
    private static final int BUTTON_REFRESH = 1;
    private static final int BUTTON_LOGIN = 2;

    private final TextView tvTitle;
    private final TextView tvMsg;
    private final Button btnAction;
    private int buttonAction = BUTTON_NONE;

    public LoadingStatePage(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.views_loading_state_page, this, true);
        tvTitle = findViewById(R.id.views_state_title);
        tvMsg = findViewById(R.id.views_state_msg);
        btnAction = findViewById(R.id.views_state_button);
        btnAction.setOnClickListener(v -> {
            if (buttonAction == BUTTON_REFRESH) {
                refresh();
            } else if (buttonAction == BUTTON_LOGIN) {
                toLogin();
            }
        });
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundResource(R.color.color_white);
        // Keeps taps from reaching the content underneath while a state is shown.
        setClickable(true);
        setVisibility(GONE);
    }

    public abstract void refresh();

    public abstract void toLogin();

    /** Before loading: hides the page and answers true, or without network shows that and answers false. */
    public boolean show() {
        if (TGCommonUtils.isNetworkConnected(getContext())) {
            setVisibility(GONE);
            return true;
        }
        showState(getContext().getString(R.string.default_no_network_title),
                getContext().getString(R.string.default_no_network_msg),
                getContext().getString(R.string.default_no_network_btn), BUTTON_REFRESH);
        return false;
    }

    public void showBlankLayout(String msg) {
        showState(msg, null, null, BUTTON_NONE);
    }

    public void showExitLoginLayout(String msg) {
        showState(msg, null, getContext().getString(R.string.views_to_login), BUTTON_LOGIN);
    }

    private void showState(String title, String msg, String buttonText, int action) {
        tvTitle.setText(title);
        tvMsg.setText(msg);
        tvMsg.setVisibility(msg == null ? GONE : VISIBLE);
        btnAction.setText(buttonText);
        btnAction.setVisibility(action == BUTTON_NONE ? GONE : VISIBLE);
        buttonAction = action;
        setVisibility(VISIBLE);
    }
}
