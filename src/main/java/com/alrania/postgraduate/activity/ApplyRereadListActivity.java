package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** The 回放申请 screen: the shared title bar only. */
public class ApplyRereadListActivity extends BasePlainActivity {

    @Override
    protected String getDefaultTitle() {
        return "回放申请";
    }
}
