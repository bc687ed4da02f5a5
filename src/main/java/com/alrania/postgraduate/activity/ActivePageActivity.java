package com.alrania.postgraduate.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BasePlainActivity;

/**
 * A web page (activities, news, the consultation chat): loads the address under extra "3" with
 * JavaScript on, keeping followed links inside the screen.
 */
public class ActivePageActivity extends BasePlainActivity {

    protected WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getUrl();
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected String getDefaultTitle() {
        return "活动详情";
    }

    /** The address to load; null or empty loads nothing. */
    protected String getUrl() {
        return getIntent().getStringExtra("3");
    }
}
