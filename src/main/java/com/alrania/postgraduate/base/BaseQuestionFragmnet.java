/*
 * Builds one question's page from its arguments: the type label, the stem and a row for each
 * option. In answer mode, a tap on an option passes the current answer and that option's letter to
 * the subclass's choose. The result is stored on the question and all rows are rebuilt. The
 * collect label toggles the question's collection through TGTiKuWrongExerciseModel. In explain
 * mode the page shows the key, the learner's answer and the analysis. It also hides the collect
 * label, colours the rows by key against answer, and makes the rows ignore taps. The arguments
 * must carry "question" and "explain", as QuestionPagerAdapter sets them.
 */
package com.alrania.postgraduate.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrania.postgraduate.R;
import com.alrania.postgraduate.been.TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX;
import com.alrania.postgraduate.been.TiKuKaoShiBean.ListContainerBean.LstTSbjOptionBean;
import com.alrania.postgraduate.http.TGSubscriber;
import com.alrania.postgraduate.model.TGTiKuWrongExerciseModel;
import com.alrania.postgraduate.utils.DensityUtil;
import com.alrania.postgraduate.utils.TGConfig;
import com.alrania.postgraduate.utils.ToastUtil;

import rx.functions.Actions;

/** One question's page: answered by tapping options, or explained with "explain". */
public abstract class BaseQuestionFragmnet extends Fragment {

    /** Set once the question was (un-)collected here, so the host can refresh its list. */
    public boolean isCollectionClicked;
    /**
     * The question object from the arguments; taps and collecting change its user answer and
     * IsCollect in place.
     */
    private LstTExamSubjectsBeanX mQuestion;
    private boolean mExplain;
    private LinearLayout mOptions;
    private TextView mCollect;

    /** The answer (option letters, "" when none) after a tap on the option with this letter. */
    protected abstract String choose(String answer, String letter);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        mQuestion = (LstTExamSubjectsBeanX) getArguments().getSerializable("question");
        mExplain = getArguments().getBoolean("explain");
        ((TextView) view.findViewById(R.id.tv_question_type)).setText(typeName(mQuestion.getSbjType()));
        ((TextView) view.findViewById(R.id.tv_question_stem)).setText(mQuestion.getSbjContent());
        mOptions = view.findViewById(R.id.ll_question_options);
        mCollect = view.findViewById(R.id.tv_question_collect);
        // The explain block stays hidden in answer mode, and collecting is offered only in answer
        // mode.
        if (mExplain) {
            view.findViewById(R.id.ll_question_explain).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_question_key)).setText("正确答案：" + mQuestion.getAnswer());
            ((TextView) view.findViewById(R.id.tv_question_user_answer)).setText("你的答案："
                    + (TextUtils.isEmpty(mQuestion.getUserAnswer()) ? "未作答" : mQuestion.getUserAnswer()));
            ((TextView) view.findViewById(R.id.tv_question_analysis)).setText("解析：" + mQuestion.getAnalysis());
            mCollect.setVisibility(View.GONE);
        } else {
            mCollect.setOnClickListener(v -> collect());
            showCollect();
        }
        // Option rows are drawn in both modes; only the colouring and the tap handling differ.
        showOptions();
        return view;
    }

    /** The answer with this letter added or removed, letters kept in option order. */
    protected String toggle(String answer, String letter) {
        StringBuilder next = new StringBuilder();
        for (LstTSbjOptionBean option : mQuestion.getLstTSbjOption()) {
            String l = option.getLetter();
            // A letter is kept when it is the tapped one XOR already in the answer. With options
            // A–D and answer "AC", tapping B gives "ABC" and tapping C gives "A". Letters that
            // match no option are dropped.
            if (l.equals(letter) != answer.contains(l)) {
                next.append(l);
            }
        }
        return next.toString();
    }

    /** Whether the learner's answer is the key. */
    public static boolean isRight(LstTExamSubjectsBeanX question) {
        // An exact string match: a null key is never right, a null or "" answer never matches a
        // non-empty key, and "CA" differs from "AC".
        return question.getAnswer() != null && question.getAnswer().equals(question.getUserAnswer());
    }

    private void showOptions() {
        mOptions.removeAllViews();
        // Captured each time the rows are built; a tap rebuilds every row, so the listeners never
        // use a stale answer.
        String answer = TextUtils.isEmpty(mQuestion.getUserAnswer()) ? "" : mQuestion.getUserAnswer();
        String key = mQuestion.getAnswer() == null ? "" : mQuestion.getAnswer();
        // 12dp of padding inside each row; half of it is the gap below each row.
        int padding = DensityUtil.dip2px(getContext(), 12);
        for (LstTSbjOptionBean option : mQuestion.getLstTSbjOption()) {
            final String letter = option.getLetter();
            TextView row = new TextView(getContext());
            row.setText(letter + ". " + option.getContent());
            row.setTextSize(15);
            row.setPadding(padding, padding, padding, padding);
            int background = R.color.color_bg;
            // With key "AB" and answer "AC" in explain mode, A and B get tg_color1, C gets
            // color_wrong and D stays plain. In answer mode only the chosen letters are
            // highlighted.
            if (mExplain ? key.contains(letter) : answer.contains(letter)) {
                background = R.color.tg_color1;
            } else if (mExplain && answer.contains(letter)) {
                background = R.color.color_wrong;
            }
            row.setBackgroundResource(background);
            row.setTextColor(getResources().getColor(background == R.color.color_bg ? R.color.color_333333 : R.color.color_white));
            if (!mExplain) {
                row.setOnClickListener(v -> {
                    // The subclass decides the new answer, for example by calling toggle for
                    // multiple choice.
                    mQuestion.setUserAnswer(choose(answer, letter));
                    showOptions();
                });
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = padding / 2;
            mOptions.addView(row, params);
        }
    }

    private void showCollect() {
        // IsCollect 1 means collected; any other value shows the plain collect label.
        mCollect.setText(mQuestion.getIsCollect() == 1 ? "已收藏" : "收藏");
    }

    /** Collects or un-collects the question; an answer after the page is gone is dropped. */
    private void collect() {
        // The first lambda flips the collected state, the second hands the message to
        // TGConfig.exitToLogin, and the third shows the message as a toast.
        new TGTiKuWrongExerciseModel().addCollect(mQuestion.getSbjId(), TGSubscriber.answer(Actions.empty(), result -> {
            if (getContext() != null) {
                // 1 - value turns 0 into 1 and 1 into 0.
                mQuestion.setIsCollect(1 - mQuestion.getIsCollect());
                // Stays true after the first toggle, even if a second toggle undoes it.
                isCollectionClicked = true;
                showCollect();
                toast(mQuestion.getIsCollect() == 1 ? "收藏成功" : "已取消收藏");
            }
        }, msg -> {
            if (getContext() != null) {
                TGConfig.exitToLogin(getContext(), msg, 0);
            }
        }, this::toast));
    }

    private void toast(String msg) {
        if (getContext() != null) {
            ToastUtil.showShortToastCenter(getContext(), msg);
        }
    }

    private static String typeName(int sbjType) {
        // Matches the fragment choice in QuestionPagerAdapter.getItem: 2, then 16 or 51, then
        // everything else.
        return sbjType == 2 ? "多选题" : sbjType == 16 || sbjType == 51 ? "不定项选择题" : "单选题";
    }
}
