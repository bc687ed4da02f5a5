package com.alrania.postgraduate;

import org.junit.runner.RunWith;

/**
 * Base of the app's tests: they run under Robolectric (robolectric.properties) against the
 * stand-in server, started once per test JVM.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestCase {
}
