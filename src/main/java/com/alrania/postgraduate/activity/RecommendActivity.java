package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** The 推荐好友 screen: the shared title bar only. */
public class RecommendActivity extends BasePlainActivity {

    @Override
    protected String getDefaultTitle() {
        return "推荐好友";
    }
}
