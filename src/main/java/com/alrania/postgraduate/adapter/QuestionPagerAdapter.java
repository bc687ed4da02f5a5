/*
 * Shows one question per page and keeps the answer sheet that lets the learner jump between those
 * pages. getItem builds each page's fragment from the question at that position and passes it the
 * question and the explain flag. userAnswers turns the questions' stored answers into the list
 * that is sent to the server. SheetAdapter draws a numbered cell for each question, colours the
 * cell by the question's answer state, and moves the pager to that question when the cell is
 * tapped.
 */
package com.alrania.postgraduate.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.base.BaseQuestionFragmnet;
import com.alrania.postgraduate.been.TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX;
import com.alrania.postgraduate.been.UserAnswer;
import com.alrania.postgraduate.fragment.questionFragments.IndefiniteFragment;
import com.alrania.postgraduate.fragment.questionFragments.MultiselectFragment;
import com.alrania.postgraduate.fragment.questionFragments.SingleFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/** Pages questions through the question fragments; also holds the answer sheet. */
public class QuestionPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Kept as passed, not copied; list order is page order and getCount reads its size each time.
     */
    private final List<LstTExamSubjectsBeanX> mQuestions;
    /**
     * Passed unchanged to every page; true makes the pages show the key and analysis instead of
     * taking taps.
     */
    private final boolean mExplain;

    public QuestionPagerAdapter(FragmentManager fm, List<LstTExamSubjectsBeanX> questions, boolean explain) {
        super(fm);
        mQuestions = questions;
        mExplain = explain;
    }

    @Override
    public Fragment getItem(int position) {
        LstTExamSubjectsBeanX question = mQuestions.get(position);
        // Type 2 gets the multiselect page, 16 or 51 the indefinite page, and any other value, for
        // example 3, the single-choice page; BaseQuestionFragmnet.typeName uses the same split for
        // its label.
        int type = question.getSbjType();
        // The fragment by SbjType as SearchDetailActivity picks it.
        BaseQuestionFragmnet fragment = type == 2 ? MultiselectFragment.newInstance()
                : type == 16 || type == 51 ? IndefiniteFragment.newInstance() : SingleFragment.newInstance();
        Bundle bundle = new Bundle();
        // "question" and "explain" are the keys BaseQuestionFragmnet.onCreateView reads back, so
        // renaming one side breaks the other.
        bundle.putSerializable("question", question);
        bundle.putBoolean("explain", mExplain);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mQuestions.size();
    }

    /** The learner's answers to send ("" when unanswered). */
    public static List<UserAnswer.LstTExamSubjectsBean> userAnswers(List<LstTExamSubjectsBeanX> questions) {
        List<UserAnswer.LstTExamSubjectsBean> answers = new ArrayList<>();
        for (LstTExamSubjectsBeanX question : questions) {
            // A null answer becomes "", so every question gives exactly one entry in list order;
            // for answers "AC" and null the entries hold "AC" and "".
            String answer = question.getUserAnswer() == null ? "" : question.getUserAnswer();
            answers.add(new UserAnswer.LstTExamSubjectsBean(question.getSbjId(), answer));
        }
        return answers;
    }

    /** The answer sheet: a cell per question; a tap closes the sheet on that question. */
    public static class SheetAdapter extends CommonAdapter<LstTExamSubjectsBeanX> {
        private final boolean mExplain;
        /**
         * The pager and sheet are held so a tapped cell can move the pager and hide the sheet.
         */
        private final ViewPager mPager;
        private final View mSheet;

        public SheetAdapter(Context context, List<LstTExamSubjectsBeanX> questions, boolean explain, ViewPager pager, View sheet) {
            super(context, R.layout.datika_item, questions);
            mExplain = explain;
            mPager = pager;
            mSheet = sheet;
        }

        @Override
        protected void convert(ViewHolder holder, LstTExamSubjectsBeanX question, final int position) {
            TextView cell = holder.getView(R.id.tv_datika_option);
            // Cells are numbered from 1: position 0 shows "1".
            cell.setText(String.valueOf(position + 1));
            int background = R.drawable.bg_option_shape;
            // In explain mode the cell shows right or wrong through isRight, so an unanswered
            // question shows as wrong; otherwise it only marks whether an answer exists.
            if (mExplain) {
                background = BaseQuestionFragmnet.isRight(question) ? R.drawable.round_right_shape : R.drawable.round_wrong_shape;
            } else if (!TextUtils.isEmpty(question.getUserAnswer())) {
                background = R.drawable.round_right_shape;
            }
            cell.setBackgroundResource(background);
            // Grey text only on the default background; both coloured shapes get white text.
            cell.setTextColor(mContext.getResources().getColor(background == R.drawable.bg_option_shape ? R.color.color_666666 : R.color.color_white));
            holder.itemView.setOnClickListener(v -> {
                // false jumps without the scroll animation; position is the cell's own, captured
                // when the cell was bound.
                mPager.setCurrentItem(position, false);
                mSheet.setVisibility(View.GONE);
            });
        }
    }
}
