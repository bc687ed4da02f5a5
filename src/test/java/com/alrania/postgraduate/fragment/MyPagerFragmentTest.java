/*
 * Hosts MyPagerFragment directly in a bare FragmentActivity. open() adds the page to the content
 * view and keeps the host so that tests can read the intents the page starts. The tests check the
 * header for a guest, a VIP user and a user from PHONE_UNSIGNED, that newInstance does not hand
 * back a page whose activity was destroyed, and that the customer-service popup opens the dialer.
 */
package com.alrania.postgraduate.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.alrania.postgraduate.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The my page (no screen hosts it): its header and an entry. */
public class MyPagerFragmentTest extends AppTestCase {
    private FragmentActivity host;

    private MyPagerFragment open() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyPagerFragment page = new MyPagerFragment();
        // commitNow attaches the page at once, so its views exist when open() returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void header() {
        MyPagerFragment page = open();
        // A guest sees the second header view instead of the personal center, and tapping it leads
        // to login.
        assertEquals(View.GONE, page.myPersonalCenter.getVisibility());
        page.myPersonalCenterTwo.performClick();
        assertEquals(".activity.LoginActivity", shadowOf(host).getNextStartedActivity().getComponent().getShortClassName());

        login(PHONE, PASSWORD);
        page = open();
        assertEquals("小明", page.myPersonalCenterNameTv.getText().toString());
        assertEquals(View.VISIBLE, page.fragmentMyPaperVipIv.getVisibility());
        // login runs before the next open(), so the new page reads this user, whose VIP icon is
        // hidden.
        login(PHONE_UNSIGNED, PASSWORD);
        assertEquals(View.GONE, open().fragmentMyPaperVipIv.getVisibility());
    }

    @Test
    public void aDestroyedPageIsNotHandedOutAgain() {
        MyPagerFragment page = MyPagerFragment.newInstance();
        ActivityController<FragmentActivity> old = Robolectric.buildActivity(FragmentActivity.class).setup();
        old.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // destroy() takes the old host through pause, stop and destroy, so the page it held goes
        // down with it.
        old.destroy();
        // A page created before must not come back from newInstance once its host has been
        // destroyed.
        assertNotSame(page, MyPagerFragment.newInstance());
    }

    @Test
    public void customerServiceDials() {
        open().getView().findViewById(R.id.item_customer_service).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.views_popup_action).performClick();
        Intent dial = shadowOf(host).getNextStartedActivity();
        // The number comes from the string resource. ACTION_DIAL only fills in the dialer and
        // places no call.
        assertEquals("tel:" + host.getString(R.string.views_customer_service_phone), dial.getDataString());
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }
}
