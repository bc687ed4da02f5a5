/*
 * Shows the user agreement page in a WebView and, when launched for signing, a sign bar whose
 * agree and refuse buttons report the choice over EventBus. The signing flag is read once in
 * onCreate and then decides both whether the sign bar shows and what the back key does. Agreeing
 * sends Users.SignAgreement with the login parameters, and the screen closes only after the server
 * answers with success.
 */
package com.alrania.postgraduate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BasePlainActivity;
import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.event.CheckAgreementEvent;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The user agreement. Opened to sign it, it also offers agree and refuse: agreeing is recorded by
 * the server and posts CheckAgreementEvent 0, refusing (or leaving) posts CheckAgreementEvent 1.
 */
public class MyAgreementActivity extends BasePlainActivity {

    /**
     * True only when the screen was launched with "signed" set to false; it is fixed for the life
     * of the screen.
     */
    private boolean signing;
    private View btnAgree;

    /** Shows the agreement only. */
    public static void go(Context context) {
        // Passing true means the sign bar stays hidden and back simply closes the screen.
        go(context, true);
    }

    /** signed false means the user must sign it now. */
    public static void go(Context context, boolean signed) {
        Intent intent = new Intent(context, MyAgreementActivity.class);
        intent.putExtra("signed", signed);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to true, so signing is false and a bare launch only shows the
        // text.
        signing = !getIntent().getBooleanExtra("signed", true);
        WebView webView = findViewById(R.id.web_view);
        // With a plain WebViewClient, links tapped in the page load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(TGConsts.API_URL + "agreement/user.html");
        findViewById(R.id.ll_agreement_sign).setVisibility(signing ? View.VISIBLE : View.GONE);
        btnAgree = findViewById(R.id.btn_agree);
        btnAgree.setOnClickListener(v -> agree());
        findViewById(R.id.btn_refuse).setOnClickListener(v -> refuse());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_agreement;
    }

    @Override
    protected String getDefaultTitle() {
        return "用户协议";
    }

    @Override
    public void onBackPressed() {
        // While signing, back counts as a refusal, so leaving this way still posts
        // CheckAgreementEvent 1.
        if (signing) {
            refuse();
        } else {
            super.onBackPressed();
        }
    }

    private void agree() {
        // The button is disabled before the request so repeated taps cannot send a second
        // SignAgreement; it is enabled again only on the failure path.
        btnAgree.setEnabled(false);
        TGHttpParameters params = TGHttpParameters.login();
        TGSubscriber.send(TGRequest.api().getResult("Users.SignAgreement", "1", params.getJson(params)), new TGOnHttpCallBack<TiKuResult>() {
            @Override
            public void onSuccessful(TiKuResult result) {
                // A reply that arrives but carries any code other than CODE_SUCCESS goes through
                // onFaild, which re-enables the button and toasts the server's message.
                if (TGConsts.CODE_SUCCESS.equals(result.getErrCode())) {
                    EventBus.getDefault().post(new CheckAgreementEvent(0));
                    finish();
                } else {
                    onFaild(result.getErrMsg());
                }
            }

            @Override
            public void onFaild(String msg) {
                btnAgree.setEnabled(true);
                ToastUtil.showShortToastCenter(MyAgreementActivity.this, msg);
            }
        });
    }

    private void refuse() {
        // The event is posted before finish so listeners learn of the refusal while this screen is
        // still closing.
        EventBus.getDefault().post(new CheckAgreementEvent(1));
        finish();
    }
}
