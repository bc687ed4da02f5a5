package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** The 注册 screen: the shared title bar only. */
public class RegisterActivity extends BasePlainActivity {

    @Override
    protected String getDefaultTitle() {
        return "注册";
    }
}
