package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** The 成绩报告 screen: the shared title bar only. */
public class DataRecordNewActivity extends BasePlainActivity {

    @Override
    protected String getDefaultTitle() {
        return "成绩报告";
    }
}
