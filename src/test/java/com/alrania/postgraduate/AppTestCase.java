package com.alrania.postgraduate;

import org.junit.Before;
import org.junit.runner.RunWith;

/**
 * Base of the app's tests: they run under Robolectric (robolectric.properties) against the
 * stand-in server, started once per test JVM, and each test starts from the stand-in's data file
 * alone.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void resetServer() throws ReflectiveOperationException {
        TestSupport.resetServer();
        // A test that ended right after a click left ButterKnife's clicks off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
