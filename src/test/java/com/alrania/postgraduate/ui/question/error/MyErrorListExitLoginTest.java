/*
 * Logs in, then swaps in an auth key the server does not know, and builds MyErrorListActivity.
 * statePage finds the LoadingStatePage among the children of fl_content, and the test waits until
 * it is visible. It then checks the title, the login button and its label, that the activity stays
 * open, and that the button starts LoginActivity.
 */
package com.alrania.postgraduate.ui.question.error;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.TestSupport;
import com.alrania.postgraduate.activity.LoginActivity;
import com.alrania.postgraduate.customView.LoadingStatePage;
import com.alrania.postgraduate.utils.TGConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.alrania.postgraduate.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A request whose auth key the stand-in does not know ends in the screen's exit-login state, with
 * the server's message and a button to the login screen, not in a crash.
 */
public class MyErrorListExitLoginTest extends AppTestCase {

    @Test
    public void aBadAuthKeyShowsTheExitLoginState() {
        TestSupport.login(TestSupport.PHONE, TestSupport.PASSWORD);
        // The login stays in place and only the key changes, so the failure comes from the key
        // alone.
        TGConfig.setUserAuthKey("not-a-key-of-the-server");

        MyErrorListActivity activity = Robolectric.buildActivity(MyErrorListActivity.class).setup().get();
        LoadingStatePage page = statePage(activity);
        // The list request is asynchronous, so the page is polled until it becomes visible.
        waitUntil("the exit-login state is shown", () -> page.getVisibility() == View.VISIBLE);

        assertEquals("登录已失效，请重新登录", ((TextView) page.findViewById(R.id.views_state_title)).getText().toString());
        Button toLogin = page.findViewById(R.id.views_state_button);
        assertEquals(View.VISIBLE, toLogin.getVisibility());
        assertEquals(activity.getString(R.string.views_to_login), toLogin.getText().toString());
        // The activity must stay open and show the state page rather than close.
        assertFalse(activity.isFinishing());

        toLogin.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static LoadingStatePage statePage(MyErrorListActivity activity) {
        // Only the direct children of fl_content are searched, and the first LoadingStatePage is
        // returned.
        for (int i = 0; i < activity.fl_content.getChildCount(); i++) {
            if (activity.fl_content.getChildAt(i) instanceof LoadingStatePage) {
                return (LoadingStatePage) activity.fl_content.getChildAt(i);
            }
        }
        // Failing here names the missing page directly, instead of giving a null pointer error
        // later.
        throw new AssertionError("MyErrorListActivity has no loading state page");
    }
}
