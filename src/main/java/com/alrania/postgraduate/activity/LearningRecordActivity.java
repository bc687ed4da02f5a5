package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** The 答题记录 screen: the shared title bar only. */
public class LearningRecordActivity extends BasePlainActivity {

    @Override
    protected String getDefaultTitle() {
        return "答题记录";
    }
}
