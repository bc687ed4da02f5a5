/*
 * Drives question papers through shared static helpers, which MockExamsActivityTest also uses.
 * open polls until a given view shows a given text; answer taps an option on a pager page; submit
 * goes through the answer sheet into TestReportActivity and checks its ring. The tests cover a
 * practice paper's count, clock, sheet jump and report, a confirm dialog before leaving
 * unsubmitted, and a scratch pad that draws in color_wrong.
 */
package com.alrania.postgraduate.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.TestSupport;
import com.alrania.postgraduate.utils.TGConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.alrania.postgraduate.TestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Answering: the sheet, the clock, submitting into the report, leaving. */
public class MockExamsQuestionsActivityTest extends AppTestCase {

    /**
     * Every test in this class starts logged in.
     */
    @Before
    public void logIn() {
        TestSupport.login(TestSupport.PHONE, TestSupport.PASSWORD);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds the screen to resumed, then polls until the view with that id shows the expected
     * text, which marks the content as loaded.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent, int id, String shown) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        waitUntil(shown + " is shown", () -> shown.equals(text(a, id)));
        return a;
    }

    /** Taps option n on the page. */
    static void answer(Activity a, int page, int n) {
        ViewPager pager = a.findViewById(R.id.vp_mockQuestions_content);
        // Moves to the page, then asks the adapter for that page's fragment to reach its option
        // list.
        pager.setCurrentItem(page);
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        // n is the child index in the option list.
        tap(((ViewGroup) f.getView().findViewById(R.id.ll_question_options)).getChildAt(n));
    }

    /** Submits; the report opened shows the ring. */
    static void submit(Activity a, String tag, String ring) {
        // Opens the answer sheet; its submit button sends the paper and starts the report.
        tap(a.findViewById(R.id.iv_datika));
        tap(a.findViewById(R.id.tv_mock_tijiao));
        waitUntil("the report", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(tag, report.getStringExtra("tag"));
        // The report must carry the expected tag and show the expected ring text once loaded.
        open(TestReportActivity.class, report, R.id.tv_ring_num, ring);
    }

    @Test
    public void practiceOpensItsReportWithTheRightCount() {
        // Directory 2 supplies the English practice paper.
        TGConfig.setDirectoryID(2);
        Activity a = open(TiKuKaoShiActivity.class, new Intent().putExtra("tag", "intelligenBrush").putExtra("PaperType", "9"), R.id.tv_total_num, "5");
        assertEquals("考研英语智能刷题", text(a, R.id.tv_special_titile));
        answer(a, 0, 0); // right
        answer(a, 1, 0); // wrong
        // Three seconds of looper time move the clock to 00:00:03.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        tap(a.findViewById(R.id.iv_datika));
        // Two of the five questions are answered.
        assertEquals("已答2题，共5题", text(a, R.id.tv_mock_datika_des));
        assertEquals("00:00:03", text(a, R.id.tv_mock_total_time));
        // Tapping sheet cell index 3 jumps to question 4.
        tap(((ViewGroup) a.findViewById(R.id.rlc_mock_datika)).getChildAt(3));
        assertEquals("4", text(a, R.id.tv_current_num));
        // With one right answer, the ring shows 1.
        submit(a, "intelligenBrush", "1");
    }

    @Test
    public void backAsksBeforeLeavingAnUnsubmittedPaper() {
        Activity a = open(MockExamsQuestionsActivity.class, new Intent().putExtra("MockID", "1"), R.id.tv_total_num, "5");
        // Back on an unsubmitted paper opens a confirm dialog instead of closing; only OK closes
        // the screen.
        tap(a.findViewById(R.id.btn_datika_back));
        assertFalse(a.isFinishing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.views_dialog_ok));
        assertTrue(a.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scratchPadShowsHidesAndDraws() {
        Activity a = open(MockExamsQuestionsActivity.class, new Intent().putExtra("MockID", "1"), R.id.tv_total_num, "5");
        ViewGroup content = a.findViewById(R.id.fl_content);
        tap(a.findViewById(R.id.iv_tuya));
        // The pad is taken to be the last child added to the content frame.
        View pad = content.getChildAt(content.getChildCount() - 1);
        assertEquals(View.VISIBLE, pad.getVisibility());
        // A horizontal stroke from (10,50) to (90,50) must colour pixel (50,50) with color_wrong.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 90, 50, 0));
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        pad.draw(new Canvas(drawn));
        assertEquals(a.getResources().getColor(R.color.color_wrong), drawn.getPixel(50, 50));
        // A second tap on the same button hides the pad.
        tap(a.findViewById(R.id.iv_tuya));
        assertEquals(View.GONE, pad.getVisibility());
    }
}
