/*
 * Submits three answer sets with 90102 wrong for paper 901 and opens the error list. The test then
 * forces a page size of 2 to exercise refresh and load-more, opens WrongExerciseActivity from the
 * first row, narrows it to type 2, answers the first page and submits, and finally asks the server
 * for the error list's subject count. A second test opens and closes the tip dialog. rows() lets
 * the main looper run for a second before it reads the adapter's count.
 */
package com.alrania.postgraduate.ui.question.error;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.activity.WrongExerciseActivity;
import com.alrania.postgraduate.been.UserAnswer.LstTExamSubjectsBean;
import com.alrania.postgraduate.customView.ErrorListTipDialog;
import com.alrania.postgraduate.presenter.TGTiKuWrongExercisePresenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static com.alrania.postgraduate.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The list pages (by 2: 1000 needs 1001 reports) and opens the wrong exercise; right answers leave it. */
public class MyErrorListActivityTest extends AppTestCase {

    @Test
    public void pagesAndOpensTheWrongExercise() {
        login(PHONE, PASSWORD);
        // Each submission makes its own report, so the list should show three papers.
        for (int i = 0; i < 3; i++) {
            call("SpecialExam.SubmitAnswer", session().add("PaperID", 901).add("LstTExamSubjects",
                    Arrays.asList(new LstTExamSubjectsBean("90102", "B"))));
        }
        MyErrorListActivity list = Robolectric.buildActivity(MyErrorListActivity.class).setup().get();
        waitUntil("3 papers", () -> rows(list) == 3);
        // The private field is set by its name as a string, so renaming it in the activity breaks
        // this line only at run time.
        ReflectionHelpers.setField(list, "recordCount", 2);
        // A refresh reloads page 1 with the new size of 2, leaving two rows.
        list.refresh.autoRefresh();
        waitUntil("page 1 alone", () -> rows(list) == 2);
        list.refresh.autoLoadMore();
        waitUntil("page 2 added", () -> rows(list) == 3);
        // A third load finds nothing more, so the count stays at 3 and the footer must close
        // instead of staying open.
        list.refresh.autoLoadMore();
        waitUntil("footer closed on the last page", () -> rows(list) == 3 && !list.refresh.getState().isOpening);

        list.rv.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(WrongExerciseActivity.class.getName(), next.getComponent().getClassName());
        WrongExerciseActivity activity = Robolectric.buildActivity(WrongExerciseActivity.class, next).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_wrong_exercise);
        waitUntil("4 wrong questions", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        // Calling the presenter directly with type 2 narrows the pager to the 2 questions of that
        // type.
        new TGTiKuWrongExercisePresenter(activity).getWrongExerciseData("1", 2);
        waitUntil("2 of type 2", () -> pager.getAdapter().getCount() == 2);
        // instantiateItem gives the fragment the adapter made for position 0, whose view holds the
        // options.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        // Clicks the first three options on the first page before submitting.
        for (int option = 0; option < 3; option++) {
            ((ViewGroup) page.getView().findViewById(R.id.ll_question_options)).getChildAt(option).performClick();
        }
        activity.findViewById(R.id.tv_wrong_submit).performClick();
        // The screen finishes once the answers have been sent.
        waitUntil("sent", activity::isFinishing);
        assertTrue(call("SpecialExam.GetErrorList", session().add("ExamId", 1)).toString().contains("\"SubjectsCount\":3,"));
    }

    @Test
    public void questionMarkExplainsTheList() {
        MyErrorListActivity list = Robolectric.buildActivity(MyErrorListActivity.class).setup().get();
        list.findViewById(R.id.iv_share).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof ErrorListTipDialog && tip.isShowing());
        tip.findViewById(R.id.views_error_tip_ok).performClick();
        assertFalse(tip.isShowing());
    }

    // idles 1 s, for the refresh layout's animations
    private static int rows(MyErrorListActivity list) {
        // One second of main-looper time lets the refresh layout's animations and the posted list
        // updates finish before the count is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return list.rv.getAdapter().getItemCount();
    }
}
