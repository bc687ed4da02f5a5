/*
 * Drives the home tab of MainActivity. Before each test, the activity is built and HomeFragment is
 * found under its tag. waitFor polls until the banner count, the laid-out free-class rows and the
 * countdown text all match. next() drains the main looper and returns the next started intent, or
 * null when nothing was started. The tests cover switching the directory through the popup menu,
 * banner pages by link type, the entry views, an offline banner and a free class tapped by a guest
 * and then by a logged-in user.
 */
package com.alrania.postgraduate.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.TestSupport;
import com.alrania.postgraduate.activity.*;
import com.alrania.postgraduate.utils.TGConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import static com.alrania.postgraduate.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab shows the stored directory's banner, countdown, free classes and news; the menu
 * switches directory; banner pages, entries and rows open their screens.
 */
public class HomeFragmentTest extends AppTestCase {
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast requires the fragment stored under this tag to be a HomeFragment.
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }

    /** Waits for the counts and the countdown to the exam's next month-day. */
    private void waitFor(int banners, int classes, String examDay) {
        // The exam falls on this year's month-day; a day already past moves to next year, while
        // today itself stays and counts 0 days.
        LocalDate today = LocalDate.now(), exam = LocalDate.parse(today.getYear() + "-" + examDay);
        LocalDate date = exam.isBefore(today) ? exam.plusYears(1) : exam;
        // The day count is padded to three digits, so 5 days reads 005; the hundreds, tens and
        // units then sit in three separate TextViews.
        String shown = "距离" + date.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")) + "考试仅剩"
                + String.format("%03d", ChronoUnit.DAYS.between(today, date));
        // The leading empty string turns the four CharSequences into a String before they are
        // compared with the expected text.
        waitUntil(shown, () -> home.homeBanner.getImageCount() == banners
                && home.rvClasses.getChildCount() == classes && shown.equals("" + home.tvExamTime.getText()
                + home.tvExamCountdownBai.getText() + home.tvExamCountdownShi.getText() + home.tvExamCountdownGe.getText()));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private Intent next() {
        // Clicks may post the activity start, so the looper is drained before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheStoredDirectoryAndReloadsOnAnother() {
        assertEquals("考研政治", home.tvTitle.getText().toString());
        waitFor(5, 3, "12-26");
        waitUntil("the news", () -> home.viewFlipper.getCount() == 5);
        assertEquals("马原核心考点精讲", text(home.rvClasses.getChildAt(0), R.id.tv_item_free_class_name));
        assertEquals("2027年全国硕士研究生招生考试报名公告", text(home.viewFlipper.getCurrentView(), R.id.tv_flipper_news_title));

        home.iv_search.performClick();
        // The menu popup's content view is the ListView itself; position 2 stands for directory 3,
        // as the next assertion checks.
        ListView menu = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(menu.getChildAt(2), 2, 0);
        assertEquals(3, TGConfig.getDirectoryID());
        assertEquals("考研数学", home.tvTitle.getText().toString());
        // Directory 3 brings 3 banners, no free classes and another exam day, which shows that the
        // whole tab reloaded.
        waitFor(3, 0, "12-27");
    }

    @Test
    public void bannerPagesOpenByLinkType() {
        waitFor(5, 3, "12-26");
        // The banner's first child is its ViewPager.
        ViewPager pager = (ViewPager) home.homeBanner.getChildAt(0);
        Intent[] opened = new Intent[5];
        for (int page = 0; page < 5; page++) {
            // Passing false jumps straight to the page with no scroll animation, so scrollX is
            // final once the looper idles.
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                // ViewPager keeps neighbouring pages as children too; the shown page is the one
                // whose left edge equals the scroll position, and only that one is clicked.
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();
            }
            opened[page] = next();
        }
        String pages = TestSupport.startServer() + "pages/banner-1-";
        // The two web link types put the page address under different extras, 3 here and web_pid
        // for page 4.
        assertEquals(pages + "1.html", opened[0].getStringExtra("3"));
        assertEquals(null, opened[1]); // type 1 is an event to MainActivity
        assertEquals(OpenClassListActivity.class.getName(), opened[2].getComponent().getClassName());
        assertEquals(pages + "4.html", opened[3].getStringExtra("web_pid"));
        assertEquals(MockExamsActivity.class.getName(), opened[4].getComponent().getClassName());
    }

    @Test
    public void theEntriesOpenTheirScreens() {
        waitFor(5, 3, "12-26");
        String opened = "";
        for (int id : new int[]{R.id.tv_zhineng, R.id.tv_zhangjie, R.id.tv_wodeshoucang, R.id.iv_xianfengying, R.id.tv_more_free, R.id.iv_zixun}) {
            home.getView().findViewById(id).performClick();
            // The regex removes everything up to the last dot, so each screen adds a space and its
            // simple class name.
            opened += next().getComponent().getClassName().replaceAll(".*\\.", " ");
        }
        assertEquals(" TiKuKaoShiActivity TreeListActivity MyCollectionActivity ActivePageActivity FreeClassListActivity NewsListActivity", opened);

        // Offline no banner comes, so the banner's page has nothing to open.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The lookup goes through the new activity, since the old fragment belongs to the activity
        // that was built while online.
        activity.getSupportFragmentManager().findFragmentByTag("HomeFragment").getView().findViewById(R.id.iv_xianfengying).performClick();
        assertNull(next());
    }

    @Test
    public void aGuestsTapOnAFreeClassOpensTheLogin() {
        waitFor(5, 3, "12-26");
        home.rvClasses.getChildAt(1).performClick();
        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from the 0 that the app sends.
        assertEquals(0, login.getIntExtra("goToPageType", -1));

        TestSupport.login(TestSupport.PHONE, TestSupport.PASSWORD);
        home.rvClasses.getChildAt(1).performClick();
        // Building the detail screen from the started intent shows that it carries the second
        // class, whose title loads into tv_title.
        FreeClassDetailActivity detail = Robolectric.buildActivity(FreeClassDetailActivity.class, next()).setup().get();
        assertEquals("唯物辩证法专题", text(detail.getWindow().getDecorView(), R.id.tv_title));
    }
}
