/*
 * Checks that each launcher button starts its screen: login with goToPageType 1, register, and the
 * main screen, which also closes the launcher. It then checks that a login run on a separate
 * LoginActivity also closes the launcher and starts MainActivity.
 */
package com.alrania.postgraduate.activity;

import android.content.Intent;
import android.os.Looper;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.TestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher: login, register and look-around each start their screen.
 */
public class LoginGuidanceActivityTest extends AppTestCase {

    /**
     * Clicks the view with that id and takes the next started intent, removing it from the queue,
     * so each call sees only its own click.
     */
    private Intent tap(LoginGuidanceActivity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife takes the next click only after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachButtonStartsItsScreen() {
        LoginGuidanceActivity activity = Robolectric.buildActivity(LoginGuidanceActivity.class).setup().get();

        Intent login = tap(activity, com.alrania.postgraduate.R.id.btn_login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The launcher asks the login screen for page type 1.
        assertEquals(1, login.getIntExtra("goToPageType", -1));

        Intent register = tap(activity, com.alrania.postgraduate.R.id.btn_register);
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());

        Intent main = tap(activity, com.alrania.postgraduate.R.id.btn_look_around);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Look-around also closes the launcher.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLoginStartedHereLeadsToTheMainScreen() {
        LoginGuidanceActivity activity = Robolectric.buildActivity(LoginGuidanceActivity.class).setup().get();
        tap(activity, com.alrania.postgraduate.R.id.btn_login);
        // The login succeeds on a separate LoginActivity. The launcher, still open, must then
        // close and start MainActivity.
        LoginActivityTest.open(TestSupport.PHONE, TestSupport.PASSWORD, true).btnLogin.performClick();
        TestSupport.waitUntil("the guidance closes", activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
