package com.alrania.postgraduate.fragment.questionFragments;

import com.alrania.postgraduate.base.BaseQuestionFragmnet;

/** A single-choice question: a tap picks that option. */
public class SingleFragment extends BaseQuestionFragmnet {

    public static SingleFragment newInstance() {
        return new SingleFragment();
    }

    @Override
    protected String choose(String answer, String letter) {
        return letter;
    }
}
