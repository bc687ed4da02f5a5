package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** The 考研资讯 screen: the shared title bar only. */
public class NewsListActivity extends BasePlainActivity {

    @Override
    protected String getDefaultTitle() {
        return "考研资讯";
    }
}
