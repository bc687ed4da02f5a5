package com.alrania.postgraduate.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.TestSupport;
import com.alrania.postgraduate.base.BaseQuestionFragmnet;
import com.alrania.postgraduate.been.TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX;
import com.alrania.postgraduate.customView.ScratchPadView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.alrania.postgraduate.TestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class QScratchTmpTest extends AppTestCase {

    static BaseQuestionFragmnet frag(android.support.v4.app.FragmentActivity a, int index) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseQuestionFragmnet && f.getView() != null) {
                LstTExamSubjectsBeanX q = (LstTExamSubjectsBeanX) f.getArguments().getSerializable("question");
                if (q.getSbjId().endsWith("0" + (index + 1))) return (BaseQuestionFragmnet) f;
            }
        }
        throw new AssertionError("no fragment " + index);
    }

    static LstTExamSubjectsBeanX q(Fragment f) {
        return (LstTExamSubjectsBeanX) f.getArguments().getSerializable("question");
    }

    static void tap(BaseQuestionFragmnet f, int option) {
        ((LinearLayout) f.getView().findViewById(R.id.ll_question_options)).getChildAt(option).performClick();
    }

    @Test
    public void practiceFlow() {
        TestSupport.login(TestSupport.PHONE, TestSupport.PASSWORD);
        Intent in = new Intent().putExtra("tag", "intelligenBrush").putExtra("PaperType", "9");
        in.setClassName("com.alrania.postgraduate", TiKuKaoShiActivity.class.getName());
        TiKuKaoShiActivity a = Robolectric.buildActivity(TiKuKaoShiActivity.class, in).setup().get();
        waitUntil("paper", () -> a.vp_mockQuestions_content.getAdapter() != null);
        assertEquals("5", a.mTvTotalNum.getText().toString());
        assertEquals("1", a.mTvCurrentNum.getText().toString());
        assertEquals("智能刷题", a.mTvTitle.getText().toString());
        System.out.println("special title: " + a.tv_special_titile.getText());
        BaseQuestionFragmnet f0 = frag(a, 0);
        assertEquals("单选题", ((TextView) f0.getView().findViewById(R.id.tv_question_type)).getText().toString());
        tap(f0, 1); assertEquals("B", q(f0).getUserAnswer());
        tap(f0, 0); assertEquals("A", q(f0).getUserAnswer());
        a.vp_mockQuestions_content.setCurrentItem(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("3", a.mTvCurrentNum.getText().toString());
        BaseQuestionFragmnet f2 = frag(a, 2);
        tap(f2, 2); tap(f2, 0); assertEquals("AC", q(f2).getUserAnswer());
        tap(f2, 2); assertEquals("A", q(f2).getUserAnswer());
        tap(f2, 0); assertEquals("", q(f2).getUserAnswer());
        tap(f2, 0);
        a.vp_mockQuestions_content.setCurrentItem(4);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        BaseQuestionFragmnet f4 = frag(a, 4);
        assertEquals("不定项选择题", ((TextView) f4.getView().findViewById(R.id.tv_question_type)).getText().toString());
        tap(f4, 0); tap(f4, 0); assertEquals("A", q(f4).getUserAnswer());
        // collect
        TextView collect = f4.getView().findViewById(R.id.tv_question_collect);
        assertEquals("收藏", collect.getText().toString());
        collect.performClick();
        waitUntil("collected", () -> "已收藏".equals(collect.getText().toString()));
        assertTrue(f4.isCollectionClicked);
        collect.performClick();
        waitUntil("uncollected", () -> "收藏".equals(collect.getText().toString()));
        // time
        try { Thread.sleep(10); } catch (InterruptedException e) { }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("time: " + a.tv_total_time.getText() + " / " + a.tv_mock_total_time.getText());
        // sheet
        a.iv_datika.performClick();
        assertEquals(View.VISIBLE, a.layoutDatika.getVisibility());
        System.out.println("sheet des: " + a.tv_mock_datika_des.getText());
        RecyclerView rv = a.rlc_mock_datika;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1500);
        assertEquals(5, rv.getChildCount());
        rv.getChildAt(1).performClick();
        assertEquals(View.GONE, a.layoutDatika.getVisibility());
        assertEquals(1, a.vp_mockQuestions_content.getCurrentItem());
        a.iv_datika.performClick();
        a.btn_mock_desdatika_back.performClick();
        assertEquals(View.GONE, a.layoutDatika.getVisibility());
        // scratch pad
        int n = a.fl_content.getChildCount();
        a.iv_tuya.performClick();
        assertEquals(n + 1, a.fl_content.getChildCount());
        View pad = a.fl_content.getChildAt(n);
        assertTrue(pad instanceof ScratchPadView);
        a.iv_tuya.performClick();
        assertEquals(View.GONE, pad.getVisibility());
        // correct
        a.iv_more.performClick();
        Intent c = shadowOf(a).getNextStartedActivity();
        assertEquals(CorrectActivity.class.getName(), c.getComponent().getClassName());
        assertEquals("90102", c.getStringExtra("SubjectID"));
        assertEquals("1", c.getStringExtra("SubjectType"));
        // back asks
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.views_dialog_cancel).performClick();
        assertFalse(a.isFinishing());
        // submit
        a.tv_mock_tijiao.performClick();
        waitUntil("report", () -> a.isFinishing());
        Intent r = shadowOf(a).getNextStartedActivity();
        assertEquals(TestReportActivity.class.getName(), r.getComponent().getClassName());
        assertEquals("intelligenBrush", r.getStringExtra("tag"));
        String reportID = r.getStringExtra("reportID");
        assertNotNull(reportID);
        System.out.println("report " + reportID);

        // explanations
        Intent e = new Intent().putExtra("reportID", reportID).putExtra("explain_tag", "explain_no_all");
        TestExpalinActivity x = Robolectric.buildActivity(TestExpalinActivity.class, e).setup().get();
        waitUntil("explain", () -> x.mVpJiexiContent.getAdapter() != null);
        assertEquals("4", x.mTvTotalNum.getText().toString());
        assertEquals("错题解析", x.mTvTitle.getText().toString());
        for (Fragment f : x.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseQuestionFragmnet) {
                assertEquals(View.VISIBLE, f.getView().findViewById(R.id.ll_question_explain).getVisibility());
                System.out.println("explain: " + ((TextView) f.getView().findViewById(R.id.tv_question_key)).getText() + " " + ((TextView) f.getView().findViewById(R.id.tv_question_user_answer)).getText());
            }
        }
        x.iv_shoucang.performClick();
        TextView sc = x.findViewById(R.id.tv_soucang);
        waitUntil("expl collect", () -> "已收藏".equals(sc.getText().toString()));
        x.iv_datika.performClick();
        assertEquals(View.VISIBLE, x.layoutDatika.getVisibility());
        x.onBackPressed();
        assertEquals(View.GONE, x.layoutDatika.getVisibility());
        x.iv_correct.performClick();
        assertEquals(CorrectActivity.class.getName(), shadowOf(x).getNextStartedActivity().getComponent().getClassName());
        Intent e2 = new Intent().putExtra("reportID", reportID).putExtra("explain_tag", "explain_all");
        TestExpalinActivity x2 = Robolectric.buildActivity(MockExpalinActivity.class, e2).setup().get();
        waitUntil("explain all", () -> x2.mVpJiexiContent.getAdapter() != null);
        assertEquals("5", x2.mTvTotalNum.getText().toString());
        assertEquals("模考全部解析", x2.mTvTitle.getText().toString());

        // wrong exercise
        Intent w = new Intent().putExtra("reportID", reportID).putExtra("special_name", "考研政治智能刷题").putExtra("tag", "cuiti");
        WrongExerciseActivity we = Robolectric.buildActivity(WrongExerciseActivity.class, w).setup().get();
        android.support.v4.view.ViewPager vp = we.findViewById(R.id.vp_wrong_exercise);
        waitUntil("wrong", () -> vp.getAdapter() != null);
        assertEquals(4, vp.getAdapter().getCount());
        assertEquals("考研政治智能刷题", ((TextView) we.findViewById(R.id.tv_title)).getText().toString());
        we.findViewById(R.id.tv_wrong_submit).performClick();
        waitUntil("commit", () -> we.isFinishing());
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mockFlow() {
        TestSupport.login(TestSupport.PHONE, TestSupport.PASSWORD);
        MockExamsActivity m = Robolectric.buildActivity(MockExamsActivity.class).setup().get();
        waitUntil("mock", () -> m.tv_model_test_title.getText().length() > 0);
        System.out.println(m.tv_joincount.getText() + " | " + m.tv_model_test_time.getText() + " | " + m.tv_purchase_des.getText());
        m.tv_mock_report.performClick();
        waitUntil("no report", () -> "暂无模考报告".equals(ShadowToast.getTextOfLatestToast()));
        m.tv_purchase.performClick();
        waitUntil("purchase", () -> "支付未完成".equals(m.tv_purchase_des.getText().toString()));
        m.tv_share.performClick();
        Intent share = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        m.tv_mock_sing_up.performClick();
        waitUntil("signup", () -> m.tv_joincount.getText().toString().contains("1281"));
        Intent p = shadowOf(m).getNextStartedActivity();
        assertEquals(MockExamsQuestionsActivity.class.getName(), p.getComponent().getClassName());
        assertEquals("1", p.getStringExtra("MockID"));
        m.iv_float.performClick();
        assertEquals(ActivePageActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());

        MockExamsQuestionsActivity a = Robolectric.buildActivity(MockExamsQuestionsActivity.class, p).setup().get();
        waitUntil("paper", () -> a.vp_mockQuestions_content.getAdapter() != null);
        assertEquals("全科模考", a.mTvTitle.getText().toString());
        tap(frag(a, 0), 3);
        a.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.views_dialog_ok).performClick();
        assertTrue(a.isFinishing());
        MockExamsQuestionsActivity b = Robolectric.buildActivity(MockExamsQuestionsActivity.class, p).setup().get();
        waitUntil("paper", () -> b.vp_mockQuestions_content.getAdapter() != null);
        tap(frag(b, 0), 3);
        b.tv_mock_tijiao.performClick();
        waitUntil("report", () -> b.isFinishing());
        Intent r = shadowOf(b).getNextStartedActivity();
        assertEquals("MOCK_REPORT", r.getStringExtra("tag"));
        m.tv_mock_report.performClick();
        waitUntil("report open", () -> { Intent i = shadowOf(m).peekNextStartedActivity(); return i != null && TestReportActivity.class.getName().equals(i.getComponent().getClassName()); });
        assertEquals(r.getStringExtra("reportID"), shadowOf(m).getNextStartedActivity().getStringExtra("reportID"));
    }
}
