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
import com.alrania.postgraduate.been.TiKuResult;
import com.alrania.postgraduate.http.TGConsts;
import com.alrania.postgraduate.http.TGOnHttpCallBack;
import com.alrania.postgraduate.model.TGTiKuWrongExerciseModel;
import com.alrania.postgraduate.utils.DensityUtil;
import com.alrania.postgraduate.utils.TGConfig;
import com.alrania.postgraduate.utils.ToastUtil;

/**
 * One question page: its stem, options and a collect control, for the question in the "question"
 * argument. A tap on an option changes the learner's answer on that question (option letters, e.g.
 * "AC") by the subclass's choice rule; the collect control collects or un-collects it. With the
 * "explain" argument the page takes no choice and shows the key, the learner's answer and the
 * explanation instead of the collect control.
 */
public abstract class BaseQuestionFragmnet extends Fragment {

    /** Set once the question was collected or un-collected here, so the host can refresh its list. */
    public boolean isCollectionClicked;
    private LstTExamSubjectsBeanX mQuestion;
    private boolean mExplain;
    private LinearLayout mOptions;
    private TextView mCollect;

    /**
     * The answer after a tap on the option with this letter, given the answer before it ("" when
     * none).
     */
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
        if (mExplain) {
            view.findViewById(R.id.ll_question_explain).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_question_key)).setText("正确答案：" + mQuestion.getAnswer());
            ((TextView) view.findViewById(R.id.tv_question_user_answer)).setText("你的答案："
                    + (TextUtils.isEmpty(mQuestion.getUserAnswer()) ? "未作答" : mQuestion.getUserAnswer()));
            ((TextView) view.findViewById(R.id.tv_question_analysis)).setText("解析：" + mQuestion.getAnalysis());
            mCollect.setVisibility(View.GONE);
        } else {
            mCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collect();
                }
            });
            showCollect();
        }
        showOptions();
        return view;
    }

    /**
     * The answer with the option of this letter added or removed, letters kept in option order.
     */
    protected String toggle(String answer, String letter) {
        StringBuilder next = new StringBuilder();
        for (LstTSbjOptionBean option : mQuestion.getLstTSbjOption()) {
            String l = option.getLetter();
            if (l.equals(letter) != answer.contains(l)) {
                next.append(l);
            }
        }
        return next.toString();
    }

    /**
     * Whether the learner's answer is the key.
     */
    public static boolean isRight(LstTExamSubjectsBeanX question) {
        return question.getAnswer() != null && question.getAnswer().equals(question.getUserAnswer());
    }

    private void showOptions() {
        mOptions.removeAllViews();
        String answer = TextUtils.isEmpty(mQuestion.getUserAnswer()) ? "" : mQuestion.getUserAnswer();
        String key = mQuestion.getAnswer() == null ? "" : mQuestion.getAnswer();
        int padding = DensityUtil.dip2px(getContext(), 12);
        for (LstTSbjOptionBean option : mQuestion.getLstTSbjOption()) {
            final String letter = option.getLetter();
            TextView row = new TextView(getContext());
            row.setText(letter + ". " + option.getContent());
            row.setTextSize(15);
            row.setPadding(padding, padding, padding, padding);
            int background = R.color.color_bg;
            if (mExplain ? key.contains(letter) : answer.contains(letter)) {
                background = R.color.tg_color1;
            } else if (mExplain && answer.contains(letter)) {
                background = R.color.color_wrong;
            }
            row.setBackgroundResource(background);
            row.setTextColor(getResources().getColor(background == R.color.color_bg ? R.color.color_333333 : R.color.color_white));
            if (!mExplain) {
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String current = TextUtils.isEmpty(mQuestion.getUserAnswer()) ? "" : mQuestion.getUserAnswer();
                        mQuestion.setUserAnswer(choose(current, letter));
                        showOptions();
                    }
                });
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = padding / 2;
            mOptions.addView(row, params);
        }
    }

    private void showCollect() {
        mCollect.setText(mQuestion.getIsCollect() == 1 ? "已收藏" : "收藏");
    }

    /** Adds the question to the learner's collection, or takes it out (SpecialExam.AddCollect). */
    private void collect() {
        new TGTiKuWrongExerciseModel().addCollect(mQuestion.getSbjId(), new TGOnHttpCallBack<TiKuResult>() {
            @Override
            public void onSuccessful(TiKuResult result) {
                if (getContext() == null) {
                    return;
                }
                if (TGConsts.CODE_SUCCESS.equals(result.getErrCode())) {
                    mQuestion.setIsCollect(1 - mQuestion.getIsCollect());
                    isCollectionClicked = true;
                    showCollect();
                    ToastUtil.showShortToastCenter(getContext(), mQuestion.getIsCollect() == 1 ? "收藏成功" : "已取消收藏");
                } else if (TGConsts.CODE_EXIT_LOGIN.equals(result.getErrCode())) {
                    TGConfig.exitToLogin(getContext(), result.getErrMsg(), 0);
                } else {
                    ToastUtil.showShortToastCenter(getContext(), result.getErrMsg());
                }
            }

            @Override
            public void onFaild(String errorMsg) {
                if (getContext() != null) {
                    ToastUtil.showShortToastCenter(getContext(), errorMsg);
                }
            }
        });
    }

    private static String typeName(int sbjType) {
        switch (sbjType) {
            case 2:
                return "多选题";
            case 16:
            case 51:
                return "不定项选择题";
            default:
                return "单选题";
        }
    }
}
