/*
 * Drives the mine tab of MainActivity. open() builds the activity, clicks the second child of the
 * bottom bar to show the tab, and keeps the activity in main so that tap() can read the intent a
 * click started after the looper idles. The tests check the header as a guest and after login, and
 * the welfare and study-tool entries with and without banners.
 */
package com.alrania.postgraduate.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.activity.MainActivity;
import com.alrania.postgraduate.utils.TGConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.alrania.postgraduate.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab: its header by login state and its entries. */
public class MineFragmentTest extends AppTestCase {
    private MainActivity main;

    private MineFragment open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        return main.mineFragment;
    }

    private Intent tap(MineFragment tab, int id) {
        tab.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the click started no activity.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void header() {
        MineFragment tab = open();
        assertEquals("请先登录", tab.tvMyName.getText().toString());
        assertEquals(".activity.LoginActivity", tap(tab, R.id.ll_personal_data).getComponent().getShortClassName());

        login(PHONE, PASSWORD);
        tab = open();
        assertEquals("小明", tab.tvMyName.getText().toString());
        assertEquals(PHONE, tab.tv_my_phone.getText().toString());
        assertEquals(".activity.PersonalCenterActivity", tap(tab, R.id.ll_personal_data).getComponent().getShortClassName());
    }

    @Test
    public void welfareAndStudyTools() {
        TGConfig.setDirectoryID(99); // no banners
        MineFragment tab = open();
        // With directory 99 no banner arrives, so the welfare entry starts nothing.
        assertNull(tap(tab, R.id.tv_fulibao));
        // Robolectric's package manager offers no app store, so the study-tools entry starts
        // nothing and shows the toast checked next.
        assertNull(tap(tab, R.id.ll_study_utils));
        assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());

        TGConfig.setDirectoryID(1);
        MineFragment again = open();
        // A one-element array lets the lambda keep the intent, because a lambda can capture only
        // effectively final locals.
        Intent[] next = new Intent[1];
        // Each poll taps again until the banners have loaded and a tap finally starts an activity.
        waitUntil("banners came", () -> (next[0] = tap(again, R.id.tv_fulibao)) != null);
        assertEquals(System.getProperty("tg.api.url") + "pages/banner-1-1.html", next[0].getStringExtra("3"));
    }
}
