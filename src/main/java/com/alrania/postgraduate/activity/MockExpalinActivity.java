package com.alrania.postgraduate.activity;

/** The explanations of a mock exam's report. */
public class MockExpalinActivity extends TestExpalinActivity {

    @Override
    protected String screenTitle() {
        return "模考" + super.screenTitle();
    }
}
