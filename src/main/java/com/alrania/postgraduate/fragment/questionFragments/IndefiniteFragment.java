package com.alrania.postgraduate.fragment.questionFragments;

import com.alrania.postgraduate.base.BaseQuestionFragmnet;

/** An indefinite-choice question: a tap toggles that option, but the last one stays ticked. */
public class IndefiniteFragment extends BaseQuestionFragmnet {

    public static IndefiniteFragment newInstance() {
        return new IndefiniteFragment();
    }

    @Override
    protected String choose(String answer, String letter) {
        String next = toggle(answer, letter);
        return next.isEmpty() ? answer : next;
    }
}
