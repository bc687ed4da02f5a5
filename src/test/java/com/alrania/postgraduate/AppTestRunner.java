package com.alrania.postgraduate;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's runner that first starts the stand-in server, so that tg.api.url and tg.img.url
 * are set before the sandbox loads any class of the app.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        TestSupport.startServer();
    }
}
