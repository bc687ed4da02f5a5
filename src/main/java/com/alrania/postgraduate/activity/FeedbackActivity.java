package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** The 意见反馈 screen: the shared title bar only. */
public class FeedbackActivity extends BasePlainActivity {

    @Override
    protected String getDefaultTitle() {
        return "意见反馈";
    }
}
