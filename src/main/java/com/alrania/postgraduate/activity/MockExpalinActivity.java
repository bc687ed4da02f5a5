package com.alrania.postgraduate.activity;

/**
 * The explanations of a mock exam's report: the explanation screen under the mock exam's title.
 */
public class MockExpalinActivity extends TestExpalinActivity {

    @Override
    protected String screenTitle() {
        return "模考" + super.screenTitle();
    }
}
