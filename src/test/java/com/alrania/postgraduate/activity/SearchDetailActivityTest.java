/*
 * Fetches a paper through the API and opens SearchDetailActivity on three questions: a single, a
 * multiple and an indefinite choice. It taps the same four options on each, checks the answer
 * stored on the fragment's question, collects it, and goes back. The test class registers itself
 * on EventBus for the duration, so every String event lands in posted. Three backs must post
 * "refresh_search" three times.
 */
package com.alrania.postgraduate.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BaseQuestionFragmnet;
import com.alrania.postgraduate.been.TiKuKaoShiBean;
import com.alrania.postgraduate.been.TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static com.alrania.postgraduate.TestSupport.*;
import static org.junit.Assert.assertEquals;

/** Each question type takes its kind of choice and collects; back then posts "refresh_search". */
public class SearchDetailActivityTest extends AppTestCase {
    /**
     * Collects every String event received while registered, in arrival order.
     */
    private String posted = "";

    @Subscribe
    public void onEvent(String event) {
        posted += event;
    }

    @Test
    public void eachTypeTakesItsChoiceAndCollects() {
        login(PHONE, PASSWORD);
        // Fetches paper 1 of type 9 and parses it with Gson into the question list that the
        // activity takes as an extra.
        List<LstTExamSubjectsBeanX> paper = new Gson().fromJson(call("SpecialExam.GetPaper", session().add("ExamId", 1)
                .add("PaperType", "9")), TiKuKaoShiBean.class).getListContainer().getLstTExamSubjects();
        EventBus.getDefault().register(this);
        // taps A, A, C, B on a single, a multiple and an indefinite choice
        String[] chosen = {"B", "BC", "ABC"};
        for (int i = 0; i < 3; i++) {
            // paper.get(2 * i) picks questions 0, 2 and 4 in turn.
            SearchDetailActivity activity = Robolectric.buildActivity(SearchDetailActivity.class,
                    new Intent().putExtra("question", paper.get(2 * i))).setup().get();
            BaseQuestionFragmnet page = (BaseQuestionFragmnet) activity.getSupportFragmentManager().getFragments().get(0);
            for (int option : new int[]{0, 0, 2, 1}) {
                ((ViewGroup) page.getView().findViewById(R.id.ll_question_options)).getChildAt(option).performClick();
            }
            // After the same four taps, the stored answer must be B, BC and ABC for the three
            // types in turn.
            assertEquals(chosen[i], ((LstTExamSubjectsBeanX) page.getArguments().getSerializable("question")).getUserAnswer());
            TextView collect = page.getView().findViewById(R.id.tv_question_collect);
            collect.performClick();
            // Polls until the fragment's flag is set and the label reads collected.
            waitUntil("collected", () -> page.isCollectionClicked && "已收藏".equals(collect.getText()));
            activity.onBackPressed();
        }
        // Unregisters before the check, so later events no longer reach this instance.
        EventBus.getDefault().unregister(this);
        assertEquals("refresh_search".repeat(3), posted);
    }
}
