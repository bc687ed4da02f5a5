package com.alrania.postgraduate.activity;

import com.alrania.postgraduate.base.BasePlainActivity;

/** A free class: the shared title bar only, titled with its name (PARAS_ClassName). */
public class FreeClassDetailActivity extends BasePlainActivity {

    @Override
    protected String getTitleExtraKey() {
        return "PARAS_ClassName";
    }

    @Override
    protected String getDefaultTitle() {
        return "免费试听课";
    }
}
