package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** The 关于我们 screen: the shared title bar only. */
public class AboutActivity extends BasePlainActivity {

    @Override
    protected String getDefaultTitle() {
        return "关于我们";
    }
}
