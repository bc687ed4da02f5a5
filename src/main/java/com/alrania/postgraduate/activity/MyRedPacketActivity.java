package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** The 我的红包 screen: the shared title bar only. */
public class MyRedPacketActivity extends BasePlainActivity {

    @Override
    protected String getDefaultTitle() {
        return "我的红包";
    }
}
