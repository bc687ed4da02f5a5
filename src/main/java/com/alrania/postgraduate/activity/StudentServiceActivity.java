package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** The 学员服务 screen: the shared title bar only. */
public class StudentServiceActivity extends BasePlainActivity {

    @Override
    protected String getDefaultTitle() {
        return "学员服务";
    }
}
