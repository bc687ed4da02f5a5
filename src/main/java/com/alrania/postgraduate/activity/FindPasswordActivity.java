package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** The 找回密码 screen: the shared title bar only. */
public class FindPasswordActivity extends BasePlainActivity {

    @Override
    protected String getDefaultTitle() {
        return "找回密码";
    }
}
