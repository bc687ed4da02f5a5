package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** The 专项练习 screen (stage tests too): the shared title bar only, titled with special_name. */
public class ProvinceQuestionActivity extends BasePlainActivity {

    @Override
    protected String getTitleExtraKey() {
        return "special_name";
    }

    @Override
    protected String getDefaultTitle() {
        return "专项练习";
    }
}
