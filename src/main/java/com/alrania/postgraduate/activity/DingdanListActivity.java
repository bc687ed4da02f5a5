package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** The 我的订单 screen: the shared title bar only. */
public class DingdanListActivity extends BasePlainActivity {

    @Override
    protected String getDefaultTitle() {
        return "我的订单";
    }
}
