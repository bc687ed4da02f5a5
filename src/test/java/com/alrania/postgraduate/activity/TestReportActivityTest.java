/*
 * Opens TestReportActivity on one stored report. Before each test, the user logs in and submits
 * answers for paper 901 through the server, and the returned ReportID is kept in id. report() then
 * opens the screen with a tag and that id, passing open() a view id and the text expected in it.
 * The tests check how each tag fills the ring, the grid and the tree, and how the two explanation
 * buttons lead to TestExpalinActivity, where collecting and correcting are exercised. A last test
 * shows that an unknown auth key gives the exit-login state.
 */
package com.alrania.postgraduate.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.TestSupport;
import com.alrania.postgraduate.been.UserAnswer.LstTExamSubjectsBean;
import com.alrania.postgraduate.utils.TGConfig;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

import static com.alrania.postgraduate.TestSupport.waitUntil;
import static com.alrania.postgraduate.activity.MockExamsQuestionsActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

/** The report of each tag, its tree and its explanations; a bad login. */
public class TestReportActivityTest extends AppTestCase {
    /**
     * The ReportID of this test's own submission, set anew before every test.
     */
    private String id;

    /** Paper 901 answered right, wrong and three times not. */
    @Before
    public void storeAReport() {
        TestSupport.login(TestSupport.PHONE, TestSupport.PASSWORD);
        // Only 90101 (A) and 90102 (C) are sent, so of the paper's five subjects one is right, one
        // is wrong and three are left unanswered.
        id = TestSupport.call("SpecialExam.SubmitAnswer", TestSupport.session().add("PaperID", 901)
                .add("LstTExamSubjects", Arrays.asList(new LstTExamSubjectsBean("90101", "A"), new LstTExamSubjectsBean("90102", "C"))))
                .get("ReportID").getAsString();
    }

    private TestReportActivity report(String tag, String ring) {
        return open(TestReportActivity.class, new Intent().putExtra("tag", tag).putExtra("reportID", id), R.id.tv_ring_num, ring);
    }

    @Test
    public void eachTagFillsItsRingGridAndTree() {
        // Each row holds a tag, the ring's expected number and its unit: with 1 right out of 5,
        // special shows 1 question, while both mock tags show 20 percent (1 / 5).
        for (String[] tag : new String[][]{{"special", "1", "题"}, {"moni_linian", "20", "%"}, {"MOCK_REPORT", "20", "%"}}) {
            TestReportActivity r = report(tag[0], tag[1]);
            assertEquals(tag[2], text(r, R.id.tv_unit));
            assertEquals(5, ((RecyclerView) r.findViewById(R.id.rlv_result)).getAdapter().getItemCount());
        }
        // The tree starts with its two groups closed; tapping the first opens it, and the count
        // grows to 5, so that group holds 3 rows.
        RecyclerView tree = report("intelligenBrush", "1").findViewById(R.id.rlv_situation);
        waitUntil("the groups", () -> tree.getAdapter().getItemCount() == 2);
        tap(tree.getChildAt(0));
        assertEquals(5, tree.getAdapter().getItemCount());
    }

    @Test
    public void explanationsPageAllOrTheWrongAndOpenACorrection() {
        TestReportActivity r = report("special", "1");
        // All explanations make 5 pages, one per subject; the wrong-only set makes 4, the one
        // wrong answer plus the three unanswered.
        explain(r, R.id.tv_baogao_all_jiexi, "5");
        TestExpalinActivity e = explain(r, R.id.tv_baogao_jiexi, "4");
        // The first wrong page is 90102, where C was sent.
        assertEquals("你的答案：C", text(e, R.id.tv_question_user_answer));
        ImageView collect = e.findViewById(R.id.iv_shoucang);
        // The state drawable is captured before the tap, so that assertNotSame can show that
        // collecting switched it to another drawable object.
        Drawable uncollectedLook = collect.getDrawable().getCurrent();
        tap(collect);
        waitUntil("collected", () -> "已收藏".equals(text(e, R.id.tv_soucang)));
        assertNotSame(uncollectedLook, collect.getDrawable().getCurrent());
        ((ViewPager) e.findViewById(R.id.vp_jiexi_content)).setCurrentItem(1);
        // Page 1 of the wrong set is the first unanswered subject, so the correction screen gets
        // its SubjectID, 90103.
        tap(e.findViewById(R.id.iv_correct));
        assertEquals("90103", shadowOf(e).getNextStartedActivity().getStringExtra("SubjectID"));
    }

    /**
     * Taps the button and opens the activity that it started, passing open() the total that
     * tv_total_num should show.
     */
    private static TestExpalinActivity explain(TestReportActivity r, int button, String total) {
        tap(r.findViewById(button));
        return open(TestExpalinActivity.class, shadowOf(r).getNextStartedActivity(), R.id.tv_total_num, total);
    }

    @Test
    public void aBadLoginGetsTheExitLoginPage() {
        // An auth key the server does not know makes the report request fail with the
        // login-expired message, which open() then looks for in views_state_title.
        TGConfig.setUserAuthKey("bad");
        open(TestReportActivity.class, new Intent().putExtra("tag", "MOCK_REPORT").putExtra("reportID", id),
                R.id.views_state_title, "登录已失效，请重新登录");
    }
}
