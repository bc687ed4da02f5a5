package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** The 我的模考 screen: the shared title bar only. */
public class MyMockPageActivity extends BasePlainActivity {

    @Override
    protected String getDefaultTitle() {
        return "我的模考";
    }
}
