package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** The 直播公开课 screen: the shared title bar only. */
public class OpenClassListActivity extends BasePlainActivity {

    @Override
    protected String getDefaultTitle() {
        return "直播公开课";
    }
}
