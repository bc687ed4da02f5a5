/*
 * Builds a single-choice question from JSON and hands it to a SingleFragment with explain set to
 * true in its arguments. The fragment is hosted in a bare FragmentActivity, and the test reads the
 * texts it shows: the key, the answer given and the explanation. A tap on an option must leave the
 * stored answer as it was, and the collect view stays hidden.
 */
package com.alrania.postgraduate.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.been.TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX;
import com.alrania.postgraduate.fragment.questionFragments.SingleFragment;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** An explained question shows the key, the answer given and the explanation, and takes no choice. */
public class BaseQuestionFragmnetTest extends AppTestCase {

    @Test
    public void explainedQuestionTakesNoChoice() {
        // Gson's fromJson(String) reads leniently, so the unquoted names and values here parse,
        // and SbjType 1 is read as a number.
        LstTExamSubjectsBeanX question = new Gson().fromJson("{SbjType:1,Answer:A,UserAnswer:B,Analysis:因为,"
                + "LstTSbjOption:[{Letter:A},{Letter:B}]}", LstTExamSubjectsBeanX.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        bundle.putBoolean("explain", true);
        BaseQuestionFragmnet page = SingleFragment.newInstance();
        page.setArguments(bundle);
        // commitNow runs the transaction at once, so getView() on the next line already returns
        // the inflated view.
        Robolectric.setupActivity(FragmentActivity.class).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page).commitNow();
        View view = page.getView();
        assertEquals("正确答案：A", text(view, R.id.tv_question_key));
        assertEquals("你的答案：B", text(view, R.id.tv_question_user_answer));
        assertEquals("解析：因为", text(view, R.id.tv_question_analysis));
        ((ViewGroup) view.findViewById(R.id.ll_question_options)).getChildAt(0).performClick();
        assertEquals("B", question.getUserAnswer());
        assertEquals(View.GONE, view.findViewById(R.id.tv_question_collect).getVisibility());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
