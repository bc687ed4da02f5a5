package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** The 下载位置 screen: the shared title bar only. */
public class DownLoadLocationActivity extends BasePlainActivity {

    @Override
    protected String getDefaultTitle() {
        return "下载位置";
    }
}
