package com.alrania.postgraduate.base;

import android.os.Bundle;

import butterknife.ButterKnife;

/** A screen built from its layout id: binds the views, then initView, then initData. */
public abstract class BaseActivityNew extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutID());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public abstract int getLayoutID();

    public abstract void initView();

    public abstract void initData();
}
