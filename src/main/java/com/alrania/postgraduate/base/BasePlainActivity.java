package com.alrania.postgraduate.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.alrania.postgraduate.R;

/**
 * A screen with the shared title bar: the back button acts as the back key and the title is the
 * caller's title extra (under getTitleExtraKey), else the screen's own name.
 */
public abstract class BasePlainActivity extends BaseActivity {

    protected TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        findViewById(R.id.btn_back).setOnClickListener(v -> onBackPressed());
        tvTitle = findViewById(R.id.tv_title);
        String title = getIntent().getStringExtra(getTitleExtraKey());
        tvTitle.setText(TextUtils.isEmpty(title) ? getDefaultTitle() : title);
    }

    /** The layout; it must include the shared title bar. */
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    /** The extra under which callers pass the title. */
    protected String getTitleExtraKey() {
        return "title";
    }

    /** The screen's own name, shown when the caller passes no title. */
    protected abstract String getDefaultTitle();
}
