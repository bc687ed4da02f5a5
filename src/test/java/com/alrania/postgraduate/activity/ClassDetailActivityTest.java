/*
 * Drives the class package screen against the server with a logged-in user. It checks the title
 * and the two tabs, the live list, paging of the recorded list by scrolling, opening a live room
 * from a tap, and recovery once the network returns. Each test logs in first, then opens package
 * 301 through open. list and rowNames read a tab's fragment by index, and the names on the rows
 * currently laid out.
 */
package com.alrania.postgraduate.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.alrania.postgraduate.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in's class package 301: 3 live classes and 13 recorded ones, 10 a page.
 */
public class ClassDetailActivityTest extends AppTestCase {
    /**
     * The live classes in the order the list shows them; the live tab's rows must equal this list
     * exactly.
     */
    private static final List<String> LIVE = Arrays.asList("考前冲刺直播（一）", "考前冲刺直播（二）", "分析题押题直播");
    private ClassDetailActivity activity;

    @Before
    public void logIn() {
        TestSupport.login(TestSupport.PHONE, TestSupport.PASSWORD);
    }

    private void open() {
        Intent intent = new Intent().putExtra("PARAS_PackageId", "301").putExtra("PARAS_TITLE", "2027考研政治全程班");
        activity = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
    }

    /** The list of the tab at page. */
    private RecyclerView list(int page) {
        // Relies on the fragments being held in tab order: index 0 is the live tab and index 1 the
        // recorded one.
        return activity.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.live_recyclerview);
    }

    /** The class names on the rows laid out in the list. */
    private List<String> rowNames(int page) {
        List<String> names = new ArrayList<>();
        // getChildCount counts only the laid-out rows, not the adapter's items, so rowNames lists
        // what is on screen.
        for (int i = 0; i < list(page).getChildCount(); i++) {
            names.add(((TextView) list(page).getChildAt(i).findViewById(R.id.tv_item_my_class_live_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void showsBothTabsAndPagesTheRecordedList() {
        open();
        assertEquals("2027考研政治全程班", activity.tvTitle.getText().toString());
        assertEquals("直播", activity.tab_playlist_layout.getTabAt(0).getText());
        assertEquals("录播", activity.tab_playlist_layout.getTabAt(1).getText());
        // Loading happens asynchronously, so the test waits for the rows instead of asserting
        // right away.
        waitUntil("the live classes are shown", () -> LIVE.equals(rowNames(0)));

        activity.tab_playlist_layout.getTabAt(1).select();
        // The first page holds 10 of the 13 recorded classes.
        waitUntil("the first page of recorded classes", () -> list(1).getAdapter().getItemCount() == 10);
        assertEquals("马原精讲第1讲", rowNames(1).get(0));
        // Scrolling to row 9, the last of the first page, should load the next 3 items, giving 10
        // + 3 = 13. Idling for 2 seconds lets the smooth scroll finish.
        list(1).smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil("the second page", () -> list(1).getAdapter().getItemCount() == 13);
        list(1).smoothScrollToPosition(12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After scrolling to row 12, the last row on screen must be the 13th recorded class.
        assertEquals("史纲精讲第5讲", rowNames(1).get(rowNames(1).size() - 1));
    }

    @Test
    public void aTapOnALiveClassOpensTheLiveRoom() {
        open();
        waitUntil("the live classes are shown", () -> LIVE.equals(rowNames(0)));
        // Row 1 is the second live class, whose id 3002 and name must reach the live room.
        list(0).getChildAt(1).performClick();

        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyClassLiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("3002", room.getStringExtra("classid"));
        // Robolectric does not start the captured activity by itself, so the live room is built
        // from its intent here.
        MyClassLiveActivity live = Robolectric.buildActivity(MyClassLiveActivity.class, room).setup().get();
        assertEquals("考前冲刺直播（二）", live.tv_students.getText().toString());
    }

    @Test
    public void withoutNetworkRetryLoadsOnceItIsBack() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The screen opens with no active network; the original network info was saved beforehand
        // so it can be restored.
        shadowOf(cm).setActiveNetworkInfo(null);
        open();
        assertEquals(View.VISIBLE, activity.defaultView.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(network);
        activity.btnDefault.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The retry hides the screen-level default view, but the live tab still shows its own
        // empty layout and needs its own retry.
        assertEquals(View.GONE, activity.defaultView.getVisibility());
        View page = activity.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_default).getVisibility());
        page.findViewById(R.id.btn_default).performClick();
        waitUntil("the live classes are shown", () -> LIVE.equals(rowNames(0)));
    }
}
