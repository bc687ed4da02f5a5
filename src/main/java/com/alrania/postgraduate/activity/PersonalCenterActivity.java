package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** The 个人中心 screen: the shared title bar only. */
public class PersonalCenterActivity extends BasePlainActivity {

    @Override
    protected String getDefaultTitle() {
        return "个人中心";
    }
}
